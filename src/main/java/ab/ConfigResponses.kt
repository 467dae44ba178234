package ab

import digital.kian.kiandigital.di.module.network.NoContentException
import retrofit2.HttpException
import retrofit2.Response

/**
 * The newer config in a config answer. 204 (the one held is current) throws NoContentException,
 * which callers see as ErrorStatus.NO_CONTENT; an error status throws HttpException.
 */
fun <T> Response<T>.newerConfig(): T {
    if (!isSuccessful) throw HttpException(this)
    return body() ?: throw NoContentException("The config held is up to date")
}
