package profile

import dao.ProfileDao
import digital.kian.kiandigital.data.model.user.Profile
import digital.kian.kiandigital.data.restful.APIsWithOtpToken
import io.reactivex.Flowable
import javax.inject.Inject
import usecase.UseCaseExecutor

/**
 * Downloads the user's profile and stores it, replacing the stored one.
 */
class GetRemoteProfileUseCase @Inject constructor(
    private val apis: APIsWithOtpToken,
    private val profileDao: ProfileDao
) : UseCaseExecutor<Profile>() {

    override fun buildUseCaseObservable(): Flowable<Profile> =
        apis.getProfile().doOnNext(profileDao::insert)
}
