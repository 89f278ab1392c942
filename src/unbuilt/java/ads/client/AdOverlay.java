/*
 * Binder interface for an overlay whose methods take the same arguments as Activity lifecycle and
 * state callbacks, plus a query for whether it is showing and setView, which takes a wrapped view
 * object.
 */
package ads.client;

import android.content.Intent;
import android.os.Bundle;
import android.os.IInterface;

import wrapper.ObjectWrapper;

public interface AdOverlay extends IInterface {
    boolean isShowing();
    void onActivityResult(int requestCode, int resultCode, Intent data);
    void onBackPressed();
    void onCreate(Bundle savedInstanceState);
    void onDestroy();
    void onFinish();
    void onHide();
    void onPause();
    void onRestart();
    void onResume();
    void onShow();
    void onStop();
    void saveInstanceState(Bundle outState);
    void setView(ObjectWrapper view);
}
