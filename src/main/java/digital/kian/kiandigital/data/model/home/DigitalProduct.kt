/*
 * Product with a fixed order and the add-account button text and deposit icon resources.
 */
package digital.kian.kiandigital.data.model.home

import digital.kian.kiandigital.R

class DigitalProduct(override val order: Int) : Product(), OrderInterface {

    override val buttonTextRes: Int
        get() = R.string.add_account

    override val iconRes: Int
        get() = R.drawable.vector_home_deposit
}
