/*
 * Runs TopUpPhoneViewModel's phone rules step by step: which keys onKeyDown swallows while a
 * number is typed, how international forms are normalized, when submit only shows an error and
 * when it raises a dialog event, and how the selected operator follows the number.
 */
package digital.kian.kiandigital.ui.topup

import android.view.KeyEvent
import digital.kian.kiandigital.ui.global.permission.denied.DeniedPermissionActivity
import digital.kian.kiandigital.ui.main.SignedInApp
import digital.kian.kiandigital.ui.topup.phone.TopUpPhoneViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The top-up's phone checks, on its view model from the app's graph against the stand-in's operators. */
@RunWith(RobolectricTestRunner::class)
class TopUpPhoneChecksTest {

    @get:Rule
    val app = SignedInApp()

    @Test
    fun aPhoneStartsWith09HasElevenDigitsAndPicksItsOperator() {
        // The activity is built only to reach its viewModelFactory, so the view model gets the
        // app's injected dependencies.
        val factory = Robolectric.buildActivity(DeniedPermissionActivity::class.java).setup().get().viewModelFactory
        val topUp = factory.create(TopUpPhoneViewModel::class.java)
        // Operators arrive asynchronously; after idling, operator 1 is selected.
        app.idle()
        assertEquals(1, topUp.selectedOperator.value!!.id)

        // With an empty field a 9 is swallowed (true) and a 0 goes through (false); once the field
        // holds "0" a 1 is swallowed, so only numbers starting 09 can be typed.
        assertTrue(topUp.onKeyDown(KeyEvent.KEYCODE_9))
        assertFalse(topUp.onKeyDown(KeyEvent.KEYCODE_0))
        topUp.onPhoneChanged("0")
        assertTrue(topUp.onKeyDown(KeyEvent.KEYCODE_1))
        // The +98 and 0098 prefixes and the spaces collapse to the same 11-digit 09 form.
        assertEquals("09351234567", topUp.normalizePhone("+98 935 123 4567"))
        assertEquals("09351234567", topUp.normalizePhone("0098 9351234567"))

        // Ten digits are one short; the dialog event is cleared first so only a value raised by
        // this submit could fail the null check.
        topUp.onPhoneChanged("0935123456")
        topUp.dialogEvent().value = null
        topUp.onSubmitClicked()
        assertTrue(topUp.errorVisible.value)
        assertEquals(null, topUp.dialogEvent().value)

        topUp.onPhoneChanged("09351234567")
        topUp.updateSubmitState()
        // Once the full number is entered, the selected operator changes from 1 to 2.
        assertEquals(2, topUp.selectedOperator.value!!.id)
        assertTrue(topUp.submitEnabled.value)
        topUp.dialogEvent().value = null
        topUp.onSubmitClicked()
        assertNotNull(topUp.dialogEvent().value)
    }
}
