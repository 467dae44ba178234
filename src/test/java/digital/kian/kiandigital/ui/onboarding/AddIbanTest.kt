/*
 * Checks AddIbanViewModel's IBAN handling. The starting IBAN is shown without its IR prefix, and
 * the view model's input filters cut pasted text down to the digits the field keeps. The edited
 * value gets IR back, both in the view state and in what onAddIbanAction receives.
 */
package digital.kian.kiandigital.ui.onboarding

import android.text.SpannableStringBuilder
import android.widget.EditText
import digital.kian.kiandigital.ui.onboarding.onboarding.iban.add.AddIbanViewModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AddIbanTest {

    @Test
    fun aMalformedIbanIsCutToItsDigitsAfterTheHiddenIrAndSubmittedWithIt() {
        val viewModel = AddIbanViewModel()
        var submitted = ""
        viewModel.onAddIbanAction = { submitted = it }
        viewModel.initialize(emptyList(), "IR120170000000101234567001")
        assertEquals("120170000000101234567001", viewModel.ibanDisplay.value)

        // With the view model's own filters on this EditText, setting text runs through them. The
        // 27 digits here drop their separators and the x, and the trailing 999 is cut off, leaving
        // 24.
        val field = EditText(RuntimeEnvironment.getApplication()).apply { filters = viewModel.inputFilters.value!! }
        field.text = SpannableStringBuilder("12-0170 0000x00101234567001999")
        assertEquals("120170000000101234567001", field.text.toString())
        viewModel.onIbanChanged(field.text.toString())
        assertEquals("IR120170000000101234567001", viewModel.viewState.iban.value)
        viewModel.onSubmitClicked(field)
        assertEquals("IR120170000000101234567001", submitted)
    }
}
