package digital.kian.kiandigital.ui.portfolio

import digital.kian.kiandigital.app.DigitalApplication
import io.reactivex.android.plugins.RxAndroidPlugins
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import org.junit.rules.ExternalResource
import org.robolectric.RuntimeEnvironment
import stubs.backend.Backend
import stubs.backend.PortfolioRoutes
import stubs.backend.PortfolioState

/**
 * The portfolio backend stand-in on a free port, with the app pointed at it; requests run on the
 * calling thread so a screen shows its answers once its looper is idle.
 */
class PortfolioBackendRule : ExternalResource() {

    /** Noon, so the month-apart points never sit near a day's edge. */
    val state = PortfolioState(1_765_800_000_000L)
    private val backend = Backend().also { PortfolioRoutes.register(it, state) }
    val app: DigitalApplication get() = RuntimeEnvironment.getApplication() as DigitalApplication

    override fun before() {
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        RxAndroidPlugins.setMainThreadSchedulerHandler { Schedulers.trampoline() }
        app.networkModule.setHost(backend.start(0))
    }

    override fun after() {
        backend.stop()
        RxJavaPlugins.reset()
        RxAndroidPlugins.reset()
    }
}
