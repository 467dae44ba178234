package files

import digital.kian.kiandigital.data.restful.APIsWithToken
import io.reactivex.Flowable
import javax.inject.Inject
import okhttp3.ResponseBody
import usecase.UseCaseExecutor

/**
 * A stored file's content, read from its URL with the given headers (its token).
 */
class FileDownloadUseCase @Inject constructor(private val apis: APIsWithToken) :
    UseCaseExecutor<ResponseBody>() {

    private var headers: Map<String, String> = emptyMap()
    private var url = ""

    fun withHeaders(headers: Map<String, String>, url: String) = apply {
        this.headers = headers
        this.url = url
    }

    override fun buildUseCaseObservable(): Flowable<ResponseBody> =
        Flowable.defer { apis.downloadFile(url, headers) }
}
