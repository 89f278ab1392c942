/*
 * Defers one small action until an executor calls run(), which casts the stored target and
 * argument according to the type code and performs that action once per call. Lower codes work
 * with camera types: completers, callback sets, use-case state, image pipelines, a YUV-to-JPEG
 * processor and surface requests. Higher codes deliver crop results and run a task only if its
 * executor has not shut down. They also launch RemoveIdsCoroutine from the history edit fragment,
 * finish a scheduled job and dispatch events to listeners. The last three codes notify every
 * player listener of a quality, rate or error change. No state lives in the runnable beyond its
 * three final fields.
 */
package app.camera2;

import android.app.job.JobParameters;
import android.app.job.JobService;
import android.hardware.camera2.CameraDevice;
import android.net.Uri;
import android.os.Build;
import android.util.Size;
import android.view.Surface;

import androidx.camera.core.h_2$d;
import androidx.camera.view.PreviewView$a;
import androidx.lifecycle.DispatchQueue;

import com.eltefen.english.translate.language.translator.meaning.customImageCropper.CropImageView;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;

import app.callbacks.ErrorCallback;
import app.callbacks.UriCallback;

import app.vision.overlay.GuardedExecutor;

import app.history.edit.RemoveIdsCoroutine;
import app.history.edit.SearchHistoryEditFragment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import app.camera2.f_2;
import app.camera2.m_2;
import app.camera2.q1_2;
import app.camera2.t1_2;
import app.camera2.t_2;

import u9.oa_2;

import app.codec.gc_2;

/**
 * TaskRunnable class
 * <p>
 * Runnable that performs one of several deferred actions, chosen by its type.
 */
public final class TaskRunnable implements Runnable {

    // The type of the task
    public final int type;

    // The target of the task
    public final Object target;

    // The argument of the task
    public final Object argument;

    // Constructor for TaskRunnable class
    public TaskRunnable(Object target, int type, Object argument) {
        // Set the type, target, and argument of the task
        this.type = type;
        // A type code that doesn't match the target and argument fails with ClassCastException
        // only when run() executes, not here.
        this.target = target;
        this.argument = argument;
    }

