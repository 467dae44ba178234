package digital.kian.kiandigital.data.model.onboarding.sejam.address

/** The applicant's province and city ids, the fallback of a bank account's branch location. */
data class UserLocation(val provinceId: String?, val cityId: String)
