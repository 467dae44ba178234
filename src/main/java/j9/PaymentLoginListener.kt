package j9

/** A screen told when the user signed in at the bank for paying from a bank account. */
interface PaymentLoginListener {
    fun setPaymentLoggedIn(isLoggedIn: Boolean)
}
