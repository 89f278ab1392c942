/*
 * Inflates fragment_camera and holds its root and the camera preview, so the fragment reaches both
 * through fields rather than repeated lookups.
 */
package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.eltefen.english.translate.language.translator.meaning.R;

/**
 * View binding for fragment_camera, the camera fragment's root: the layout the camera controls
 * are added to, and the preview the camera shows on.
 */
public final class LayoutBinding {
    public final ConstraintLayout rootView;
    public final PreviewView previewView;

    public LayoutBinding(ConstraintLayout rootView, PreviewView previewView) {
        this.rootView = rootView;
        this.previewView = previewView;
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static LayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_camera, parent, attachToParent);
        PreviewView previewView = root.findViewById(R.id.view_finder);
        // A layout without view_finder fails here, naming the missing id, instead of failing later
        // at first use.
        if (previewView == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.view_finder));
        }
        // The root is cast to ConstraintLayout, so the layout's root must be one or the cast
        // throws.
        return new LayoutBinding((ConstraintLayout) root, previewView);
    }
}
