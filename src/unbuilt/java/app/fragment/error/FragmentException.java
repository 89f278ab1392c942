/*
 * Abstract runtime exception that passes its message up and keeps a reference to the fragment it
 * concerns.
 */
package app.fragment.error;

import androidx.fragment.app.Fragment;

import jvm.Intrinsics;

public abstract class FragmentException extends RuntimeException {
    public final Fragment fragment;

    public FragmentException(Fragment fragment, String message) {
        super(message);
        Intrinsics.checkNotNullParameter("fragment", fragment);
        this.fragment = fragment;
    }
}
