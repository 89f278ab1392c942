/*
 * When run, reads the Spotlight stored in HomeActivity.pendingCallback and, if one is set,
 * animates that Spotlight's spotlight view's alpha from 0 to 1. The animation uses the Spotlight's
 * own duration and interpolator. A Spotlight.StartListener built from the same Spotlight is
 * attached to the animator before it starts. The constructor keeps nothing, so every run depends
 * only on that shared static field.
 */
package app.home;

import android.animation.ObjectAnimator;
import android.animation.TimeInterpolator;
import android.app.AlertDialog;
import android.view.View;

import com.eltefen.english.translate.language.translator.meaning.home.HomeActivity;

import com.takusemba.spotlight.Spotlight;

import kotlin.jvm.internal.Intrinsics;

// Fades the pending spotlight view in from transparent to opaque.
public final class AlphaFadeRunnable implements Runnable {
    public AlphaFadeRunnable(View view) {
    }

    @Override
    public final void run() {
        AlertDialog alertDialog = HomeActivity.cameraPermissionDialog;
        Spotlight remindTraslationPopUp = HomeActivity.pendingCallback;
        // With no pending Spotlight the run does nothing.
        if (remindTraslationPopUp != null) {
            View alphaView = remindTraslationPopUp.spotlight;
            long duration = remindTraslationPopUp.duration;
            TimeInterpolator interpolator = remindTraslationPopUp.interpolator;
            Spotlight.StartListener remindTraslationPopUp2 = new Spotlight.StartListener(remindTraslationPopUp);
            alphaView.getClass();
            // A null interpolator throws here, before the animator is created.
            Intrinsics.checkNotNullParameter(interpolator, "interpolator");
            ObjectAnimator fadeAnimator = ObjectAnimator.ofFloat(alphaView, "alpha", new float[]{0.0f, 1.0f});
            fadeAnimator.setDuration(duration);
            fadeAnimator.setInterpolator(interpolator);
            fadeAnimator.addListener(remindTraslationPopUp2);
            fadeAnimator.start();
        }
    }
}
