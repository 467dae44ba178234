package digital.kian.kiandigital.data.model.charge

/** A top-up being put together, or one made before: the phone, its operator (id, name) and the amount. */
data class ChargeItem(val phone: String, val id: Int, val name: String, val amount: Int)
