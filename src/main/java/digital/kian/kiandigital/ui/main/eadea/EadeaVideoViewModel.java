/*
 * Plays a live video into a given PlayerView and keeps it in step with a shared cached player.
 * startPlayback uses the URL passed in or, when that is null or empty, the URL of PlayerCache's
 * current entry. It then builds a fresh player, prepares it, attaches it to the view, starts it,
 * and adds a listener that toggles the progress bar and keep-screen-on and re-prepares after
 * errors. In the cached case the new player is also seeked to the cached player's position, and
 * releasePlayer copies the position back before freeing the player. pausePlayback, releasePlayer
 * and the listener all act on the view and bar stored here.
 */
package digital.kian.kiandigital.ui.main.eadea;

import android.content.Context;
import android.view.View;
import android.widget.ProgressBar;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.ui.PlayerView;

import digital.kian.kiandigital.ui.base.BaseViewModel;

import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.Timeline;

import main.app.core.util.PlayerFactory;
import main.app.core.util.player.PlayerCache;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Pair;

public final class EadeaVideoViewModel extends BaseViewModel {
    public final Context context;
    /**
     * True when startPlayback got a non-empty URL. False means playback mirrors the PlayerCache
     * entry, which both startPlayback and releasePlayer then require to exist.
     */
    public boolean hasExplicitUrl;
    public PlayerView playerView;
    public ProgressBar progressBar;

