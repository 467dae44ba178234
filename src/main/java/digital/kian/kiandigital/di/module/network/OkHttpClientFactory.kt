package digital.kian.kiandigital.di.module.network

import okhttp3.OkHttpClient

/**
 * Starts every OkHttp client builder of NetworkModule, so each client is set up from scratch.
 */
object OkHttpClientFactory {

    fun newBuilder(): OkHttpClient.Builder = OkHttpClient.Builder()
}
