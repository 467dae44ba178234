/*
 * Fetches, through the token-carrying API, a token for reading stored files. The request must be
 * set with withRequest before the Flowable is subscribed, because buildUseCaseObservable defers
 * the call and reads the request only then.
 */
package files

import digital.kian.kiandigital.data.model.gluster.FileTokenRequestModel
import digital.kian.kiandigital.data.model.gluster.FileTokenResponseModel
import digital.kian.kiandigital.data.restful.APIsWithToken
import io.reactivex.Flowable
import javax.inject.Inject
import usecase.UseCaseExecutor

/**
 * A token to read stored files by their names (URLs).
 */
class FileTokenUseCase @Inject constructor(private val apis: APIsWithToken) :
    UseCaseExecutor<FileTokenResponseModel>() {

    /**
     * If nothing has set it before subscription, reading it throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var request: FileTokenRequestModel

    fun withRequest(request: FileTokenRequestModel) = apply { this.request = request }

    override fun buildUseCaseObservable(): Flowable<FileTokenResponseModel> =
        Flowable.defer { apis.getFileToken(request) }
}
