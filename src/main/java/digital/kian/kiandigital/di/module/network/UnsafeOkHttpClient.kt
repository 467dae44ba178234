/*
 * Builds an OkHttp client builder whose TLS layer and host name check are replaced. It starts from
 * OkHttpClientFactory.newBuilder(), so none of the other clients' settings carry over.
 */
package digital.kian.kiandigital.di.module.network

import android.annotation.SuppressLint
import java.security.cert.X509Certificate
import javax.net.ssl.SSLContext
import javax.net.ssl.X509TrustManager
import okhttp3.OkHttpClient

/**
 * Starts an OkHttp client builder that accepts any server certificate and host name (the image
 * loader's client).
 */
object UnsafeOkHttpClient {

    @SuppressLint("TrustAllX509TrustManager")
    private val trustAll = object : X509TrustManager {
        override fun checkClientTrusted(chain: Array<out X509Certificate>?, authType: String?) {}
        override fun checkServerTrusted(chain: Array<out X509Certificate>?, authType: String?) {}
        override fun getAcceptedIssuers(): Array<X509Certificate> = arrayOf()
    }

    fun builder(): OkHttpClient.Builder {
        // A new SSLContext is made and initialised on each call. The null key managers and null
        // random source leave both to the platform's defaults.
        val sslContext = SSLContext.getInstance("TLS").apply { init(null, arrayOf(trustAll), null) }
        return OkHttpClientFactory.newBuilder()
            .sslSocketFactory(sslContext.socketFactory, trustAll)
            .hostnameVerifier { _, _ -> true }
    }
}
