package digital.kian.kiandigital.data.model.onboarding.user.bank.account

/**
 * The request body of POST /cfm/api/v1/kd/create-account (APIsWithOtpToken).
 * No member of it is read anywhere yet.
 */
class BankAccountInfo
