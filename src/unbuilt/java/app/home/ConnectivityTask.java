/*
 * Coroutine body that makes the fragment's container visible and schedules HomeFragmentPostTask
 * four seconds later on the current looper. When an activity context exists and the network is
 * connected, it also sends an "INTERNET_ON" broadcast limited to this app's package. The first two
 * steps sit in a try block, so a failure there is printed and the broadcast step still runs.
 * ViewCreatedTask.InternetAction launches it on the main dispatcher.
 */
package app.home;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

import com.eltefen.english.translate.language.translator.meaning.home.ui.home.HomeFragment;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

import app.nav.AdUtils;

import util.CoroutineUtils;

@DebugMetadata(c = "com.eltefen.english.translate.language.translator.meaning.home.ui.home.HomeFragment$onViewCreated$1$2$1", f = "HomeFragment.kt", l = {}, m = "invokeSuspend")
public final class ConnectivityTask extends SuspendLambda implements Function2 {
    public final HomeFragment fragment;

    public ConnectivityTask(HomeFragment fragment, Continuation<? super ConnectivityTask> completion) {
        super(2, (Continuation) completion);
        this.fragment = fragment;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineUtils.throwOnFailure(result);
        
        try {
            ((FrameLayout) this.fragment.findViewById(com.karumi.dexter.R.id.container)).setVisibility(0);
            
            // myLooper is null on a thread without a looper, and checkNotNull then throws into the
            // catch. On the main dispatcher it is the main looper.
            Looper loop = Looper.myLooper();
            Intrinsics.checkNotNull(loop);
            Handler handler = new Handler(loop);
            HomeFragment fragment = this.fragment;
            // Runs after 4,000 ms; the Handler keeps a reference to the fragment until then.
            handler.postDelayed(new HomeFragmentPostTask(fragment, 2), 4000L);
        } catch (Exception e) {
            e.printStackTrace();
        }
        
        // A null context skips the broadcast entirely.
        Context context = this.fragment.getActivityContext();
        if (context != null) {
            AdUtils adUtils = this.fragment.getAdUtils();
            if (AdUtils.isNetworkConnected(context)) {
                // setPackage restricts delivery to receivers inside this app.
                context.sendBroadcast(new Intent("INTERNET_ON").setPackage(context.getPackageName()));
            }
        }
        
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation<Unit> create(Object scope, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new ConnectivityTask(this.fragment, (Continuation) completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((ConnectivityTask) (Object) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }
}
