package checkout

/** Where a payment started. PaymentViewModel holds one; nothing reads it yet. */
enum class PaymentFlow { MERCHANT }
