package digital.kian.kiandigital.di.module.network

import okhttp3.Interceptor
import okhttp3.Response

/**
 * Gives a request that carries no User-Agent header the platform's own agent (the http.agent
 * system property). The default headers set later by the request interceptors replace it.
 */
class UserAgentInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val agent = System.getProperty("http.agent")
        if (request.header("User-Agent") != null || agent.isNullOrEmpty()) {
            return chain.proceed(request)
        }
        return chain.proceed(request.newBuilder().header("User-Agent", agent).build())
    }
}
