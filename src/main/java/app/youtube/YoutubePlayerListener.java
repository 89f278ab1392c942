/*
 * Drives the YouTube player for the player activity. Once the player is ready, it loads the
 * activity's video from the start; on a playback error, it shows a toast. Both callbacks set the
 * activity's isPlayerReady flag.
 */
package app.youtube;

import androidx.lifecycle.Lifecycle;

import com.eltefen.english.translate.language.translator.meaning.youtubePlayer.YoutubePlayerActivity;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.utils.YouTubePlayerUtils;

import app.nav.UiUtils;

public final class YoutubePlayerListener extends AbstractYouTubePlayerListener {
    public YoutubePlayerListener(YoutubePlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onReady(YouTubePlayer youTubePlayer) {
        this.activity.isPlayerReady = true;
        String videoId = this.activity.videoId;
        if (videoId != null) {
            Lifecycle lifecycle = this.activity.getLifecycle();
            // loadOrCueVideo plays the video when the lifecycle is resumed and only cues it
            // otherwise, starting at 0 seconds; a null videoId leaves the player ready but empty.
            YouTubePlayerUtils.loadOrCueVideo(youTubePlayer, lifecycle, videoId, 0.0F);
        }

    }

    @Override
    public final void onError(YouTubePlayer youTubePlayer, PlayerConstants.PlayerError error) {
        super.onError(youTubePlayer, error);
        // The flag is set here as well, so the player still counts as ready after an error.
        this.activity.isPlayerReady = true;
        UiUtils.showToast(this.activity, "Error while playing video");
    }

    public final YoutubePlayerActivity activity;
}
