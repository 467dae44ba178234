/*
 * Holds one proportion entry: percent, colorRes and title, defaulting to zero and empty.
 */
package digital.kian.kiandigital.data.model.risk

data class RiskSuggestionProportionItem(
    val percent: Int? = 0,
    val colorRes: Int? = 0,
    val title: String? = ""
)
