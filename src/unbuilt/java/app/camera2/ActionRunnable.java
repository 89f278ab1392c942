package app.camera2;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.LinearLayout;

import app.callbacks.BitmapCallback;
import com.eltefen.english.translate.language.translator.meaning.R;
import com.eltefen.english.translate.language.translator.meaning.customImageCropper.CropImageView;
import com.eltefen.english.translate.language.translator.meaning.database.dictionary_dynamic.dictionary_dynamic_model.AllWordContent;
import com.eltefen.english.translate.language.translator.meaning.home.ui.home.HomeFragment;
import app.camera2.m_2;
import app.camera2.t_2;

import java.util.concurrent.Executor;
import java.util.concurrent.ThreadPoolExecutor;

/**
 * Runs one of several unrelated deferred actions. kind selects the branch and decides how target,
 * arg1 and arg2 are cast, so a kind that does not match the arguments fails with
 * ClassCastException when run.
 */
public final class ActionRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final Object arg1;
    public final Object arg2;

    public ActionRunnable(Object target, Object arg1, Object arg2, int kind) {
        this.kind = kind;
        this.target = target;
        this.arg1 = arg1;
        this.arg2 = arg2;
    }

    @Override
    public final void run() {
        // Any kind other than 0 to 6 falls through to the default branch.
        switch (kind) {
            case 0: {
                m_2 control = (m_2) this.target;
                Executor executor = (Executor)  this.arg1;
                w.g_2 captureCallback = (w.g_2) this.arg2;
                // The callback is appended to list a and mapped to its executor in map b in the
                // same step, so every callback in a has an executor in b.
                m_2.a_2 callbackSet = control.w_3;
                callbackSet.a.add(captureCallback);
                callbackSet.b.put(captureCallback, executor);
                return;
            }
            case 1: {
                t_2 camera = (t_2) this.target;
                String useCaseId = (String) this.arg1;
                w.g1_2 sessionConfig = (w.g1_2) this.arg2;
                // The update is logged, then the session config is stored under the use case id,
                // and only then is H() called, so H() sees the new config.
                camera.q("Use case " + useCaseId + " UPDATED", null);
                camera.q.d(useCaseId, sessionConfig);
                camera.H();
                return;
            }
            case 2: {
                w.t0 observable = (w.t0) this.target;
                w.t0.a_2 oldObserver = (w.t0.a_2) this.arg1;
                w.t0.a_2 newObserver = (w.t0.a_2) this.arg2;
                // A null old observer means there is nothing to detach. The new observer is always
                // attached with observeForever, so it stays registered until it is removed
                // explicitly.
                if (oldObserver != null) {
                    observable.a.removeObserver(oldObserver);
                }
                observable.a.observeForever(newObserver);
                return;
            }
            case 3: {
                androidx.emoji2.text.EmojiCompatInitializer.b_2 loader = (androidx.emoji2.text.EmojiCompatInitializer.b_2) this.target;
                androidx.emoji2.text.f_2.h_2 loaderCallback = (androidx.emoji2.text.f_2.h_2) this.arg1;
                ThreadPoolExecutor executor = (ThreadPoolExecutor) this.arg2;
                loader.getClass();
                try {
                    androidx.emoji2.text.f_2.c_2 config = androidx.emoji2.text.c_2.a(loader.a);
                    // A null config becomes an exception so that the catch block below reports it
                    // through the loader callback.
                    if (config == null) {
                        throw new RuntimeException("EmojiCompat font provider not available on this device.");
                    }
                    androidx.emoji2.text.k_2.b_2 metadataLoader = (androidx.emoji2.text.k_2.b_2) config.a;
                    // The executor is stored while holding the loader's lock object d.
                    synchronized (metadataLoader.d) {
                        metadataLoader.f = executor;
                    }
                    config.a.a(new androidx.emoji2.text.g_2(loaderCallback, executor));
                } catch (Throwable e) {
                    loaderCallback.a(e);
                    executor.shutdown();
                }
                return;
            }
            case 4: {
                l2.m_2 database = (l2.m_2) this.target;
                p2.d query = (p2.d) this.arg1;
                l2.n_2 program = (l2.n_2) this.arg2;
                database.getClass();
                query.c();
                program.getClass();
                throw null;
            }
            case 5: {
                l2.m_2 database = (l2.m_2) this.target;
                database.getClass();
                throw null;
            }
            case 6: {
                BitmapCallback callback = (BitmapCallback) this.target;
                Bitmap bitmap = (Bitmap) this.arg1;
                CropImageView cropView = (CropImageView) this.arg2;
                lg.j_2.f("this$0", cropView);
                // The callback may be null. The crop view is still invalidated whenever
                // shouldRedraw is set.
                if (callback != null) {
                    callback.onBitmapReady(bitmap);
                }
                if (cropView.shouldRedraw) {
                    cropView.invalidate();
                }
                return;
            }
            default: {//case 7
                View view = (View) this.target;
                HomeFragment fragment = (HomeFragment) this.arg1;
                AllWordContent word = (AllWordContent) this.arg2;
                lg.j_2.f("this$0", fragment);
                lg.j_2.f("$word", word);
                // The view is re-enabled before the layout's children are scanned.
                if (view != null) {
                    view.setEnabled(true);
                }

                int i = 0;
                LinearLayout flexLayout = (LinearLayout) fragment.findCachedViewById(R.id.flexLayoutQuery);
                lg.j_2.e("flexLayoutQuery", flexLayout);
                // getChildCount is read on every pass because removeView shrinks the layout.
                while (i < flexLayout.getChildCount()) {
                    int next = i + 1;
                    View childAt = flexLayout.getChildAt(i);
                    if (childAt != null) {
                        if (lg.j_2.a(childAt.getTag(), word.getWord_value())) {
                            ((LinearLayout) fragment.findCachedViewById(R.id.flexLayoutQuery)).removeView(childAt);
                        }
                        i = next;
                    }else{
                        // getChildAt returns null only for an index outside the child range, so a
                        // null child is raised as an index error.
                        throw new IndexOutOfBoundsException();
                    }
                }
                return;
            }
        }
    }
}
