package digital.kian.kiandigital.util.input

import android.text.InputFilter
import android.text.Spanned

/**
 * Lets into an IBAN field only what an Iranian IBAN holds: digits, and the letters of its IR
 * country code (callers strip or add the prefix).
 */
class IbanInputFilter : InputFilter {
    override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int): CharSequence? {
        val kept = source.subSequence(start, end).filter { it.isDigit() || it in "IRir" }
        return if (kept.length == end - start) null else kept
    }
}
