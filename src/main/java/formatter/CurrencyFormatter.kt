package formatter

import java.math.BigDecimal
import java.text.NumberFormat

/** An amount with grouped digits followed by its unit, e.g. "60,000 ریال". */
object CurrencyFormatter {
    fun format(amount: BigDecimal, unit: String): String = NumberFormat.getInstance().format(amount) + " " + unit

    fun onWork(amount: BigDecimal, unit: String): String = format(amount, unit)
}
