package formatting

import java.text.NumberFormat

/** Numbers as the fund screens show them. */
object NumberFormatter {
    /** A percentage with at most two fraction digits, e.g. 12.345 gives "12.35%". */
    fun formatPercent(value: Double): String =
        NumberFormat.getInstance().apply { maximumFractionDigits = 2 }.format(value) + "%"
}
