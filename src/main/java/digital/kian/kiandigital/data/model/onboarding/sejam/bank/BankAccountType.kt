package digital.kian.kiandigital.data.model.onboarding.sejam.bank

/** A bank account's type; SHORTTERM when the IBAN could not be looked up. */
enum class BankAccountType { SHORTTERM }
