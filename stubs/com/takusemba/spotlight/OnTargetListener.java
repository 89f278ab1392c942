// Stand-in for com.takusemba:spotlight (not served): listener of one target of a spotlight run.
package com.takusemba.spotlight;

public interface OnTargetListener {
    void onStarted();

    void onEnded();
}
