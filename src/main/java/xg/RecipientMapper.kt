package xg

import digital.kian.kiandigital.data.model.kartable.operation.KartableOperationPaymentDetails
import javax.inject.Inject
import yg.RecipientItem

/**
 * A payment's destinations as recipient rows; a missing first or last name is left out of the name.
 */
class RecipientMapper @Inject constructor() {

    fun map(details: KartableOperationPaymentDetails): ArrayList<RecipientItem> =
        details.destinations.orEmpty().mapTo(ArrayList()) {
            RecipientItem(
                listOfNotNull(it.firstName, it.lastName).joinToString(" "),
                it.amount,
                it.identifier,
                it.description
            )
        }
}
