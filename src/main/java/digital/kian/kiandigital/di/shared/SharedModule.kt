package digital.kian.kiandigital.di.shared

import androidx.lifecycle.ViewModel
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.android.ContributesAndroidInjector
import dagger.multibindings.IntoMap
import digital.kian.kiandigital.di.viewmodel.ViewModelKey
import digital.kian.kiandigital.services.KianFirebaseService
import digital.kian.kiandigital.ui.global.crop.ImageCropActivity
import digital.kian.kiandigital.ui.global.crop.ImageCropViewModel
import digital.kian.kiandigital.ui.main.eadea.EadeaDetailViewModel
import digital.kian.kiandigital.ui.main.eadea.EdeaDetailActivity

/**
 * The shared screens (image crop, eadea's post) and the push service; their view models are in
 * SharedViewModelModule.
 */
@Module(includes = [SharedViewModelModule::class])
abstract class SharedModule {

    @ContributesAndroidInjector
    abstract fun contributeKianFirebaseService(): KianFirebaseService

    @ContributesAndroidInjector
    abstract fun contributeImageCropActivity(): ImageCropActivity

    @ContributesAndroidInjector
    abstract fun contributeEdeaDetailActivity(): EdeaDetailActivity

    @Binds
    @IntoMap
    @ViewModelKey(ImageCropViewModel::class)
    abstract fun bindImageCropViewModel(viewModel: ImageCropViewModel): ViewModel
}

@Module
class SharedViewModelModule {

    @Provides
    @IntoMap
    @ViewModelKey(EadeaDetailViewModel::class)
    fun provideEadeaDetailViewModel(): ViewModel = EadeaDetailViewModel()
}