    public EadeaVideoViewModel(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    public final PlayerView getPlayerView() {
        return this.playerView;
    }

    public final ProgressBar getProgressBar() {
        return this.progressBar;
    }

    public final void startPlayback(PlayerView playerView, ProgressBar progressBar, String videoUrl) {
        Intrinsics.checkNotNullParameter(playerView, "playerView");
        Intrinsics.checkNotNullParameter(progressBar, "progressBar");
        this.playerView = playerView;
        this.progressBar = progressBar;
        // For example, a null or "" URL sets this to false and takes the URL from the cached
        // pair's first element. A missing cache entry throws NullPointerException.
        this.hasExplicitUrl = !(videoUrl == null || videoUrl.length() == 0);
        if (!this.hasExplicitUrl) {
            Pair<String, SimpleExoPlayer> current = PlayerCache.Companion.getCurrent();
            if (current == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            videoUrl = current.getFirst();
        }
        // A new player is created every time, even when a cached player exists; the cached one
        // only supplies the URL and the position.
        final SimpleExoPlayer player = createPlayer();
        String videoUrl2 = videoUrl;
        if (videoUrl2 == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        player.prepare(createMediaSource(videoUrl2));
        playerView.setPlayer(player);
        // The player is read back from the view and started through it, and a null here throws
        // NullPointerException.
        Player player2 = playerView.getPlayer();
        if (player2 == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        Intrinsics.checkNotNullExpressionValue(player2, "playerView.player!!");
        player2.setPlayWhenReady(true);
        // The listener keeps the chosen URL so it can rebuild the media source after an error.
        addPlayerListener(player, videoUrl2);
        // Runs only after the player is attached, because attachPlayer reads the player from the
        // view.
        if (!this.hasExplicitUrl) {
            attachPlayer(playerView);
        }
    }

    /**
     * Only stops playing: the player stays prepared and attached. This does nothing before
     * startPlayback has stored a view.
     */
    public final void pausePlayback() {
        Player player;
        PlayerView playerView2 = this.playerView;
        if (playerView2 != null && (player = playerView2.getPlayer()) != null) {
            player.setPlayWhenReady(false);
        }
    }

    /**
     * In the cached case the cached player is moved to this player's current position, so 42 s
     * into playback here leaves the cached player at 42 s. A missing cache entry or missing view
     * player throws NullPointerException. In both cases the view's player is then released.
     */
    public final void releasePlayer() {
        Player player;
        Player player2;
        if (!this.hasExplicitUrl) {
            Pair<String, SimpleExoPlayer> current = PlayerCache.Companion.getCurrent();
            if (current != null) {
                SimpleExoPlayer cachedPlayer = current.getSecond();
                PlayerView playerView2 = this.playerView;
                if (playerView2 != null) {
                    player = playerView2.getPlayer();
                } else {
                    player = null;
                }
                if (player != null) {
                    Intrinsics.checkNotNullExpressionValue(player, "playerView?.player!!");
                    cachedPlayer.seekTo(player.getCurrentPosition());
                } else {
                    Intrinsics.throwNpe();
                    throw null;
                }
            } else {
                Intrinsics.throwNpe();
                throw null;
            }
        }
        PlayerView playerView3 = this.playerView;
        if (playerView3 != null && (player2 = playerView3.getPlayer()) != null) {
            player2.release();
        }
    }

    /**
     * Seeks the view's player to the cached player's current position. Both must exist, or a
     * NullPointerException is thrown.
     */
    public final void attachPlayer(PlayerView playerView2) {
        Intrinsics.checkNotNullParameter(playerView2, "playerView");
        Player player = playerView2.getPlayer();
        if (player != null) {
            Pair<String, SimpleExoPlayer> current = PlayerCache.Companion.getCurrent();
            if (current != null) {
                player.seekTo(current.getSecond().getCurrentPosition());
            } else {
                Intrinsics.throwNpe();
                throw null;
            }
        } else {
            Intrinsics.throwNpe();
            throw null;
        }
    }

    /**
     * Each call builds a new player from the stored context through a new PlayerFactory, with both
     * flags set to false.
     */
    public final SimpleExoPlayer createPlayer() {
        return new PlayerFactory().createPlayer(this.context, false, false);
    }

    public final MediaSource createMediaSource(String videoUrl) {
        Intrinsics.checkNotNullParameter(videoUrl, "videoUrl");
        return new PlayerFactory().createMediaSource(videoUrl, this.context);
    }

    /**
     * Most callbacks only defer to the interface defaults, and only state changes and errors act
     * on the views.
     */
    public final void addPlayerListener(final SimpleExoPlayer player, final String videoUrl) {
        Intrinsics.checkNotNullParameter(player, "player");
        Intrinsics.checkNotNullParameter(videoUrl, "videoUrl");
        player.addListener(new Player.EventListener() {
            @Override
            public void onTimelineChanged(Timeline timeline, Object manifest, int reason) {
                Player.EventListener.super.onTimelineChanged(timeline, manifest, reason);
            }

            @Override
            public void onTracksChanged(TrackGroupArray trackGroups, TrackSelectionArray trackSelections) {
                Player.EventListener.super.onTracksChanged(trackGroups, trackSelections);
            }

            @Override
            public void onLoadingChanged(boolean isLoading) {
                Player.EventListener.super.onLoadingChanged(isLoading);
            }

            @Override
            public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
                Player.EventListener.super.onPlayerStateChanged(playWhenReady, playbackState);
                // State 3 is the only state that hides the progress bar, and the bar stays hidden
                // until an error shows it again.
                if (playbackState == 3) {
                    ProgressBar progressBar = EadeaVideoViewModel.this.getProgressBar();
                    if (progressBar != null) {
                        progressBar.setVisibility(View.GONE);
                    }
                }
                PlayerView playerView = EadeaVideoViewModel.this.getPlayerView();
                if (playerView != null) {
                    // The screen is kept on only while play is wanted and the state is neither 1
                    // nor 4. For example, playWhenReady true in state 3 keeps it on, while any
                    // paused state lets the screen sleep.
                    playerView.setKeepScreenOn((playbackState == 1 || playbackState == 4 || !playWhenReady) ? false : true);
                }
            }

            @Override
            public void onRepeatModeChanged(int repeatMode) {
                Player.EventListener.super.onRepeatModeChanged(repeatMode);
            }

            @Override
            public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {
                Player.EventListener.super.onPlaybackParametersChanged(playbackParameters);
            }

            @Override
            public void onPlaybackStateChanged(int playbackState) {
                Player.EventListener.super.onPlaybackStateChanged(playbackState);
            }

            @Override
            public void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) {
                Player.EventListener.super.onShuffleModeEnabledChanged(shuffleModeEnabled);
            }

            @Override
            public void onPositionDiscontinuity(int reason) {
                Player.EventListener.super.onPositionDiscontinuity(reason);
            }

            // On each error the progress bar is shown and the same player is prepared again with a
            // new media source for the same URL, and this repeats on every later error.
            @Override
            public void onPlayerError(ExoPlaybackException error) {
                Intrinsics.checkNotNullParameter(error, "error");
                Player.EventListener.super.onPlayerError(error);
                ProgressBar progressBar = EadeaVideoViewModel.this.getProgressBar();
                if (progressBar != null) {
                    progressBar.setVisibility(View.VISIBLE);
                }
                player.prepare(EadeaVideoViewModel.this.createMediaSource(videoUrl));
            }

            @Override
            public void onSeekProcessed() {
                Player.EventListener.super.onSeekProcessed();
            }

            @Override
            public void onTimelineChanged(Timeline timeline, int reason) {
                Player.EventListener.super.onTimelineChanged(timeline, reason);
            }

            @Override
            public void onIsPlayingChanged(boolean isPlaying) {
                Player.EventListener.super.onIsPlayingChanged(isPlaying);
            }
        });
    }
}
