package digital.kian.kiandigital.data.model.payment.bankaccount

/**
 * The response of GET kd-composition/api/v1/account/{bankId} (APIsWithToken).
 * No member of it is read anywhere yet.
 */
class BankAccountPage
