package digital.kian.kiandigital.di.register

import dagger.Module
import dagger.android.ContributesAndroidInjector
import digital.kian.kiandigital.ui.register.RegisterActivity

/**
 * The sign-in screen. RegisterViewModel joins the view model map once RegisterNavigatorImpl is
 * written.
 */
@Module
abstract class RegisterModule {

    @ContributesAndroidInjector
    abstract fun contributeRegisterActivity(): RegisterActivity
}
