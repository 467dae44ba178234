package digital.kian.kiandigital.di.module.network

import okhttp3.Headers
import okhttp3.Interceptor
import okhttp3.Response
import repository.TokenRepository

/**
 * Gives each request the default headers, replacing any of the same name, and the main sign-in's
 * token as "Authorization: Bearer <token>" while one is held.
 */
class TokenInterceptor(
    private val tokenRepository: TokenRepository,
    private val headers: Headers,
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val builder = chain.request().newBuilder()
        (0 until headers.size()).forEach { index ->
            builder.header(headers.name(index), headers.value(index))
        }
        if (tokenRepository.hasToken()) {
            builder.header("Authorization", "Bearer " + tokenRepository.getToken())
        }
        return chain.proceed(builder.build())
    }
}
