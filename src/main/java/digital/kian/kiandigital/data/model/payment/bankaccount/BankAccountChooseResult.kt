package digital.kian.kiandigital.data.model.payment.bankaccount

/**
 * The response of POST kd-composition/api/v1/account/{bankId} (APIsWithToken).
 * No member of it is read anywhere yet.
 */
class BankAccountChooseResult
