package digital.kian.kiandigital.ui.main.eadea

import android.content.Intent
import android.view.View
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ui.PlayerView
import digital.kian.kiandigital.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class EadeaVideoActivityTest {

    @Test
    fun aLiveStreamPlaysFullScreenAndBackReleasesIt() {
        val arguments = EadeaVideoActivity.Companion().createArguments("http://127.0.0.1:9/live/channel-1.mp4")
        val intent = Intent(RuntimeEnvironment.getApplication(), EadeaVideoActivity::class.java).putExtras(arguments)
        val video = Robolectric.buildActivity(EadeaVideoActivity::class.java, intent).setup().get()
        val player = video.findViewById<PlayerView>(R.id.playerView).player!!
        assertTrue(player.playWhenReady)
        assertEquals(View.VISIBLE, video.findViewById<View>(R.id.progressBar).visibility)

        video.findViewById<View>(R.id.exo_player_back_button).performClick()
        assertEquals(Player.STATE_IDLE, player.playbackState)
        assertTrue(video.isFinishing)
    }
}
