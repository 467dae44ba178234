package digital.kian.kiandigital.di.module.network

import okhttp3.Interceptor
import okhttp3.Response

/**
 * Keeps the Date header of each response in ResponseHeaderDateTime; a response without one leaves
 * the last date in place.
 */
class HeaderInterceptor(
    private val responseHeaderDateTime: ResponseHeaderDateTime,
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val response = chain.proceed(chain.request())
        response.headers().getDate("Date")?.let { responseHeaderDateTime.date = it }
        return response
    }
}
