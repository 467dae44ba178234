/*
 * A plain holder of three Int values, with data-class equality and copy.
 */
package digital.kian.kiandigital.data.model.home

data class SoonItem(
    val soonImageRes: Int,
    val soonTitle: Int,
    val soonTappedTitle: Int
)
