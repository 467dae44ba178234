package digital.kian.kiandigital.data.model.onboarding.questionnaire.financial.knowledge

/**
 * The request body of PUT /usermgmt/api/v1/sjm/financial-knowledge/{applicationId} (APIsWithOtpToken).
 * No member of it is read anywhere yet.
 */
class FinancialKnowledge
