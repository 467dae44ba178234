package digital.kian.kiandigital.di.module.network

import android.util.Log
import device.DeviceUtil
import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Response
import repository.MainOtpTokenRepository
import repository.TokenRepository

/**
 * Reports calls that fail, by a server error (5xx) or by no answer at all, to the log with the
 * device id and the sign-ins held, so a failure can be traced to a device and a session.
 */
class SentryInterceptor(
    private val deviceUtil: DeviceUtil,
    private val otpTokenRepository: MainOtpTokenRepository,
    private val tokenRepository: TokenRepository,
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val response = try {
            chain.proceed(request)
        } catch (e: IOException) {
            report("${request.method()} ${request.url()} failed: $e")
            throw e
        }
        if (response.code() >= 500) {
            report("${request.method()} ${request.url()} answered ${response.code()}")
        }
        return response
    }

    private fun report(message: String) {
        Log.w(
            "Sentry",
            "$message (device ${deviceUtil.getDeviceId()}, otp token ${otpTokenRepository.hasToken()}," +
                " main token ${tokenRepository.hasToken()})",
        )
    }
}
