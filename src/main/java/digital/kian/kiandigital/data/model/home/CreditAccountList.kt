/*
 * Credit accounts grouped with the order value OrderInterface requires.
 */
package digital.kian.kiandigital.data.model.home

data class CreditAccountList(
    val items: List<CreditAccount>,
    override val order: Int
) : OrderInterface
