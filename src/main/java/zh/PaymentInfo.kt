package zh

/** What the payment status page needs of the fund account picked: the account and the fund. */
interface PaymentInfo {
    val trackingCode: String?
    val dsCode: String?
}
