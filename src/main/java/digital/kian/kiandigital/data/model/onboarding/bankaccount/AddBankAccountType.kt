/*
 * Two choices for adding a bank account: by card or IBAN.
 */
package digital.kian.kiandigital.data.model.onboarding.bankaccount

enum class AddBankAccountType {
    CARD, IBAN
}
