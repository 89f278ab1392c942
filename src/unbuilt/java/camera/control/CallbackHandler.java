/*
 * One callback object that implements several unrelated callback interfaces. Each interface method
 * casts the two captured objects, first and second, to the types it needs, so an instance only
 * works through the interface its constructor arguments were chosen for; a mismatch shows up as
 * ClassCastException when that method runs. Only apply reads kind. It picks between a branch for
 * kind 2 and a branch that looks up a context id for an event and checks the events table for it.
 */
package camera.control;

import android.database.sqlite.SQLiteDatabase;
import android.util.Log;
import android.widget.Toast;

import app.base.EnableLanguageCoroutine;
import app.base.LanguageViewModel;

import app.nav.UiUtils;

import app.vision.overlay.BaseImageRecognizer;

import c8.n_2;

import com.eltefen.english.translate.language.translator.meaning.R;
import com.eltefen.english.translate.language.translator.meaning.imagetotext.GraphicOverlay;
import com.eltefen.english.translate.language.translator.meaning.utils.CountryName;

import ed.q0_2;

import ja.e_2;
import ja.f_2;

import java.util.concurrent.ExecutorService;

import lg.Intrinsics;

import app.oblanex.b1_2;

import u9.oa_2;

import ug.m0_2;

import v7.t_2;

import w.o1_2;

import app.codec.gc_2;

public final class CallbackHandler implements l0.b_2.c_2, m.a_2, f_2, e_2, d8.b_2.a_2, n_2.a_2, zd.a_2.a_3 {

    /**
     * Consulted only by apply: 2 selects the l2/p2 branch, and every other value selects the
     * database branch.
     */
    public final int kind;
    /**
     * Untyped captured objects; each method gives them its own meaning, e.g. a
     * ProcessCameraProvider and config in a, an executor and analyzer in b.
     */
    public final Object first;
    public final Object second;

    public CallbackHandler(Object first, int kind, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object apply(Object o) {
        switch (kind) {
            case 2: {
                l2.c_2.b_2 target = (l2.c_2.b_2) first;
                p2.a_2 progress = (p2.a_2) o;
                progress.C(null);
                target.getClass();
                throw new NullPointerException();
            }
            default: {
                n_2 store = (n_2) first;
                t_2 event = (t_2) second;
                SQLiteDatabase database = (SQLiteDatabase) o;
                store.getClass();
                // D derives a context id from the event on the given database. If there is none,
                // the result is false without querying. Otherwise a LIMIT 1 query looks for any
                // events row with that context_id, and Q's result over the cursor is returned as a
                // Boolean.
                Long contextId = n_2.D(database, event);
                return contextId == null ? Boolean.FALSE : (Boolean) n_2.Q(store.y().rawQuery("SELECT 1 FROM events WHERE context_id = ? LIMIT 1", new String[]{contextId.toString()}), new o1_2(9));
            }
        }
    }

    @Override
    public final String a(l0.b_2.a_2 completer) {
        androidx.camera.lifecycle.ProcessCameraProvider provider = (androidx.camera.lifecycle.ProcessCameraProvider) first;
        v.t_2 config = (v.t_2) second;
        // The provider's lock is held while the initialization chain is built and the completer is
        // attached. The fixed string returned is the name for this completer.
        synchronized (provider.a) {
            // Chains provider.c through l5.e_2(1, config), then registers
            // androidx.camera.lifecycle.b_2 holding config and the completer on the result; both
            // steps use the executor from b1_2.o().
            z.f_2.a(z.d.a(provider.c).d(new l5.e_2(1, config), b1_2.o()), new androidx.camera.lifecycle.b_2(config, completer), b1_2.o());
            return "ProcessCameraProvider-initializeCameraX";
        }
    }

    @Override
    public final void b(zd.b_2 task) {
        // The task's result is cast to kc.b_2 and given an ad.d built from this executor and
        // analyzer.
        ExecutorService executorService = (ExecutorService) first;
        q0_2.b_2 analyzer = (q0_2.b_2) second;
        ((kc.b_2) task.get()).a(new ad.d(executorService, analyzer));
    }

    @Override
    public final void c(Object _void) {
        LanguageViewModel viewModel = (LanguageViewModel) first;
        CountryName countryModel = (CountryName) second;
        Intrinsics.f("this$0", viewModel);
        Intrinsics.f("$countryModel", countryModel);


        // Sets isSpeaking, shows the downloaded toast, then launches EnableLanguageCoroutine
        // through oa_2.q on the scope from gc_2.d(m0_2.b).
        viewModel.isSpeaking.setValue(true);
        UiUtils.showToast(viewModel.getApplication(),
                viewModel.getApplication().getString(R.string.language_downloaded_successfully));

        oa_2.q(gc_2.d(m0_2.b), null, new EnableLanguageCoroutine(viewModel, countryModel, null), 3);
    }


    @Override
    public final void d(Exception e) {
        GraphicOverlay graphicOverlay = (GraphicOverlay) first;
        BaseImageRecognizer _this = (BaseImageRecognizer) second;
        Intrinsics.f("$graphicOverlay", graphicOverlay);
        Intrinsics.f("this$0", _this);
        Intrinsics.f("e", e);
        // graphics is cleared only while holding graphicOverlay.lock. The redraw is then requested
        // with postInvalidate, which Android allows from any thread.
        synchronized (graphicOverlay.lock) {
            graphicOverlay.graphics.clear();
        }
        graphicOverlay.postInvalidate();
        graphicOverlay.postInvalidate();
        // The same message goes to the toast, which also appends the cause, and to the log under
        // two tags along with the stack trace.
        String error = "Failed to process. Error: " + e.getLocalizedMessage();
        Toast.makeText(
                        graphicOverlay.getContext(),
                        cg.d.J(a0.g_2.s("\n          ", error, "\n          Cause: ")
                                .append(e.getCause()).append("\n          ").toString()),
                        Toast.LENGTH_SHORT)
                .show();
        Log.d("VisionProcessorBase", error);
        e.printStackTrace();
        Log.w("TextRecProcessor", "Text detection failed." + e);
    }

    @Override
    public final Object f() {
        // Returns F of the store's c field for the captured event, unchanged.
        b8.j_2 store = (b8.j_2) first;
        t_2 event = (t_2) second;
        return store.c.F(event);
    }
}
