package app.youtube;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;

import com.eltefen.english.translate.language.translator.meaning.youtubePlayer.YoutubePlayerActivity;

import of.c_2;
import of.e_2;

import app.network.g_2;

import app.nav.UiUtils;

public final class YoutubePlayerListener extends pf.a_2 {
    public YoutubePlayerListener(YoutubePlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void d(e_2 youTubePlayer) {
        // The flag is set before the video loads, so it is true even when no video id is set.
        this.activity.isPlayerReady = true;
        String videoId = this.activity.videoId;
        if (videoId != null) {
            LifecycleRegistry lifecycle = this.activity.t;
            // Playback begins at 0 seconds, and the boolean passes whether the activity is RESUMED
            // right now.
            g_2.a(youTubePlayer, lifecycle.getCurrentState() == Lifecycle.State.RESUMED, videoId, 0.0F);
        }

    }

    @Override
    public final void g(e_2 youTubePlayer, c_2 error) {
        super.g(youTubePlayer, error);
        // An error also marks the player ready, so the flag means a callback arrived, not that
        // playback works.
        this.activity.isPlayerReady = true;
        UiUtils.showToast(this.activity, "Error while playing video");
    }

    public final YoutubePlayerActivity activity;
}
