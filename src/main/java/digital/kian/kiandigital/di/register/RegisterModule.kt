package digital.kian.kiandigital.di.register

import dagger.Module
import dagger.android.ContributesAndroidInjector
import digital.kian.kiandigital.ui.register.RegisterActivity

/**
 * The sign-in screen. Its view model and navigator are in StartModule with the other screens of
 * the app's start.
 */
@Module
abstract class RegisterModule {

    @ContributesAndroidInjector
    abstract fun contributeRegisterActivity(): RegisterActivity
}
