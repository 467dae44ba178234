package digital.kian.kiandigital.data.model.portfolio

/**
 * Pairs a title with a description; both have defaults, so it builds without arguments.
 */
data class PortfolioFinancialManual(
    val title: String = "",
    val description: String = ""
)
