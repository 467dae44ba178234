package digital.kian.kiandigital.ui.onboarding

import android.os.Looper
import com.google.gson.Gson
import digital.kian.kiandigital.data.restful.APIsWithOtpToken
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import org.junit.rules.ExternalResource
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import stubs.backend.Backend
import stubs.backend.Main
import stubs.backend.OnboardingRoutes
import stubs.backend.OnboardingState
import stubs.backend.SplashState
import usecase.UseCaseExecutor
import util.ErrorUtil
import java.lang.reflect.Proxy

/**
 * The backend stand-in with one application in onboarding, and the app's onboarding API pointed at
 * it; requests run in line and their answers arrive on the main looper (idle()).
 */
class OnboardingBackend : ExternalResource() {

    private lateinit var backend: Backend
    lateinit var apis: APIsWithOtpToken
    val state: OnboardingState get() = OnboardingRoutes.state

    override fun before() {
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        backend = Main.create(SplashState())
        val url = backend.start(0)
        state.add("app-1")
        apis = Retrofit.Builder().baseUrl(url)
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build().create(APIsWithOtpToken::class.java)
    }

    override fun after() {
        backend.stop()
        RxJavaPlugins.reset()
    }

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    fun <T : UseCaseExecutor<*>> wired(useCase: T): T = useCase.apply { errorUtil = ErrorUtil(Gson()) }

    /** A [type] (a navigator or a DAO) that records the names of the methods called on it. */
    fun <T> recorder(type: Class<T>, calls: MutableList<String>): T =
        type.cast(Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { _, method, _ ->
            calls.add(method.name)
            if (method.returnType == List::class.java) emptyList<Any>() else null
        })
}
