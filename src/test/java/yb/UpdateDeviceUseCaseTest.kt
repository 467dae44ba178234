package yb

import device.DeviceUtil
import digital.kian.kiandigital.data.model.response.APIResponse
import digital.kian.kiandigital.data.model.response.ErrorResponse
import digital.kian.kiandigital.data.model.response.error.ErrorStatus
import digital.kian.kiandigital.data.restful.APIsWithOtpToken
import digital.kian.kiandigital.di.module.network.NetworkModule
import io.reactivex.android.plugins.RxAndroidPlugins
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import okhttp3.ResponseBody
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import repository.TokenRepository
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import util.ErrorUtil

@RunWith(RobolectricTestRunner::class)
class UpdateDeviceUseCaseTest {

    @After
    fun resetSchedulers() {
        RxJavaPlugins.reset()
        RxAndroidPlugins.reset()
    }

    @Test
    fun onlyTheChangedFieldsGoToTheDeviceAndAnUnknownDeviceComesBackAsNotFound() {
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        RxAndroidPlugins.setMainThreadSchedulerHandler { Schedulers.trampoline() }
        val server = MockWebServer()
        server.enqueue(MockResponse().setResponseCode(404))
        server.start()
        val context = RuntimeEnvironment.getApplication()
        val gson = NetworkModule().provideGson()
        val apis = Retrofit.Builder().baseUrl(server.url("/"))
            .addConverterFactory(GsonConverterFactory.create(gson))
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build().create(APIsWithOtpToken::class.java)
        val deviceUtil = DeviceUtil(context)
        val useCase = UpdateDeviceUseCase(apis, deviceUtil, TokenRepository(context)).apply { errorUtil = ErrorUtil(gson) }
        val responses = mutableListOf<APIResponse<ResponseBody>>()

        useCase.withParams("4.2", null, "push-1").execute(CompositeDisposable(), { responses += it })

        val sent = server.takeRequest()
        assertEquals("PUT /kd-composition/api/v1/devices/${deviceUtil.getDeviceId()}", "${sent.method} ${sent.path}")
        assertEquals("""{"appVersion":"4.2","pushToken":"push-1"}""", sent.body.readUtf8())
        assertEquals(ErrorStatus.NOT_FOUND, (responses.single() as ErrorResponse).error.errorStatus)
        server.shutdown()
    }
}
