package digital.kian.kiandigital.data.model.onboarding.stage.enums

/** Which of the applicant's addresses. */
enum class AddressType { LIVING }
