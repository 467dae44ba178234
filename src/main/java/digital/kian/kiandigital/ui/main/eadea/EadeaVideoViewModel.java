package digital.kian.kiandigital.ui.main.eadea;

import android.content.Context;
import android.widget.ProgressBar;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.ui.PlayerView;

import digital.kian.kiandigital.ui.base.BaseViewModel;

import k.e.a.c.j1.c0;
import k.e.a.c.j1.s_2;
import k.e.a.c.k0;
import k.e.a.c.l1.h_2;
import k.e.a.c.m0;
import k.e.a.c.n0;
import k.e.a.c.w0;
import k.e.a.c.x0;

import main.app.core.util.PlayerFactory;
import main.app.core.util.player.PlayerCache;

import q.c0.d.k_2;
import q.n_2;

public final class EadeaVideoViewModel extends BaseViewModel {
    public final Context context;
    public boolean hasExplicitUrl;
    public PlayerView playerView;
    public ProgressBar progressBar;

    public EadeaVideoViewModel(Context context) {
        k_2.g(context, "context");
        this.context = context;
    }

    public final PlayerView getPlayerView() {
        return this.playerView;
    }

    public final ProgressBar getProgressBar() {
        return this.progressBar;
    }

    /**
     * Two modes apply here. With a non-empty URL, a new player plays it alone. With a null or
     * empty URL, the URL comes from PlayerCache's current entry, and this throws if there is none.
     */
    public final void startPlayback(PlayerView playerView, ProgressBar progressBar, String videoUrl) {
        k_2.g(playerView, "playerView");
        k_2.g(progressBar, "progressBar");
        this.playerView = playerView;
        this.progressBar = progressBar;
        this.hasExplicitUrl = !(videoUrl == null || videoUrl.length() == 0);
        if (!this.hasExplicitUrl) {
            n_2<String, w0> current = PlayerCache.Companion.getCurrent();
            if (current == null) {
                k_2.n();
                throw null;
            }
            videoUrl = current.d();
        }
        final w0 player = createPlayer();
        // The cached entry's URL may also be null, and this path then throws before any player is
        // attached.
        String videoUrl2 = videoUrl;
        if (videoUrl2 == null) {
            k_2.n();
            throw null;
        }
        player.C0(createMediaSource(videoUrl2));
        // The player must be set on the view first, because everything below reads it back through
        // playerView.getPlayer().
        playerView.setPlayer(player);
        n0 player2 = playerView.getPlayer();
        if (player2 == null) {
            k_2.n();
            throw null;
        }
        k_2.c(player2, "playerView.player!!");
        player2.A(true);
        // The listener keeps this URL so errors can rebuild the same source.
        addPlayerListener(player, videoUrl2);
        // attachPlayer reads the view's player, so it must run after setPlayer. It would otherwise
        // throw.
        if (!this.hasExplicitUrl) {
            attachPlayer(playerView);
        }
    }

    /**
     * This does nothing if startPlayback never ran or the view has no player.
     */
    public final void pausePlayback() {
        n0 player;
        PlayerView playerView2 = this.playerView;
        if (playerView2 != null && (player = playerView2.getPlayer()) != null) {
            player.A(false);
        }
    }

    public final void releasePlayer() {
        n0 player;
        n0 player2;
        // In cached mode, the view's player W() is passed to the cached player's x() before
        // release() below, so it is read from a player not yet released. This throws if the view,
        // its player, or the cache entry is missing.
        if (!this.hasExplicitUrl) {
            n_2<String, w0> current = PlayerCache.Companion.getCurrent();
            if (current != null) {
                w0 cachedPlayer = current.e();
                PlayerView playerView2 = this.playerView;
                if (playerView2 != null) {
                    player = playerView2.getPlayer();
                } else {
                    player = null;
                }
                if (player != null) {
                    k_2.c(player, "playerView?.player!!");
                    cachedPlayer.x(player.W());
                } else {
                    k_2.n();
                    throw null;
                }
            } else {
                k_2.n();
                throw null;
            }
        }
        PlayerView playerView3 = this.playerView;
        if (playerView3 != null && (player2 = playerView3.getPlayer()) != null) {
            player2.release();
        }
    }

    /**
     * This passes the cached player's W() into the view's player x(). It throws when the view has
     * no player or the cache has no entry.
     */
    public final void attachPlayer(PlayerView playerView2) {
        k_2.g(playerView2, "playerView");
        n0 player = playerView2.getPlayer();
        if (player != null) {
            n_2<String, w0> current = PlayerCache.Companion.getCurrent();
            if (current != null) {
                player.x(current.e().W());
            } else {
                k_2.n();
                throw null;
            }
        } else {
            k_2.n();
            throw null;
        }
    }

    public final w0 createPlayer() {
        // Each call builds a new player, so every startPlayback creates its own instance.
        return new PlayerFactory().createPlayer(this.context, false, false);
    }

    public final s_2 createMediaSource(String videoUrl) {
        k_2.g(videoUrl, "videoUrl");
        return new PlayerFactory().createMediaSource(videoUrl, this.context);
    }

    public final void addPlayerListener(final w0 player, final String videoUrl) {
        k_2.g(player, "player");
        k_2.g(videoUrl, "videoUrl");
        player.r(new n0.a() {
            @Override
            public void D(x0 timeline, Object manifest, int reason) {
                m0.l(this, timeline, manifest, reason);
            }

            @Override
            public void L(c0 trackGroups, h_2 trackSelections) {
                m0.m(this, trackGroups, trackSelections);
            }

            @Override
            public void R(boolean isLoading) {
                m0.a(this, isLoading);
            }

            @Override
            public void A(boolean playWhenReady, int playbackState) {
                m0.f(this, playWhenReady, playbackState);
                // The progress bar is hidden (8 is View.GONE) when the state reaches 3. Nothing
                // here shows it again except the error path.
                if (playbackState == 3) {
                    ProgressBar progressBar = EadeaVideoViewModel.this.getProgressBar();
                    if (progressBar != null) {
                        progressBar.setVisibility(8);
                    }
                }
                PlayerView playerView = EadeaVideoViewModel.this.getPlayerView();
                if (playerView != null) {
                    // The screen stays on only while playWhenReady is true and the state is
                    // neither 1 nor 4.
                    playerView.setKeepScreenOn((playbackState == 1 || playbackState == 4 || !playWhenReady) ? false : true);
                }
            }

            @Override
            public void c(int repeatMode) {
                m0.d(this, repeatMode);
            }

            @Override
            public void d(k0 playbackParameters) {
                m0.c(this, playbackParameters);
            }

            @Override
            public void e(int playbackState) {
                m0.h(this, playbackState);
            }

            @Override
            public void f(boolean shuffleModeEnabled) {
                m0.b(this, shuffleModeEnabled);
            }

            @Override
            public void g(int reason) {
                m0.g(this, reason);
            }

            @Override
            public void k(ExoPlaybackException error) {
                k_2.g(error, "error");
                m0.e(this, error);
                // Each error shows the progress bar (0 is View.VISIBLE) and sets a fresh source
                // built from the same URL.
                ProgressBar progressBar = EadeaVideoViewModel.this.getProgressBar();
                if (progressBar != null) {
                    progressBar.setVisibility(0);
                }
                player.C0(EadeaVideoViewModel.this.createMediaSource(videoUrl));
            }

            @Override
            public void m() {
                m0.i(this);
            }

            @Override
            public void o(x0 timeline, int reason) {
                m0.k(this, timeline, reason);
            }

            @Override
            public void w(boolean isPlaying) {
                m0.j(this, isPlaying);
            }
        });
    }
}
