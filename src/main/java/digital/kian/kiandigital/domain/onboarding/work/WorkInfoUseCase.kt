/*
 * Sends an application's work details through putWorkInfo and emits the StagingApplication the API
 * returns. One of the setParams overloads must run before the stream is built. The address
 * overload turns the work-address form into a WorkInfo of type WORK and passes it to the first
 * overload, which then takes the job fields from JobInfo. In that conversion, telPrefix "021" and
 * telNumber "1234567" join to "0211234567", which toLongOrNull turns into 211234567 and so drops
 * the leading zero. A join that is not all digits gives a null phone.
 */
package digital.kian.kiandigital.domain.onboarding.work

import digital.kian.kiandigital.data.model.onboarding.application.StagingApplication
import digital.kian.kiandigital.data.model.onboarding.sejam.work.info.JobInfo
import digital.kian.kiandigital.data.model.onboarding.sejam.work.info.WorkInfo
import digital.kian.kiandigital.data.model.onboarding.sejam.work.info.WorkType
import shared.app.core.data.model.onboarding.work.request.body.WorkAddress
import digital.kian.kiandigital.data.restful.APIsWithOtpToken
import digital.kian.kiandigital.presentation.onboarding.stage.SubmitState
import io.reactivex.Flowable
import javax.inject.Inject
import usecase.UseCaseExecutor

/** Sends an application's work information: the job with where the work is. */
class WorkInfoUseCase @Inject constructor(private val apis: APIsWithOtpToken) : UseCaseExecutor<StagingApplication>() {

    private lateinit var applicationId: String
    private lateinit var workInfo: WorkInfo
    private lateinit var submitState: SubmitState

    fun setParams(applicationId: String, jobInfo: JobInfo, workInfo: WorkInfo, submitState: SubmitState) = apply {
        this.applicationId = applicationId
        // copy keeps every other field of workInfo (type, province, city, address, phone, postal
        // code) and replaces the six job fields with those from jobInfo. Any job values already in
        // workInfo are discarded.
        this.workInfo = workInfo.copy(jobId = jobInfo.jobId, jobTitle = jobInfo.jobTitle, workplaceName = jobInfo.workplaceName,
            date = jobInfo.date, position = jobInfo.position, email = jobInfo.email)
        this.submitState = submitState
    }

    /** The job with the address the work-address step filled (ids and landline as digits). */
    fun setParams(applicationId: String, jobInfo: JobInfo, workAddress: WorkAddress, submitState: SubmitState) =
        setParams(applicationId, jobInfo, WorkInfo(type = WorkType.WORK, province = workAddress.provinceId?.toString(),
            city = workAddress.cityId?.toString(), address = workAddress.address,
            phone = "${workAddress.telPrefix.orEmpty()}${workAddress.telNumber.orEmpty()}".toLongOrNull(),
            postalCode = workAddress.postalCode?.toLongOrNull()), submitState)

    /**
     * SubmitState reaches the API through its name property, not as the object that
     * PutEmailUseCase passes.
     */
    override fun buildUseCaseObservable(): Flowable<StagingApplication> = apis.putWorkInfo(applicationId, workInfo, submitState.name)
}
