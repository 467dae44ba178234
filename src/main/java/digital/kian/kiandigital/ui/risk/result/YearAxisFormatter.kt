package digital.kian.kiandigital.ui.risk.result

class YearAxisFormatter : n3.e_2() {
    /**
     * Zero gets no label. Other values truncate, so 2.7 shows 2.
     */
    override fun d(value: Float): String {
        return if (value == 0f) {
            ""
        } else
            "${value.toInt()} سال بعد"
    }

}
