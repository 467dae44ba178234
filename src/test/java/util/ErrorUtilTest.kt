/*
 * Checks ErrorUtil on real Retrofit errors from MockWebServer. The three queued responses are
 * consumed in order, one per call: a 404 with title, detail and code, a 409 with message and code,
 * and a bare 401. The client carries the app's Authenticator, so the 401 passes through it before
 * the error reaches isTokenExpired.
 */
package util

import auth.Authenticator
import com.google.gson.Gson
import digital.kian.kiandigital.data.model.response.error.ErrorStatus
import io.reactivex.Flowable
import okhttp3.OkHttpClient
import okhttp3.ResponseBody
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.GET
import retrofit2.http.Header

class ErrorUtilTest {

    /**
     * The Authorization header is nullable, so the same call can go out with or without a token.
     */
    interface Api {
        @GET("/x")
        fun get(@Header("Authorization") authorization: String?): Flowable<ResponseBody>
    }

    @Test
    fun failedCallsMapToTheStatusScreensMatchOn() {
        val server = MockWebServer()
        server.enqueue(MockResponse().setResponseCode(404).setBody("""{"title":"Missing","detail":"No such fund","code":"F404"}"""))
        server.enqueue(MockResponse().setResponseCode(409).setBody("""{"message":"Already linked","code":"C1"}"""))
        server.enqueue(MockResponse().setResponseCode(401))
        server.start()
        val api = Retrofit.Builder()
            .baseUrl(server.url("/"))
            .client(OkHttpClient.Builder().authenticator(Authenticator()).build())
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build().create(Api::class.java)
        val errorUtil = ErrorUtil(Gson())
        // The adapter from create() is synchronous, so test() already holds the single error when
        // it returns.
        fun failure(authorization: String?) = api.get(authorization).test().errors().single()

        val notFound = errorUtil.getError(failure(null))
        assertEquals(ErrorStatus.NOT_FOUND, notFound.errorStatus)
        // The 404 body has detail and no message, and detail becomes the message; the 409 below
        // supplies message directly.
        assertEquals("No such fund", notFound.message)
        assertEquals("F404", notFound.code)

        val conflict = errorUtil.getError(failure(null))
        assertEquals(ErrorStatus.CONFLICT, conflict.errorStatus)
        assertEquals("Already linked", conflict.message)

        // a 401 to a call that carried a token ends the session instead of failing the screen
        assertTrue(errorUtil.isTokenExpired(failure("Bearer old")))
        server.shutdown()
    }
}
