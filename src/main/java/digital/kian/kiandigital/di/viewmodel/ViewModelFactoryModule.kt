package digital.kian.kiandigital.di.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import dagger.Binds
import dagger.Module
import dagger.multibindings.Multibinds

/**
 * The view model map (each area's module adds its view models with @IntoMap @ViewModelKey) and
 * the factory over it.
 */
@Module
abstract class ViewModelFactoryModule {

    @Multibinds
    abstract fun viewModels(): Map<Class<out ViewModel>, ViewModel>

    @Binds
    abstract fun bindViewModelFactory(factory: ViewModelFactory): ViewModelProvider.Factory
}
