package main.app.core.util

import android.content.Context
import android.net.Uri
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory
import com.google.android.exoplayer2.source.MediaSource

/** Builds the video players and the sources they play from an address. */
class PlayerFactory {

    /** A player; loop repeats what it plays, mute plays it without sound. */
    fun createPlayer(context: Context, loop: Boolean, mute: Boolean): SimpleExoPlayer =
        SimpleExoPlayer.Builder(context).build().apply {
            repeatMode = if (loop) Player.REPEAT_MODE_ALL else Player.REPEAT_MODE_OFF
            if (mute) volume = 0f
        }

    fun createMediaSource(url: String, context: Context): MediaSource =
        DefaultMediaSourceFactory(context).createMediaSource(MediaItem.fromUri(Uri.parse(url)))
}
