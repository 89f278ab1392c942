/*
 * Runs one of two jobs, chosen by kind. Kind 0 re-enables the host activity's language-from and
 * language-to layouts. Any other kind builds an ad loader for the fragment and starts a load. Both
 * read the fragment's activity or context at run time, so a run after the fragment has lost it
 * finds null and does nothing.
 */
package app.dictionary.detail;

import android.app.Activity;
import android.content.Context;
import android.os.RemoteException;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentActivity;

import com.eltefen.english.translate.language.translator.meaning.R;

import callbacks.FragmentContextCallback;
import h8.AdLoader;
import h8.AdRequest;
import lg.Intrinsics;
import ads.client.z4_2;

public final class DelayedRunnable implements Runnable {
    public final DictionaryDetailFragment fragment;
    /**
     * 0 means re-enable the language layouts, and any other value means load an ad.
     */
    public final int kind;

    public DelayedRunnable(DictionaryDetailFragment dictionaryDetailFragment, int i) {
        this.kind = i;
        this.fragment = dictionaryDetailFragment;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                DictionaryDetailFragment dictionaryDetailFragment = this.fragment;
                int i = DictionaryDetailFragment.$r8$clinit;
                Intrinsics.f("this$0", dictionaryDetailFragment);
                Activity activity = dictionaryDetailFragment.getActivity();
                LinearLayout linearLayout = null;
                // Each layout is looked up in the activity, not in the fragment's view. Each is
                // enabled only if it is found, so a missing id is skipped without error.
                LinearLayout linearLayout2 = activity != null ? (LinearLayout) activity.findViewById(R.id.languageToLinearLayout) : null;
                if (linearLayout2 != null) {
                    linearLayout2.setEnabled(true);
                }
                FragmentActivity activity2 = dictionaryDetailFragment.getActivity();
                if (activity2 != null) {
                    linearLayout = (LinearLayout) activity2.findViewById(R.id.languageFromLinearLayout);
                }
                if (linearLayout != null) {
                    linearLayout.setEnabled(true);
                    return;
                }
                return;
            default:
                DictionaryDetailFragment dictionaryDetailFragment2 = this.fragment;
                Intrinsics.f("this$0", dictionaryDetailFragment2);
                Context context = dictionaryDetailFragment2.getContext();
                // Without a context, no loader is built and no request is made.
                if (context != null) {
                    AdLoader.Builder builder = new AdLoader.Builder(context, "ca-app-pub-0000000000000000/0000000000");
                    // builder.b is given a FragmentContextCallback with code 2 and the context,
                    // and builder.c is given a HideAdCallback for the same fragment. Both are set
                    // before build is called.
                    builder.b(new FragmentContextCallback(dictionaryDetailFragment2, 2, context));
                    builder.c(new HideAdCallback(dictionaryDetailFragment2));
                    try {
                        if (false) {
                            throw (RemoteException) null;
                        }
                        builder.b.P1(new n9.j0_2(4, false, -1, false, 0, null, true, 0, 0, false));
                    } catch (RemoteException e) {
                        // A RemoteException while setting the options is only logged through
                        // z4_2.f. The loader is still built, and the load still goes ahead.
                        z4_2.f("Failed to specify native ad options", e);
                    }
                    AdLoader adLoader = builder.build();
                    AdRequest.Builder requestBuilder = new AdRequest.Builder();
                    // The request comes from a fresh AdRequest.Builder with nothing set on it.
                    adLoader.loadAd(new AdRequest(requestBuilder));
                    return;
                }
                return;
        }
    }
}
