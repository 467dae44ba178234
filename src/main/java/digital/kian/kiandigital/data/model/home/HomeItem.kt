package digital.kian.kiandigital.data.model.home

import g8.b_2

/**
 * Sealed, so a `when` over HomeItem needs no else branch.
 */
sealed class HomeItem {
    data class Applications(
        @field:b_2("applications") val applications: List<HomeApplication>
    ) : HomeItem()
}
