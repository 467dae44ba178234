/*
 * Full-screen player screen for a live video. The window is switched to full screen before the
 * activity is set up. onBind then hands the player view, the progress bar and the URL from the
 * "LiveVideoUrl" extra to EadeaVideoViewModel to start playback, and wires the player's back
 * control. Pausing only stops playback through the view model, while back releases the player and
 * finishes the activity. Companion.createArguments builds the Bundle with the same key.
 */
package digital.kian.kiandigital.ui.main.eadea;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import com.google.android.exoplayer2.ui.PlayerView;

import digital.kian.kiandigital.R;

import java.util.HashMap;

import digital.kian.kiandigital.databinding.ActivityEadeaVideoBinding;
import digital.kian.kiandigital.ui.base.BaseActivity;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import kotlin.LazyKt;

public final class EadeaVideoActivity extends BaseActivity<EadeaVideoViewModel, ActivityEadeaVideoBinding> {
    public static final Companion Companion = new Companion(null);
    public HashMap viewIdCache;
    public final Lazy viewModelLazy;

    public EadeaVideoActivity() {
        Lazy lazy;
        lazy = LazyKt.lazy(new EadeaVideoViewModelProvider(this));
        this.viewModelLazy = lazy;
    }

    @Override
    public EadeaVideoViewModel getViewModel() {
        return (EadeaVideoViewModel) this.viewModelLazy.getValue();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Called ahead of super.onCreate, since Android only accepts window feature requests
        // before the content view is set.
        enterFullscreen();
        super.onCreate(savedInstanceState);
    }

    public final void enterFullscreen() {
        requestWindowFeature(1);
        getWindow().setFlags(1024, 1024);
    }

    @Override
    public int getLayoutId() {
        return 2131558441;
    }

    @Override
    public void onBind(ActivityEadeaVideoBinding binding2) {
        Intrinsics.checkNotNullParameter(binding2, "binding");
        super.onBind(binding2);
        setupPlayer();
        setupBackButton();
    }

    public final void setupPlayer() {
        EadeaVideoViewModel viewModel = getViewModel();
        PlayerView playerView = (PlayerView) findCachedView(R.id.playerView);
        Intrinsics.checkNotNullExpressionValue(playerView, "playerView");
        ProgressBar progressBar = (ProgressBar) findCachedView(R.id.progressBar);
        Intrinsics.checkNotNullExpressionValue(progressBar, "progressBar");
        // The URL may be null, and the view model then falls back to the cached player's URL.
        viewModel.startPlayback(playerView, progressBar, getLiveVideoUrl());
    }

    public final void setupBackButton() {
        // The back control is part of the player view's layout, so it is looked up from the player
        // view and not from the activity. A click goes through onBackPressed, so the player is
        // released before the screen closes.
        PlayerView playerView = (PlayerView) findCachedView(R.id.playerView);
        ((FrameLayout) playerView.findViewById(R.id.exo_player_back_button)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                EadeaVideoActivity.this.onBackPressed();
            }
        });
    }

    /**
     * Returns null when there is no intent, no extras or no "LiveVideoUrl" entry.
     */
    public final String getLiveVideoUrl() {
        Intent intent = getIntent();
        Bundle extras = intent != null ? intent.getExtras() : null;
        if (extras != null) {
            return extras.getString("LiveVideoUrl");
        }
        return null;
    }

    @Override
    public void onBackPressed() {
        // Releasing first lets the view model copy the position back to the cached player before
        // this player is freed. finish then closes the screen without calling super.
        getViewModel().releasePlayer();
        finish();
    }

    @Override
    public void onPause() {
        super.onPause();
        getViewModel().pausePlayback();
    }

    /**
     * Looks each id up once and keeps the View in a map keyed by id; for example, the player view
     * found in setupPlayer is reused by setupBackButton. A lookup that returns null is stored as
     * null, which reads back as missing, so the next call searches again.
     */
    public View findCachedView(int i) {
        if (this.viewIdCache == null) {
            this.viewIdCache = new HashMap();
        }
        View view = (View) this.viewIdCache.get(i);
        if (view == null) {
            view = findViewById(i);
            this.viewIdCache.put(i, view);
        }
        return view;
    }


    public static final class Companion {
        public Companion() {
        }

        public final Bundle createArguments(String liveVideoUrl) {
            Bundle bundle = new Bundle();
            bundle.putString("LiveVideoUrl", liveVideoUrl);
            return bundle;
        }

        public Companion(kotlin.jvm.internal.DefaultConstructorMarker marker) {
            this();
        }
    }
}
