/*
 * Runnable that carries a kind, a target and one argument; run() casts the two objects to the
 * types that kind expects and performs one small action, usually forwarding the argument to a
 * method or callback on the target. Kinds 0 to 17 have explicit branches and any other value falls
 * to the default, which notifies player listeners. Passing objects of the wrong type for the
 * chosen kind throws ClassCastException.
 */
package app.camera2;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.SurfaceTexture;
import android.graphics.Typeface;
import android.hardware.camera2.CameraDevice;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.Size;
import android.view.Surface;
import android.view.View;
import android.widget.TextView;

import androidx.profileinstaller.ProfileInstallerInitializer;

import app.data.Payload;
import com.eltefen.english.translate.language.translator.meaning.customImageCropper.CropImageView;
import com.eltefen.english.translate.language.translator.meaning.wizardry.MagicViewService;
import app.camera2.a1_2;
import app.camera2.q1_2;
import app.camera2.t1_2;

import java.util.Iterator;
import java.util.Random;

public final class DispatchRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final Object arg;

    public DispatchRunnable(Object target, int kind, Object arg) {
        this.kind = kind;
        this.target = target;
        this.arg = arg;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                ((w.g_2) target).b((w.i_2) this.arg);
                return;
            }
            case 1: {
                Surface surface = (Surface) target;
                SurfaceTexture texture = (SurfaceTexture) this.arg;
                // The Surface is released before the SurfaceTexture it was created over.
                surface.release();
                texture.release();
                return;
            }
            case 2: {
                t1_2 session = (t1_2) target;
                q1_2 useCase = (q1_2) this.arg;
                a1_2 camera = session.b;
                // Both session collections are changed under camera.b; the calls that follow run
                // outside the lock.
                synchronized (camera.b) {
                    camera.c.remove(session);
                    camera.d.remove(session);
                }
                session.q(useCase);
                session.f.m(useCase);
                return;
            }
            case 3: {
                q.u_2.b_2 callbackWrapper = (q.u_2.b_2) target;
                CameraDevice cameraDevice = (CameraDevice) this.arg;
                callbackWrapper.a.onClosed(cameraDevice);
                return;
            }
            case 4: {
                q.a0_2.a_2 callbackWrapper = (q.a0_2.a_2) target;
                String cameraId = (String) this.arg;
                callbackWrapper.b.onCameraUnavailable(cameraId);
                return;
            }
            case 5: {
                ((u.b_2) target).b((l0.b_2.a_2) this.arg);
                return;
            }
            case 6: {
                w.b0_2 surface = (w.b0_2) target;
                String stackTrace = (String) this.arg;
                Size size = w.b0_2.i;
                surface.getClass();
                // get() blocks until the surface's termination future completes; on success the
                // shared counter l is decremented and passed with k's value to f.
                try {
                    surface.e.get();
                    surface.f(w.b0_2.l.decrementAndGet(), w.b0_2.k.get(), "Surface terminated");
                    return;
                } catch (Exception e) {
                    // The stack trace passed in as arg is logged before the exception is raised.
                    v.o0_2.b("DeferrableSurface", "Unexpected surface termination for " + surface + "\nStack Trace:\n" + stackTrace);
                    // The closed flag and use count are read under surface.a so the message
                    // reflects one consistent state.
                    synchronized (surface.a) {
                        throw new IllegalArgumentException(String.format("DeferrableSurface %s [closed: %b, use_count: %s] terminated with unexpected exception.", surface, Boolean.valueOf(surface.c), Integer.valueOf(surface.b)), e);
                    }
                }
            }
            case 7: {
                androidx.camera.view.d preview = (androidx.camera.view.d) target;
                androidx.camera.core.r_2 surfaceRequest = (androidx.camera.core.r_2) this.arg;
                androidx.camera.view.d.b_2 callback = preview.f;
                // The callback is reset before taking the new request, its resolution and a
                // cleared d flag.
                callback.a();
                callback.b = surfaceRequest;
                Size resolution = surfaceRequest.a;
                callback.a = resolution;
                callback.d = false;
                // When b() reports no usable surface, the holder is resized to the requested
                // resolution and the method returns to wait for a new surface.
                if (!callback.b()) {
                    v.o0_2.a("SurfaceViewImpl", "Wait for new Surface creation.");
                    preview.e.getHolder().setFixedSize(resolution.getWidth(), resolution.getHeight());
                    return;
                }
                return;
            }
            case 8: {
                androidx.constraintlayout.motion.widget.c_2 transition = (androidx.constraintlayout.motion.widget.c_2) target;
                View[] viewArr = (View[]) this.arg;
                // A tag id of -1 means that tag is not used; p stamps each view with the current
                // nanoTime and q clears its tag.
                if (transition.p != -1) {
                    for (View view : viewArr) {
                        view.setTag(transition.p, Long.valueOf(System.nanoTime()));
                    }
                }
                if (transition.q != -1) {
                    for (View view2 : viewArr) {
                        view2.setTag(transition.q, null);
                    }
                    return;
                }
                return;
            }
            case 9: {
                ((z0.f_2.e_2) target).d((Typeface) this.arg);
                return;
            }
            case 10: {
                z1.a_2.c_2 policy = (z1.a_2.c_2) target;
                z1.d violation = (z1.d) this.arg;
                z1.a_2.c_2 defaultPolicy = z1.a_2.a;
                lg.j_2.f("$policy", policy);
                lg.j_2.f("$violation", violation);
                policy.getClass();
                // After the null checks this branch always ends by throwing NullPointerException.
                throw null;
            }
            case 11: {
                ProfileInstallerInitializer initializer = (ProfileInstallerInitializer) target;
                Context context2 = (Context) this.arg;
                initializer.getClass();
                // On API 28 and above the main-looper handler comes from the b_2 helper; older
                // versions use a plain Handler.
                Handler handler = Build.VERSION.SDK_INT >= 28 ? ProfileInstallerInitializer.b_2.a(Looper.getMainLooper()) : new Handler(Looper.getMainLooper());
                // Delay is 5000 ms plus nextInt(1000), i.e. between 5000 and 5999 ms.
                handler.postDelayed(new e.e_2(context2, 1), 5000 + new Random().nextInt(Math.max(1000, 1)));
                return;
            }
            case 12: {
                CropImageView.applyBitmap((CropImageView) target, (Bitmap) this.arg);
                return;
            }
            case 13: {
                MagicViewService service = (MagicViewService) target;
                String updatedString = (String) this.arg;
                int i = MagicViewService.INITIAL_FLAG;
                lg.j_2.f("this$0", service);
                lg.j_2.f("$updatedString", updatedString);
                Payload payload = service.popup;
                // With no popup the tertiary view is null and the text update is skipped.
                TextView tertiary = payload != null ? (TextView) payload.tertiary : null;
                if (tertiary != null) {
                    tertiary.setText(updatedString);
                    return;
                }
                return;
            }
            case 14: {
                lc.t_2 provider = (lc.t_2) target;
                zd.b_2 delegate = (zd.b_2) this.arg;
                // b must still equal the sentinel lc.t_2.d; a second call finds the delegate
                // stored and throws.
                if (provider.b != lc.t_2.d) {
                    throw new IllegalStateException("provide() can be called only once.");
                } else {
                    zd.a_2.a_3 deferred;
                    // The pending object is taken and the delegate stored in one locked step, and
                    // deferred.b is called after the lock is released.
                    synchronized (provider) {
                        deferred = provider.a;
                        provider.a = null;
                        provider.b = delegate;
                    }
                    deferred.b(delegate);
                    return;
                }
            }
            case 15: {
                ((ed.q0_2.b_2)target).a(((ee.b_2)this.arg).a);
                return;
            }
            case 16: {
                ((ja.j_2)target).d((zc.b_2) this.arg);
                return;
            }
            case 17: {
                ge.k_2 receiver = (ge.k_2) target;
                Intent intent = (Intent) this.arg;
                receiver.getClass();
                ge.k_2.a(intent);
                return;
            }
            default: {
                of.j_2 player = (of.j_2) target;
                String videoId = (String) this.arg;
                lg.j_2.f("this$0", player);
                lg.j_2.f("$videoId", videoId);
                // Every registered listener receives the player's instance and the video id, in
                // the listener collection's iteration order.
                Iterator<pf.d> iterator = player.a.getListeners().iterator();
                while (iterator.hasNext()) {
                    iterator.next().i(player.a.getInstance(), videoId);
                }
                return;
            }
        }
    }
}
