package digital.kian.kiandigital.data.model.onboarding.sejam.work.info

/** The kind of the work information sent. */
enum class WorkType { WORK }
