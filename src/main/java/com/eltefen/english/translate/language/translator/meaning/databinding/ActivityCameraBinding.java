/*
 * Inflates the camera activity's layout and keeps its root frame and the fragment container frame.
 * If the container id is not found, it fails at once with that view's resource name.
 */
package com.eltefen.english.translate.language.translator.meaning.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.eltefen.english.translate.language.translator.meaning.R;

/**
 * View binding for activity_camera: the frame CameraActivity puts the camera fragment in.
 */
public final class ActivityCameraBinding {
    public final FrameLayout rootView;
    public final FrameLayout fragmentContainer;

    private ActivityCameraBinding(FrameLayout rootView, FrameLayout fragmentContainer) {
        this.rootView = rootView;
        this.fragmentContainer = fragmentContainer;
    }

    public FrameLayout getRoot() {
        return rootView;
    }

    public static ActivityCameraBinding inflate(LayoutInflater inflater) {
        // No parent is given, so the root is inflated without layout params from a container.
        View root = inflater.inflate(R.layout.activity_camera, null, false);
        FrameLayout fragmentContainer = root.findViewById(R.id.fragment_container);
        if (fragmentContainer == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.fragment_container));
        }
        // The cast requires the layout's root to be a FrameLayout; any other root type throws
        // ClassCastException.
        return new ActivityCameraBinding((FrameLayout) root, fragmentContainer);
    }
}
