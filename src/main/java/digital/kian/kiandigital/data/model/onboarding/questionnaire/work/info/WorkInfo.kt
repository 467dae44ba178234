package digital.kian.kiandigital.data.model.onboarding.questionnaire.work.info

/**
 * The request body of PUT /usermgmt/api/v1/sjm/work-info/{applicationId} (APIsWithOtpToken).
 * No member of it is read anywhere yet.
 */
class WorkInfo
