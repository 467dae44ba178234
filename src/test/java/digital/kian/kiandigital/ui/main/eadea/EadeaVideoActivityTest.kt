/*
 * Opens a live channel through EadeaLiveViewModel with a MainNavigatorImpl, then builds the
 * EadeaVideoActivity from the intent that this navigation starts. The player must be set to play,
 * with the progress bar visible. The back button must leave the player in the idle state and
 * finish the screen.
 */
package digital.kian.kiandigital.ui.main.eadea

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import main.app.core.data.model.live.item.EadeaLiveItem
import main.app.core.ui.main.navigation.MainNavigatorImpl
import org.robolectric.Shadows.shadowOf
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

@RunWith(RobolectricTestRunner::class)
class EadeaVideoActivityTest {

    @Test
    fun aLiveChannelPlaysFullScreenAndBackReleasesIt() {
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // An empty fragment, added to a plain activity, gives the view model's navigation a
        // fragment to start from. The started intent is then read off that activity.
        val channels = Fragment().also { host.supportFragmentManager.beginTransaction().add(it, null).commitNow() }
        val live = EadeaLiveViewModel(MainNavigatorImpl())
        live.openLive(EadeaLiveItem("http://127.0.0.1:9/live/channel-1.mp4"))
        // fragmentNavigation holds a function that takes a fragment. Invoking it with the fragment
        // performs the navigation.
        live.fragmentNavigation.value!!(channels)
        val intent = shadowOf(host).nextStartedActivity
        val video = Robolectric.buildActivity(EadeaVideoActivity::class.java, intent).setup().get()
        val player = video.findViewById<PlayerView>(R.id.playerView).player!!
        assertTrue(player.playWhenReady)
        assertEquals(View.VISIBLE, video.findViewById<View>(R.id.progressBar).visibility)

        video.findViewById<View>(R.id.exo_player_back_button).performClick()
        assertEquals(Player.STATE_IDLE, player.playbackState)
        assertTrue(video.isFinishing)
    }
}
