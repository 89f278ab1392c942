/*
 * Adapts one stored target and argument to several callback interfaces: each callback casts the
 * pair to the types it expects and runs one fixed action, so an instance works only through the
 * interface it was built for. Only a and e branch on the type code, and the other callbacks ignore
 * it. The actions hand completers to capture and surface requests, launch model-fetch and
 * language-disable work, and record remote-config fetch status. Others swap the cached native ad,
 * or verify a purchase before flagging it as purchased.
 */
package app.camera2;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.Surface;

import androidx.lifecycle.MutableLiveData;

import billing.BillingClientWrapper;

import com.android.billingclient.api.Purchase;
import com.eltefen.english.translate.language.translator.meaning.R;
import com.eltefen.english.translate.language.translator.meaning.home.ui.home.HomeFragment;
import com.eltefen.english.translate.language.translator.meaning.home.ui.home.NativeAdLoader;
import com.eltefen.english.translate.language.translator.meaning.utils.CountryName;
import com.eltefen.english.translate.language.translator.meaning.wizardry.MagicViewService;

import java.io.IOException;
import java.util.Date;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;

import app.base.DisableLanguageCoroutine;
import app.base.LanguageViewModel;

import app.overlay.FetchModelsContinuation;

import ads.client.r3_2;

import org.json.JSONObject;

import app.camera2.b0_2;
import app.camera2.g0_2;
import app.camera2.h0_2;

import app.lazy.LazyUtils;

import u9.oa_2;

import app.nav.UiUtils;

import app.codec.gc_2;

public final class TaskAdapter implements l0.b_2.c_2, ja.c_2, t8.b_2.c_2, ja.f_2, d8.b_2.a_2, s7.h_2, zd.a_2.a_3, ja.a_2 {

    // The type of the task
    public final int type;

    // The target of the task
    public final Object target;

    // The argument of the task
    public final Object argument;
    // Constructor for TaskAdapter class
    public TaskAdapter(Object target, int type, Object argument) {
        // Set the type, target, and argument of the task
        this.type = type;
        // Target and argument are untyped and each callback casts them, so a pairing that doesn't
        // match the invoked callback fails with ClassCastException only when that callback runs.
        this.target = target;
        this.argument = argument;
    }

    // This method is called to attach a completer to the task
    @Override
    public final String a(l0.b_2.a_2 completer) {
        // The returned string labels the work for the completer: fixed tags for codes 0 and 1, and
        // a surface description for any other code.
        switch (type) {
            case 0: {
                b0_2.c_2 source = (b0_2.c_2) target;
                w.x_2.a_2 callbacks = (w.x_2.a_2) argument;
                source.getClass();
                // The completer is wrapped in an h0_2 and handed to callbacks.b; nothing in this
                // method completes it.
                callbacks.b(new h0_2(completer));
                return "submitStillCapture";
            }
            case 1: {
                AtomicReference atomicReference = (AtomicReference) target;
                String str = (String) argument;
                // Publishing the completer through the shared reference lets code holding that
                // reference complete it; the tag appends "-status", so an argument of "load"
                // returns "load-status".
                atomicReference.set(completer);
                return str + "-status";
            }
            default: {
                // Get the target and argument of the task
                androidx.camera.view.e_2 textureView = (androidx.camera.view.e_2) target;
                Surface surface = (Surface) argument;

                // Set the surface for the preview
                textureView.getClass();
                v.o0_2.a("TextureViewImpl", "Surface set on Preview.");
                // The surface is handed to the view's h along with an f0.k_2 that wraps the
                // completer; the returned string is built from the same h and surface.
                textureView.h.a(surface, ob.b1_2.o(),
                        new f0.k_2(0, completer));

                // Return a description of the surface request
                return "provideSurface[request="+ textureView.h + " surface="+ surface + "]";
            }
        }
    }

    @Override
    public void c(Object obj) {
        MagicViewService service = (MagicViewService) target;
        kg.a_2 callback = (kg.a_2) argument;
        Set items = (Set) obj;

        int i = MagicViewService.INITIAL_FLAG;
        lg.j_2.f("this$0", service);
        lg.j_2.f("$callback", callback);

        // Starts FetchModelsContinuation with the service, the received set and the callback
        // through oa_2.q on a scope from gc_2.d(ug.m0_2.b), and discards what oa_2.q returns.
        oa_2.q(gc_2.d(ug.m0_2.b), null, new FetchModelsContinuation(service, items, callback, null), 3);
    }