    // Run the task
    @Override
    public final void run() {
        // Do something depending on the type of the task
        switch (type) {
            case 0: {
                // Get the camera and completer
                m_2 camera = (m_2) target;
                l0.b_2.a_2 completer = (l0.b_2.a_2) argument;

                // r() is read once, before the f_2 is built, so that value is fixed for it.
                long j = camera.r();
                z.f_2.f(true, l0.b_2.a(new f_2(camera, j)), completer, ob.b1_2.o());

                break;
            }
            case 1: {
                m_2 camera = (m_2) target;
                w.g_2 callback = (w.g_2) argument;

                m_2.a_2 callbacks = camera.w_3;
                // The callback is removed from both collections a and b, so it is dropped from
                // each one it was in.
                callbacks.a.remove(callback);
                callbacks.b.remove(callback);

                break;
            }
            case 2: {
                t_2 impl = (t_2) target;
                String str = (String) argument;
                impl.getClass();
                // Logs first, then removes the use case through field q's c, then calls H();
                // method q and field q share a name.
                impl.q("Use case " + str + " INACTIVE", null);
                impl.q.c(str);
                impl.H();
                break;
            }
            case 3: {
                w.g1_2.c_2 observer = (w.g1_2.c_2) target;
                observer.a();
                break;
            }
            case 4: {
                t_2 impl = (t_2) target;
                List list = (List) argument;
                impl.getClass();
                // The finally block runs impl.x.g() whether E(list) returns or throws, and the
                // early return skips the break.
                try {
                    impl.E(list);
                    return;
                } finally {
                    impl.x.g();
                }
            }
            case 5: {
                t1_2 session = (t1_2) target;
                q1_2 state = (q1_2) argument;
                session.f.q(state);
                break;
            }
            case 6: {
                CameraDevice cameraDevice = (CameraDevice) argument;

                q.u_2.b_2 callback = (q.u_2.b_2) target;
                // onOpened reaches the wrapped callback a on whichever thread runs this task.
                callback.a.onOpened(cameraDevice);
                break;
            }
            case 7: {
                u.b_2 control = (u.b_2) target;
                l0.b_2.a_2 completer = (l0.b_2.a_2) argument;

                control.b(completer);
                break;
            }
            case 8: {
                v.w_2 pipeline = (v.w_2) target;
                androidx.camera.core.l_2 image = (androidx.camera.core.l_2) argument;

                pipeline.getClass();

                // Width comes from g() and height from e(), following Android's Size(width,
                // height) order.
                Size size = new Size(image.g(), image.e());

                pipeline.f.getClass();
                // Uses only the first key of the set from f.b().b() and its integer from
                // f.b().a(key); an empty set throws NoSuchElementException.
                String str = (String) pipeline.f.b().b().iterator().next();
                int intValue = (Integer) pipeline.f.b().a(str);
                v.w0_2 wrapped = new v.w0_2(image, size, pipeline.f);
                // f is cleared after wrapping, so a later image handled before f is set again
                // fails at pipeline.f.getClass() with NullPointerException.
                pipeline.f = null;
                v.x0_2 bundle = new v.x0_2(str, Collections.singletonList(intValue));
                bundle.c(wrapped);
                // The bundle carries the key with a one-element list and the wrapped image before
                // b.a receives it.
                pipeline.b.a(bundle);

                break;
            }
            case 9: {
                a0.l_2 processor = (a0.l_2) target;
                v.w_2 source = (v.w_2) argument;
                androidx.camera.core.h_2.g_2 config = androidx.camera.core.h_2.G;
                // Below API 26 this case does nothing at all.
                if (Build.VERSION.SDK_INT >= 26) {
                    synchronized(processor.c) {
                        // d makes the close request count only once; f is closed right away only
                        // when e is 0 and f exists, otherwise the processor just logs.
                        if (!processor.d) {
                            processor.d = true;
                            if (processor.e == 0 && processor.f != null) {
                                v.o0_2.a("YuvToJpegProcessor", "No processing in progress. Closing immediately.");
                                processor.f.close();
                            } else {
                                v.o0_2.a("YuvToJpegProcessor", "close() called while processing. Will close after completion.");
                            }
                        }
                    }
                    v.c_2 reader = source.e;
                    // The source reader e, when present, gets f() and then close().
                    if (reader != null) {
                        reader.f();
                        source.e.close();
                    }
                }
                break;
            }
            case 10: {
                androidx.camera.core.h_2.h_3 request = (androidx.camera.core.h_2.h_3) target;
                androidx.camera.core.l_2 image = (androidx.camera.core.l_2) argument;

                // The request's e must be an h_2$d; its captured values, its outer this$0.E and
                // the image's x().a() feed the androidx.camera.core.m_2 built below.
                h_2$d callback = (h_2$d) request.e;

                // Run the image task on the capture's executor
                callback.this$0.m.execute(new androidx.camera.core.m_2(
                        image,
                        callback.val$a,
                        image.x().a(),
                        callback.val$b,
                        callback.val$c,
                        callback.this$0.E,
                        callback.val$d));
                break;
            }
            case 11: {
                androidx.camera.core.r_2.h_2 listener = (androidx.camera.core.r_2.h_2) target;
                androidx.camera.core.r_2.g_2 result = (androidx.camera.core.r_2.g_2) argument;

                // The listener must be an f0.g_2 at runtime, or this case throws
                // ClassCastException.
                f0.g_2 handler = (f0.g_2) listener;
                handler.a(result);
                break;
            }
            case 12: {
                h1.b_2 consumer = (h1.b_2) target;
                Surface surface = (Surface) argument;

                consumer.accept(new androidx.camera.core.b_2(4, surface));
                break;
            }
            case 13: {
                w.t0 observable = (w.t0) target;
                w.t0.a_2 observer = (w.t0.a_2) argument;

                observable.a.removeObserver(observer);
                break;
            }
            case 14: {
                PreviewView$a listener = (PreviewView$a) target;
                androidx.camera.core.r_2 surfaceRequest = (androidx.camera.core.r_2) argument;

                // The surface request goes to b on the x field of the outer preview view.
                listener.this$0.x.b(surfaceRequest);
                break;
            }
            case 15: {
                DispatchQueue.a((DispatchQueue) target, (Runnable) argument);
                break;
            }
            case 16: {
                ErrorCallback cb = (ErrorCallback) target;
                Throwable throwable = (Throwable) argument;
                int i = CropImageView.INITIAL_FLAG;

                lg.j_2.f("$e", throwable);
                // cb must be non-null here, whereas case 17 tolerates a null callback.
                cb.onError(throwable);

                break;
            }
            case 17: {
                UriCallback callback = (UriCallback) target;
                Uri uri = (Uri) argument;
                int i = CropImageView.INITIAL_FLAG;

                lg.j_2.f("$saveUri", uri);
                // A null callback drops the Uri without any error.
                if (callback != null) {
                    callback.onUriReady(uri);
                }

                break;
            }
            case 18: {
                GuardedExecutor guardedExecutor = (GuardedExecutor) target;
                Runnable r = (Runnable) argument;

                // shutdown is checked when this runs, not when it was queued, so a task queued
                // before shutdown is skipped.
                if (!guardedExecutor.shutdown.get()) {
                    r.run();
                }
                break;
            }
            case 19: {
                SearchHistoryEditFragment fragment = (SearchHistoryEditFragment) target;
                ArrayList nameString = (ArrayList) argument;
                int i = SearchHistoryEditFragment.INITIAL_FLAG;
                lg.j_2.f("this$0", fragment);
                lg.j_2.f("$nameString", nameString);

                // The flag is set before the launch, so a repeated run while it is still true
                // starts no second deletion.
                if (!fragment.isDeleting) {
                    fragment.isDeleting = true;
                    oa_2.q(gc_2.d(ug.m0_2.b), null, new RemoveIdsCoroutine(fragment, nameString, null), 3);
                }

                break;
            }
            case 20: {
                JobService jobService = (JobInfoSchedulerService) target;
                JobParameters jobParameters = (JobParameters) argument;

                int i = JobInfoSchedulerService.q;
                // Passing false to jobFinished tells the scheduler the job needs no reschedule.
                jobService.jobFinished(jobParameters, false);

                break;
            }
            case 21: {
                Map.Entry entry = (Map.Entry) target;
                // The entry's key, not its value, receives the event, and the key must be a
                // ud.b_2.
                ud.a_2 event = (ud.a_2) argument;

                ((ud.b_2) entry.getKey()).a(event);
                break;
            }
            case 22: {
                cd.c_2.a_2 listener = (cd.c_2.a_2) target;
                String str = (String) argument;

                listener.a(str);
                break;
            }
            case 23: {
                of.j_2 player = (of.j_2) target;
                of.a_2 playbackQuality = (of.a_2) argument;

                lg.j_2.f("this$0", player);
                lg.j_2.f("$playbackQuality", playbackQuality);

                // Every registered listener gets the player instance and the new quality in
                // iteration order; an empty listener collection does nothing.
                Iterator<pf.d> it = player.a.getListeners().iterator();
                while (it.hasNext()) {
                    it.next().a(player.a.getInstance(), playbackQuality);
                }

                break;
            }
            case 24: {
                of.j_2 player = (of.j_2) target;
                of.b_2 playbackRate = (of.b_2) argument;

                lg.j_2.f("this$0", player);
                lg.j_2.f("$playbackRate", playbackRate);

                // Same loop as the quality case, but each listener's f receives the rate.
                Iterator<pf.d> it = player.a.getListeners().iterator();
                while (it.hasNext()) {
                    it.next().f(player.a.getInstance(), playbackRate);
                }

                break;
            }
            // Any code outside 0 to 24 lands here and is treated as a player error, so a wrong
            // code fails on the cast to of.j_2.
            default: {
                of.j_2 player = (of.j_2) target;
                of.c_2 playerError = (of.c_2) argument;

                lg.j_2.f("this$0", player);
                lg.j_2.f("$playerError", playerError);

                Iterator<pf.d> it = player.a.getListeners().iterator();
                while (it.hasNext()) {
                    it.next().g(player.a.getInstance(), playerError);
                }

                break;
            }
        }
    }

}
