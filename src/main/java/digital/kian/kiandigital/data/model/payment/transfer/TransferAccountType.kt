/*
 * Lists the kinds of account identifier a transfer side can name.
 */
package digital.kian.kiandigital.data.model.payment.transfer

enum class TransferAccountType{
    CARD_NUMBER,DEPOSIT_NUMBER, IBAN
}
