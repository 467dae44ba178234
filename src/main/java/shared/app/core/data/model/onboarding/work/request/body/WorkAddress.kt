package shared.app.core.data.model.onboarding.work.request.body

/**
 * Where the applicant works, as the work-address step fills it: the province and city picked from
 * the config's lists (by id), the company's address, its telephone (prefix and number) and postal
 * code. Sent with the job as the application's work information (WorkInfoUseCase).
 */
data class WorkAddress(
    var provinceId: Int? = null,
    var cityId: Int? = null,
    var address: String? = null,
    var telPrefix: String? = null,
    var telNumber: String? = null,
    var postalCode: String? = null
)
