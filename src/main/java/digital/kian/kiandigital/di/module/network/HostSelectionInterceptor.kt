package digital.kian.kiandigital.di.module.network

import javax.inject.Inject
import javax.inject.Singleton
import okhttp3.HttpUrl
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Sends every request to the selected environment: scheme, host and port of each request's URL
 * are replaced by those of the selected base URL; path and query stay. Until a base URL is set,
 * requests go where Retrofit's own base URL points.
 */
@Singleton
class HostSelectionInterceptor @Inject constructor() : Interceptor {

    @Volatile
    private var host: HttpUrl? = null

    /**
     * Selects the environment by its base URL, e.g. EnvironmentModel.baseUrl. A URL that does not
     * parse, or null, clears the selection.
     */
    fun setHost(baseUrl: String?) {
        host = baseUrl?.let { HttpUrl.parse(it) }
    }

    /** The selected base URL (ending in /), or null before one is selected. */
    fun baseUrl(): String? = host?.toString()

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val selected = host ?: return chain.proceed(request)
        val url = request.url().newBuilder()
            .scheme(selected.scheme())
            .host(selected.host())
            .port(selected.port())
            .build()
        return chain.proceed(request.newBuilder().url(url).build())
    }
}
