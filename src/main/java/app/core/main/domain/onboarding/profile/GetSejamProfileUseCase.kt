package app.core.main.domain.onboarding.profile

import digital.kian.kiandigital.data.restful.APIsWithToken
import io.reactivex.Flowable
import usecase.UseCaseExecutor
import javax.inject.Inject

/** The applicant's data as Sejam holds it (GET usermgmt/api/v1/sjm/profile-data). */
class GetSejamProfileUseCase @Inject constructor(private val apis: APIsWithToken) : UseCaseExecutor<Any>() {
    override fun buildUseCaseObservable(): Flowable<Any> = apis.getSejamProfileData()
}
