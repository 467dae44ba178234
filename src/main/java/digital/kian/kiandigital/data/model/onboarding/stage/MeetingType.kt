package digital.kian.kiandigital.data.model.onboarding.stage

/** A section of an application's data, by the key it is stored under. */
enum class MeetingType { ADDRESS, EMAIL }
