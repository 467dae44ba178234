/*
 * Checks AppPreferencesHelper's two flags: the intro starts unseen and the referral prompt
 * pending, and changes persist, since a second helper built on the same application reads what the
 * first wrote, so the values live in shared storage rather than in the instance.
 */
package preferences

import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AppPreferencesHelperTest {

    private fun helper() = AppPreferencesHelper(RuntimeEnvironment.getApplication())

    @Test
    fun introAndReferralPromptAreShownOnceAndRemembered() {
        val first = helper()
        assertFalse(first.isIntroShowed())
        assertTrue(first.isReferralPromptPending())

        first.setIntroShowed(true)
        first.setReferralPromptPending(false)

        val later = helper()
        assertTrue(later.isIntroShowed())
        assertFalse(later.isReferralPromptPending())
    }
}
