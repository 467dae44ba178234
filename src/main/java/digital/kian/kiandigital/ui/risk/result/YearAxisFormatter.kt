/*
 * Labels x-axis values as whole years with a Persian suffix and leaves zero blank.
 */
package digital.kian.kiandigital.ui.risk.result

class YearAxisFormatter : com.github.mikephil.charting.formatter.ValueFormatter() {
    override fun getFormattedValue(value: Float): String {
        return if (value == 0f) {
            ""
        } else
            "${value.toInt()} سال بعد"
    }

}
