/*
 * Plain holder of two titles that default to empty strings, though both are nullable.
 */
package digital.kian.kiandigital.data.model.risk

data class RiskAnswerTemp(
    val optionTitle : String? = "",
    val selectedOptionTitle : String? = ""
)
