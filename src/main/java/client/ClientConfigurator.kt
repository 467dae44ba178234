package client

import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient

/**
 * Sets the client-wide timeouts: 60 seconds to connect, read and write, the defaults that
 * NetworkModule also applies per call.
 */
object ClientConfigurator {

    fun configure(builder: OkHttpClient.Builder) {
        builder
            .connectTimeout(60, TimeUnit.SECONDS)
            .readTimeout(60, TimeUnit.SECONDS)
            .writeTimeout(60, TimeUnit.SECONDS)
    }
}
