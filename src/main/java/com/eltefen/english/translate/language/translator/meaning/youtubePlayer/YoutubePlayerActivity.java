/*
 * Plays one YouTube video whose id comes from the launching intent's "videoId" extra, using the
 * android-youtube-player view in the layout. onCreate reads the app's metadata and the id, logs
 * both, and registers the player view as a lifecycle observer. It then initializes the view by
 * hand with a YoutubePlayerListener and hidden controls. Back presses are refused with a toast
 * until isPlayerReady is true, a flag this file only reads. All view lookups go through a
 * per-activity cache.
 */
package com.eltefen.english.translate.language.translator.meaning.youtubePlayer;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;


import com.eltefen.english.translate.language.translator.meaning.R;
import com.eltefen.english.translate.language.translator.meaning.base.BaseActivity;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.options.IFramePlayerOptions;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

import java.util.LinkedHashMap;

import kotlin.jvm.internal.Intrinsics;

import app.nav.UiUtils;

import app.youtube.YoutubePlayerListener;

import app.camera.handlers.ClickListener;

import kotlin.LazyKt;

public final class YoutubePlayerActivity extends BaseActivity {
    public static final int DEFAULT_FLAG = 0;
    public String videoId;
    public boolean isPlayerReady;
    /**
     * Maps view ids to views already found; only non-null results are stored, so an id with no
     * view is looked up again on every call.
     */
    public LinkedHashMap viewCache;

    public final View findCachedView(int i) {
        LinkedHashMap linkedHashMap = this.viewCache;
        View view = (View) linkedHashMap.get(Integer.valueOf(i));
        if (view == null) {
            View findViewById = findViewById(i);
            if (findViewById != null) {
                linkedHashMap.put(Integer.valueOf(i), findViewById);
                view = findViewById;
            } else {
                view = null;
            }
        }
        return view;
    }

    @Override
    public final void onBackPressed() {
        // Until the player reports ready, a back press shows a localized wait message instead of
        // closing the screen.
        if (this.isPlayerReady) {
            super.onBackPressed();
        } else {
            String string = getString(R.string.video_loading_please_wait);
            Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.video_loading_please_wait)");
            UiUtils.showToast(this, string);
        }
    }

    public YoutubePlayerActivity() {
        viewCache = new LinkedHashMap();
        LazyKt.lazy(new AdUtilsProvider(this));
    }

    @Override
    public final void onCreate(Bundle bundle) {
        try {
            super.onCreate(bundle);
            setContentView(R.layout.activity_web_view);
            PackageManager packageManager = getApplicationContext().getPackageManager();
            String packageName = getApplicationContext().getPackageName();
            // From API 33 the flags-object overload is used; both branches pass 128,
            // PackageManager.GET_META_DATA, so metaData is filled in, and a NameNotFoundException
            // reaches the catch below.
            ApplicationInfo applicationInfo = Build.VERSION.SDK_INT >= 33 ? packageManager.getApplicationInfo(packageName, PackageManager.ApplicationInfoFlags.of(128L)) : packageManager.getApplicationInfo(packageName, 128);
            Intrinsics.checkNotNullExpressionValue(applicationInfo, "if (Build.VERSION.SDK_IN…GET_META_DATA)\n        }");
            Bundle bundle2 = applicationInfo.metaData;
            // If the key is absent, obj is null and String.valueOf yields the text "null"; both
            // values are used only in the log line.
            Object obj = bundle2.get("YoutubeKeyValue");
            String valueOf2 = String.valueOf(obj);
            Bundle extras = getIntent().getExtras();
            // With no extras at all, videoId becomes the four-character string "null", while
            // extras without the key give an empty string.
            this.videoId = String.valueOf(extras != null ? extras.getString("videoId", "") : null);
            StringBuilder o = new StringBuilder("onCreate: ");
            o.append(this.videoId);
            o.append(' ');
            o.append(valueOf2);
            o.append(' ');
            o.append(obj);
            Log.e("YoutubePlayer", o.toString());
            // As an observer, the player view follows the activity's lifecycle; the same cached
            // instance is fetched again below for initialization.
            this.getLifecycle().addObserver((YouTubePlayerView) findCachedView(R.id.youtubeWebView));
            YoutubePlayerListener youtubePlayerListener = new YoutubePlayerListener(this);
            IFramePlayerOptions.Builder builder = new IFramePlayerOptions.Builder();
            // A controls value of 0 hides the player's built-in controls.
            builder.controls(0);
            IFramePlayerOptions playerOptions = builder.build();
            YouTubePlayerView youTubePlayerView = (YouTubePlayerView) findCachedView(R.id.youtubeWebView);
            // Manual initialization is allowed only when automatic initialization is turned off
            // for the view; otherwise the IllegalStateException below is thrown.
            if (!youTubePlayerView.getEnableAutomaticInitialization()) {
                youTubePlayerView.initialize(youtubePlayerListener, true, playerOptions);
                ((ImageView) findCachedView(R.id.imageBack)).setOnClickListener(new ClickListener(10, this));
                return;
            }
            throw new IllegalStateException("YouTubePlayerView: If you want to initialize this view manually, you need to set 'enableAutomaticInitialization' to false.");
        } catch (Throwable throwable) {
            // Every failure, including that IllegalStateException and checked ones, leaves
            // onCreate unchanged rather than wrapped.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows any throwable unchanged, including checked ones such as NameNotFoundException.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
