// Stand-in for com.takusemba:spotlight (not served): listener of the whole spotlight run.
package com.takusemba.spotlight;

public interface OnSpotlightListener {
    void onStarted();

    void onEnded();
}