    // Called when the task is completed
    @Override
    public final Object e(ja.i_2 task) {
        switch (type) {
            // Cases for different types of tasks
            case 10:
                // Retries with the intent when the result code is 402, otherwise returns the task
                Context context = (Context) this.target;
                Intent intent = (Intent) this.argument;
                Object unusedLock = ge.j_2.c;
                // The value from l() is unboxed from Integer, so a null value throws; a second
                // call to ge.j_2.a with the same context and intent happens only when i9.f_2.a()
                // holds and the value is 402, and any other value, e.g. 200, returns the original
                // task.
                if (i9.f_2.a() && ((Integer) task.l()).intValue() == 402) {
                    return ge.j_2.a(context, intent)
                            .h(new k.a_2(4), new g0_2(16));
                }
                return task; // return the original task
            case 11:
                // Removes the pending entry for the key and returns the task
                ge.w_2 pendingRequests = (ge.w_2) this.target;
                String str = (String) this.argument;
                // Removing under the pendingRequests lock keeps this in step with other code
                // locking the same object; the task passes through unchanged, so later steps still
                // see its outcome.
                synchronized (pendingRequests) {
                    pendingRequests.b.remove(str);
                }
                return task; // return the task
            default:
                // Stores the fetch status, and the fetch time on success
                com.google.firebase.remoteconfig.internal.a_2 remoteConfig = (com.google.firebase.remoteconfig.internal.a_2) this.target;
                Date date = (Date) this.argument;
                int[] values = com.google.firebase.remoteconfig.internal.a_2.j;
                remoteConfig.getClass();
                if (task.p()) {
                    // status -1 with the fetch time when the task was successful
                    com.google.firebase.remoteconfig.internal.b_2 settings = remoteConfig.g;
                    synchronized (settings.b) {
                        settings.a.edit().putInt("last_fetch_status", -1).putLong("last_fetch_time_in_millis", date.getTime()).apply();
                    }
                } else {
                    // status 2 for a je.e_2 failure, 1 for any other failure
                    Exception exception = task.k();
                    // A failed task that reports no exception writes no status at all.
                    if (exception != null) {
                        if (exception instanceof je.e_2) {
                            com.google.firebase.remoteconfig.internal.b_2 settings = remoteConfig.g;
                            synchronized (settings.b) {
                                settings.a.edit().putInt("last_fetch_status", 2).apply();
                            }
                        } else {
                            com.google.firebase.remoteconfig.internal.b_2 settings = remoteConfig.g;
                            synchronized (settings.b) {
                                settings.a.edit().putInt("last_fetch_status", 1).apply();
                            }
                        }
                    }
                }

                return task;
        }
    }
    @Override
    public final void b(zd.b_2 task) {
        ((ic.a_2) task.get()).b();
    }


    // Complete the payload
    @Override
    public final void d(Exception e) {
        // Obtain the target and argument
        ja.j_2 completionSource = (ja.j_2) target;
        qc.z_2 result = (qc.z_2) argument;

        // Complete the payload
        if (e != null) {
            // Exactly one of c or d is called: c with the exception when it is non-null, otherwise
            // d with the result stored at construction.
            completionSource.c(e);
        } else {
            completionSource.d(result);
        }
    }


