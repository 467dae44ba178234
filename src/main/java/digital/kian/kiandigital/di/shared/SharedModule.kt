package digital.kian.kiandigital.di.shared

import dagger.Module
import dagger.android.ContributesAndroidInjector
import digital.kian.kiandigital.services.KianFirebaseService

/**
 * The shared screens (chooser, crop, permissions, terms, PDF viewer, eadea) and the push service.
 */
@Module
abstract class SharedModule {

    @ContributesAndroidInjector
    abstract fun contributeKianFirebaseService(): KianFirebaseService
}
