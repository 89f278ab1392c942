// Stand-in for com.takusemba:spotlight (not served): a dimmed layer over the activity that shows
// each target's overlay in turn (no lit hole is drawn).
package com.takusemba.spotlight;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.TimeInterpolator;
import android.app.Activity;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

public final class Spotlight {
    /** The dimmed layer added over the container while the run lasts. */
    public final FrameLayout spotlight;
    public final List<Target> targets;
    public final long duration;
    public final TimeInterpolator interpolator;
    private final ViewGroup container;
    private final OnSpotlightListener listener;
    private int currentIndex = -1;

    Spotlight(FrameLayout spotlight, List<Target> targets, long duration, TimeInterpolator interpolator,
              ViewGroup container, OnSpotlightListener listener) {
        this.spotlight = spotlight;
        this.targets = targets;
        this.duration = duration;
        this.interpolator = interpolator;
        this.container = container;
        this.listener = listener;
    }

    /** Fades the layer in, then shows the first target. */
    public void start() {
        attach();
        spotlight.setAlpha(0f);
        spotlight.animate().alpha(1f).setDuration(duration).setInterpolator(interpolator)
                .setListener(new StartListener(this)).start();
    }

    /** Puts the layer over the container (once). */
    void attach() {
        if (spotlight.getParent() == null) {
            container.addView(spotlight, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }

    public void show(int index) {
        if (currentIndex >= 0 && currentIndex < targets.size()) {
            Target current = targets.get(currentIndex);
            if (current.overlay != null) spotlight.removeView(current.overlay);
            if (current.listener != null) current.listener.onEnded();
        }
        if (index < 0 || index >= targets.size()) {
            finish();
            return;
        }
        currentIndex = index;
        Target target = targets.get(index);
        // Overlays change at once here, where the library animates the old target out and the new
        // one in.
        if (target.overlay != null) {
            if (target.overlay.getParent() instanceof ViewGroup) {
                ((ViewGroup) target.overlay.getParent()).removeView(target.overlay);
            }
            spotlight.addView(target.overlay);
        }
        if (target.listener != null) target.listener.onStarted();
    }

    public void next() {
        show(currentIndex + 1);
    }

    public void previous() {
        show(currentIndex - 1);
    }

    /** Ends the current target and removes the layer. */
    public void finish() {
        if (spotlight.getParent() == null) return;
        if (currentIndex >= 0 && currentIndex < targets.size()) {
            Target current = targets.get(currentIndex);
            if (current.listener != null) current.listener.onEnded();
        }
        currentIndex = -1;
        // The layer is removed at once here, where the library first fades it out over the
        // duration and only then reports onEnded.
        container.removeView(spotlight);
        if (listener != null) listener.onEnded();
    }

    /** Reports the run started when the fade-in starts and shows the first target when it ends. */
    public static final class StartListener extends AnimatorListenerAdapter {
        private final Spotlight spotlight;

        public StartListener(Spotlight spotlight) {
            this.spotlight = spotlight;
        }

        @Override
        public void onAnimationStart(Animator animation) {
            spotlight.attach();
            if (spotlight.listener != null) spotlight.listener.onStarted();
        }

        @Override
        public void onAnimationEnd(Animator animation) {
            spotlight.show(0);
        }
    }

    public static final class Builder {
        private final Activity activity;
        private List<Target> targets = new ArrayList<>();
        private long duration = 1000L;
        private TimeInterpolator interpolator = new DecelerateInterpolator(2f);
        private int backgroundColor = 0x6F000000;
        private OnSpotlightListener listener;

        public Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder setTargets(List<Target> targets) {
            this.targets = new ArrayList<>(targets);
            return this;
        }

        public Builder setBackgroundColorRes(int colorRes) {
            this.backgroundColor = ContextCompat.getColor(activity, colorRes);
            return this;
        }

        public Builder setDuration(long duration) {
            this.duration = duration;
            return this;
        }

        public Builder setAnimation(TimeInterpolator interpolator) {
            this.interpolator = interpolator;
            return this;
        }

        public Builder setOnSpotlightListener(OnSpotlightListener listener) {
            this.listener = listener;
            return this;
        }

        /** Prepares the layer for the activity's decor view; it is put there when the run starts. */
        public Spotlight build() {
            ViewGroup container = (ViewGroup) activity.getWindow().getDecorView();
            FrameLayout layer = new FrameLayout(activity);
            layer.setBackgroundColor(backgroundColor);
            layer.setAlpha(0f);
            layer.setClickable(true);
            return new Spotlight(layer, targets, duration, interpolator, container, listener);
        }
    }
}
