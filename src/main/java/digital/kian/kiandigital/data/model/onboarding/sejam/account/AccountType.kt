package digital.kian.kiandigital.data.model.onboarding.sejam.account

/**
 * The query value of GET /usermgmt/api/v1/availableAccounts (APIsWithOtpToken).
 * No member of it is read anywhere yet.
 */
enum class AccountType