    /**
     * Records every entry of the map with the INVALID_PAYLOD reason.
     */
    @Override
    public final Object f() {

        // Obtain the updater and argument
        b8.j_2 updater = (b8.j_2) target;
        Map<String, Integer> map = (Map) argument;

        updater.getClass();
        // Each entry calls updater.i.m with the integer value first, then the INVALID_PAYLOD
        // reason, then the key; an empty map makes no calls, and null is returned either way.
        for (Map.Entry<String, Integer> entry : map.entrySet()) {
            updater.i.m(entry.getValue(), y7.c_2.a_2.INVALID_PAYLOD, entry.getKey());
        }
        return null;
    }
    @Override
    public final void g(r3_2 cacheNativeAd) {
        HomeFragment target = (HomeFragment) this.target;
        Context context = (Context) argument;
        int flag = HomeFragment.Companion.INITIAL_FLAG;

        lg.j_2.f("this$0", target);
        lg.j_2.f("$context", context);
        // a() is called on the ad previously held in the static gc_2.d0 before it is replaced;
        // when that slot is null the call is skipped.
        t8.b_2 previousAd = gc_2.d0;
        if (previousAd != null) {
            previousAd.a();
        }
        gc_2.d0 = cacheNativeAd;
        int defaultAd = HomeFragment.DEFAULT_ID;
        target.getViewModel().nativeAd = cacheNativeAd;
        target.runAction(new NativeAdLoader(target, context, cacheNativeAd));

    }

    @Override
    public void h() {
        LanguageViewModel target = (LanguageViewModel) this.target;
        CountryName countryName = (CountryName) argument;
        lg.j_2.f("this$0", target);
        lg.j_2.f("$countryModel", countryName);

        oa_2.q(gc_2.d(ug.m0_2.b), null, new DisableLanguageCoroutine(target, countryName, null), 3);
        UiUtils.showToast(target.getApplication(), target.getApplication().getString(R.string.str_language_not_downloaded));
    }

    public final void onBillingResult(e4.e_2 billingResult) {
        Purchase purchase = (Purchase) this.target;
        BillingClientWrapper wrapper = (BillingClientWrapper) argument;
        Handler handler = BillingClientWrapper.mainHandler;

        lg.j_2.f("$it", purchase);
        lg.j_2.f("this$0", wrapper);
        lg.j_2.f("billingResult", billingResult);

        // Only response code 0 is handled; any other code leaves purchased untouched.
        if (billingResult.a == 0) {
            boolean purchased;
            JSONObject jsonObject = purchase.c;
            int purchaseState = jsonObject.optInt("purchaseState", 1);
            // A missing purchaseState defaults to 1, and only state 4 maps to 2, so every other
            // state counts as purchased: state 1 goes on to verification, while state 4 returns
            // here.
            if ((purchaseState != 4 ? 1 : 2) != 1) {
                purchased = false;
            } else {
                purchased = true;
            }
            if (!purchased) return;

            String signedData = purchase.a;
            String signatures = purchase.b;
            boolean verified = false;
            // Verification runs only when the signed data and signature are non-empty; otherwise a
            // warning is logged and verified stays false.
            if (!TextUtils.isEmpty(signedData) && !TextUtils.isEmpty("MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEAivr+g4cqPM2qMuEhS1DuPeIxxFXPBTr/4DCrJl1N5SgKXbsyNZi1LyRQzkLtnzZ4vtZAgPWSpt28+tIwDxyyXpzy5sTRg82U/MbxnbfKZewadKbcfPW5aa808+EhPdcky4qEMxKUb7KZXCxynenurKeeInreTODHswvKLrX0fXM4izNFpFrJyAAQ9npnYlpZBys8U0sUMPeyL+M7774sNbcD+XGG7BmSLZ2J97kshNqgOimtNskZS9ICz4udCA1XaaLOhERnJvn9zBOT/vp/aPsJsfYaA3kx1+wG/+hXb7He0H3rZkRQdhCD1ki/eAp13L4k/8ZVL9amrKj8mXGEpwIDAQAB") && !TextUtils.isEmpty(signatures)) {
                try {
                    verified = LazyUtils.verify(LazyUtils.generatePublicKey(), signedData, signatures).booleanValue();
                } catch (IOException e) {
                    // An IOException is logged and leaves verified false, so the method returns
                    // below without setting purchased.
                    Log.e("IABUtil/Security", "Error generating PublicKey from encoded key: " + e.getMessage());
                }
            } else {
                Log.w("IABUtil/Security", "Purchase verification failed: missing data.");
            }
            if (!verified) return;

            MutableLiveData<Boolean> mutableLiveData = wrapper.purchased;
            // LiveData.setValue must be called on the main thread, so this callback has to run
            // there.
            mutableLiveData.setValue(Boolean.TRUE);
        }

    }
}
