/*
 * Exception for a fragment's user-visible-hint change; its message names the requested boolean and
 * the fragment's string form.
 */
package app.fragment.error;

import androidx.fragment.app.Fragment;

import jvm.Intrinsics;

public final class SetUserVisibleHintException extends FragmentException {
    public SetUserVisibleHintException(Fragment fragment, boolean visible) {
        super(fragment, "Attempting to set user visible hint to " + visible + " for fragment " + fragment);
        Intrinsics.checkNotNullParameter("fragment", fragment);
    }
}
