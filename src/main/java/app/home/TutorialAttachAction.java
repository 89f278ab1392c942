/*
 * Callback passed to checkIfFragmentAttached that posts a ViewContextTask with action code 2 onto
 * the fragment's root view through AdUtils. The root view must be set, and nothing is posted when
 * the fragment has no context.
 */
package app.home;

import android.content.Context;
import android.view.View;

import app.nav.AdUtils;
import app.util.ViewContextTask;

import com.eltefen.english.translate.language.translator.meaning.home.ui.home.HomeFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TutorialAttachAction extends Lambda implements Function1 {

    public final HomeFragment fragment;

    public TutorialAttachAction(final HomeFragment homeFragment) {
        super(1);

        this.fragment = homeFragment;
    }

    @Override
    public final Object invoke(Object obj) {

        View view = fragment.root;

        // An unset root view raises the uninitialized property exception naming root, so the throw
        // null after it is never reached.
        if (view == null)
        {

            Intrinsics.throwUninitializedPropertyAccessException("root");
            throw null;
        }
        Context context = fragment.getContext();
        // getContext returns null when the fragment is not attached; nothing is posted then, and
        // Unit is still returned.
        if (context != null) {

            AdUtils adUtils = fragment.getAdUtils();
            ViewContextTask task = new ViewContextTask(fragment, view, context, 2);
            adUtils.getClass();
            AdUtils.postOnView(view, task, context);
        }
        return Unit.INSTANCE;
    }
}
