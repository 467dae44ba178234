package main.app.core.util.player

import com.google.android.exoplayer2.SimpleExoPlayer

/**
 * The player already playing, if any (its address and the player): the full-screen video page
 * continues it from its position and hands the position back.
 */
class PlayerCache {
    companion object {
        var current: Pair<String, SimpleExoPlayer>? = null
    }
}
