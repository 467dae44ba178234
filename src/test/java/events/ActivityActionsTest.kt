/*
 * Uses bare FragmentActivity screens to check how ActivityActions delivers one-off actions. post,
 * withActivity and send each queue a lambda that the observer runs with its own activity. An
 * action reaches an observer only while that observer's screen is started, and a screen that
 * observes later, or starts again, does not run an action that has already run.
 */
package events

import androidx.fragment.app.FragmentActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * A view model's activity actions are one-off events: the screen observing them runs each once.
 */
@RunWith(RobolectricTestRunner::class)
class ActivityActionsTest {

    /**
     * The activity is the lifecycle owner, so delivery follows its start and stop, and each action
     * is run with that activity.
     */
    private fun FragmentActivity.runActionsOf(actions: ActivityActions) =
        actions.observe(this) { action -> action(this) }

    @Test
    fun anActionRunsOnceAndNotAgainWhenARecreatedScreenObserves() {
        val actions = ActivityActions()
        val ran = mutableListOf<FragmentActivity>()
        val first = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        first.get().runActionsOf(actions)

        actions.post { ran += it }
        // The observer is resumed, so the posted action runs at once.
        assertEquals(listOf(first.get()), ran)

        // after a rotation the new screen observes the same view model
        first.pause().stop().destroy()
        val second = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        second.get().runActionsOf(actions)
        // Still one entry: the new screen does not run the earlier action again.
        assertEquals(1, ran.size)

        actions.withActivity { ran += it }
        // The next action reaches only the second screen, so the list ends with one entry per
        // screen.
        assertEquals(listOf(first.get(), second.get()), ran)
    }

    @Test
    fun anActionPostedWhileTheScreenIsStoppedRunsOnceWhenItStartsAgain() {
        val actions = ActivityActions()
        var runs = 0
        val screen = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        screen.get().runActionsOf(actions)
        screen.pause().stop()

        actions.send { runs++ }
        // The screen is stopped, so the action waits.
        assertEquals(0, runs)

        screen.start().resume()
        // Starting again runs the queued action once.
        assertEquals(1, runs)
        screen.pause().stop().start().resume()
        // A further stop and restart does not replay it.
        assertEquals(1, runs)
    }
}
