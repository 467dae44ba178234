package digital.kian.kiandigital.data.model.onboarding.stage

/** A section of an application's data, by the key it is stored under. */
enum class MeetingType { ADDRESS, EMAIL, IDENTITY, SHEBA, KYC_MEETING_OLD, BOURSECODES, WORK_INFO, FINANCIAL_KNOWLEDGE, BANKACCOUNTS }
