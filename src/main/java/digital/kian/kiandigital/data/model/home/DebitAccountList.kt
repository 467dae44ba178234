/*
 * Debit accounts grouped with the order value OrderInterface requires.
 */
package digital.kian.kiandigital.data.model.home

data class DebitAccountList(
    val items: List<DebitAccount>,
    override val order: Int
) : OrderInterface
