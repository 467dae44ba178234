/*
 * Starts the application Robolectric builds from the manifest and checks that its dependency graph
 * is in place: the logger and network module fields are filled, and a register screen can be
 * injected through the application's activity injector.
 */
package digital.kian.kiandigital.app

import digital.kian.kiandigital.di.viewmodel.ViewModelFactory
import digital.kian.kiandigital.ui.register.RegisterActivity
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class DigitalApplicationTest {

    @Test
    fun theAppBootsWithItsGraphAndInjectsItsScreens() {
        // the manifest's application: onCreate built DaggerAppComponent and injected it
        val app = RuntimeEnvironment.getApplication() as DigitalApplication
        assertNotNull(app.eventLogger)
        assertNotNull(app.networkModule)

        // get() without create() returns the activity before its own onCreate runs, so the fields
        // checked next are filled only by the explicit inject call below.
        val screen = Robolectric.buildActivity(RegisterActivity::class.java).get()
        app.activityInjector().inject(screen)
        assertTrue(screen.viewModelFactory is ViewModelFactory)
        assertNotNull(screen.supportFragmentInjector())
    }
}
