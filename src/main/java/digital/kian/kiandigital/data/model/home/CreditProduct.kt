/*
 * Product with a fixed order and the credit button text and icon resources.
 */
package digital.kian.kiandigital.data.model.home

import digital.kian.kiandigital.R

class CreditProduct(override val order: Int) : Product(), OrderInterface {

    override val buttonTextRes: Int
        get() = R.string.add_credit

    override val iconRes: Int
        get() = R.drawable.vector_credit_logo
}
