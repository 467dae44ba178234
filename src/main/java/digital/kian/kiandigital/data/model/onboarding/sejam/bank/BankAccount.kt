package digital.kian.kiandigital.data.model.onboarding.sejam.bank

/**
 * The response of GET /kd-composition/api/v4/info/{applicationId} (APIsWithOtpToken).
 * No member of it is read anywhere yet.
 */
class BankAccount
