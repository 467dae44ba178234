package util

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParseException
import digital.kian.kiandigital.data.model.response.ErrorResponse
import digital.kian.kiandigital.data.model.response.error.ErrorModel
import digital.kian.kiandigital.data.model.response.error.ErrorStatus
import digital.kian.kiandigital.data.model.response.error.NewErrorModel
import digital.kian.kiandigital.di.module.network.NoContentException
import digital.kian.kiandigital.di.module.network.OTPTokenExpireException
import digital.kian.kiandigital.di.module.network.RefreshTokenExpireException
import java.io.EOFException
import java.io.IOException
import java.net.SocketTimeoutException
import javax.inject.Inject
import javax.net.ssl.SSLException
import retrofit2.HttpException

/**
 * Turns what a failed call threw into the ErrorModel that screens show and match on: the HTTP
 * status, or the kind of failure, becomes its errorStatus, and a JSON error body fills the rest.
 */
class ErrorUtil @Inject constructor(private val gson: Gson) {

    /**
     * The sign-in behind the call is no longer accepted; screens hand this to onTokenExpired.
     */
    fun isTokenExpired(throwable: Throwable): Boolean =
        throwable is OTPTokenExpireException || throwable is RefreshTokenExpireException

    fun <T : Any> toErrorResponse(throwable: Throwable): ErrorResponse<T> = ErrorResponse(getError(throwable))

    fun getError(throwable: Throwable): ErrorModel =
        when (throwable) {
            is HttpException -> {
                val body = throwable.response()?.errorBody()?.string()
                parseBody(body).apply { errorStatus = statusOf(throwable.code()) }
            }
            is NoContentException -> ErrorModel(errorStatus = ErrorStatus.NO_CONTENT, message = throwable.message)
            is SocketTimeoutException -> ErrorModel(errorStatus = ErrorStatus.TIMEOUT)
            is SSLException -> ErrorModel(errorStatus = ErrorStatus.SSL_EXCEPTION)
            is EOFException -> ErrorModel(errorStatus = ErrorStatus.EMPTY_RESPONSE)
            is IOException -> ErrorModel(errorStatus = ErrorStatus.NO_CONNECTION)
            is JsonParseException -> ErrorModel(errorStatus = ErrorStatus.BAD_RESPONSE)
            else -> ErrorModel(errorStatus = ErrorStatus.NOT_DEFINED, message = throwable.message)
        }

    fun statusOf(code: Int): ErrorStatus =
        when (code) {
            204 -> ErrorStatus.NO_CONTENT
            400 -> ErrorStatus.BAD_REQUEST
            401 -> ErrorStatus.UNAUTHORIZED
            403 -> ErrorStatus.FORBIDDEN
            404 -> ErrorStatus.NOT_FOUND
            406 -> ErrorStatus.NOT_ACCEPTABLE
            408 -> ErrorStatus.REQUEST_TIMEOUT
            409 -> ErrorStatus.CONFLICT
            410 -> ErrorStatus.GONE
            412 -> ErrorStatus.PRECONDITION_FAILED
            in 500..599 -> ErrorStatus.INTERNAL_SERVER_ERROR
            else -> ErrorStatus.NOT_DEFINED
        }

    /**
     * Reads either error body the servers send: the newer problem form (with "detail") or the
     * older ErrorModel form. A body that is not a JSON object gives an empty ErrorModel.
     */
    private fun parseBody(body: String?): ErrorModel {
        val json = try {
            gson.fromJson(body, JsonObject::class.java)
        } catch (e: JsonParseException) {
            null
        } ?: return ErrorModel()
        if (!json.has("detail")) return gson.fromJson(json, ErrorModel::class.java)
        val problem = gson.fromJson(json, NewErrorModel::class.java)
        return ErrorModel(
            path = problem.instance,
            title = problem.title,
            message = problem.detail,
            code = problem.code,
            rootCauseCode = problem.rootCauseCode,
            exceptionClassName = problem.exceptionClassName,
            hint = problem.hint,
        )
    }
}
