package digital.kian.kiandigital.di.main

import dagger.Module
import dagger.android.ContributesAndroidInjector
import digital.kian.kiandigital.ui.main.MainActivity

/**
 * The main screen. MainViewModel joins the view model map once NavigatorImpl, FundNavigatorImpl,
 * kartable's NavigatorImpl and TabNavigatorImpl are written.
 */
@Module
abstract class MainModule {

    @ContributesAndroidInjector
    abstract fun contributeMainActivity(): MainActivity
}
