/*
 * Registers injectors for the shared screens, one list fragment and the push messaging service,
 * binds three navigator interfaces to their implementations, and fills the class-keyed ViewModel
 * map for these screens. ImageCropViewModel and ChooserViewModel are added with @Binds, so Dagger
 * must be able to build them on its own. The other view models are built by hand in
 * SharedViewModelModule, a concrete class pulled in through includes, because its @Provides
 * methods are not static. Several of those providers depend on navigator bindings declared here,
 * so the two modules only resolve together.
 */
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
import digital.kian.kiandigital.ui.global.chooser.ChooserActivity
import digital.kian.kiandigital.ui.global.chooser.ChooserViewModel
import digital.kian.kiandigital.ui.global.permission.denied.DeniedPermissionActivity
import digital.kian.kiandigital.ui.global.permission.denied.DeniedPermissionViewModel
import digital.kian.kiandigital.ui.global.terms.TermsActivity
import digital.kian.kiandigital.ui.global.terms.TermsViewModel
import digital.kian.kiandigital.ui.pdfViewer.PDFViewerActivity
import digital.kian.kiandigital.ui.pdfViewer.PDFViewerViewModel
import pdfnavigation.PdfNavigator
import pdfnavigation.PdfNavigatorImpl
import provider.FileProvider
import usecase.FundTermsOfServiceUseCase
import viewstate.TermsState
import digital.kian.kiandigital.ui.main.eadea.EadeaListFragment
import digital.kian.kiandigital.ui.main.eadea.EadeaListViewModel
import digital.kian.kiandigital.ui.main.eadea.EadeaNavigator
import digital.kian.kiandigital.ui.main.eadea.EadeaNavigatorImpl
import digital.kian.kiandigital.util.resource.ResourceProvider
import usecase.EadeaListUseCase
import android.content.Context
import digital.kian.kiandigital.ui.main.eadea.EadeaVideoActivity
import digital.kian.kiandigital.ui.main.eadea.EadeaVideoViewModel
import digital.kian.kiandigital.ui.main.eadea.EadeaLiveViewModel
import main.app.core.ui.main.navigation.MainNavigator
import main.app.core.ui.main.navigation.MainNavigatorImpl

/**
 * The shared screens (image crop, eadea's post) and the push service; their view models are in
 * SharedViewModelModule.
 */
@Module(includes = [SharedViewModelModule::class])
abstract class SharedModule {

    /**
     * Dagger-Android uses the same contributor mechanism for a Service as for activities, and it
     * generates a subcomponent for the service.
     */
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

    @ContributesAndroidInjector
    abstract fun contributeTermsActivity(): TermsActivity

    @ContributesAndroidInjector
    abstract fun contributeChooserActivity(): ChooserActivity

    @ContributesAndroidInjector
    abstract fun contributeDeniedPermissionActivity(): DeniedPermissionActivity

    @ContributesAndroidInjector
    abstract fun contributePDFViewerActivity(): PDFViewerActivity

    @Binds
    @IntoMap
    @ViewModelKey(ChooserViewModel::class)
    abstract fun bindChooserViewModel(viewModel: ChooserViewModel): ViewModel

    /**
     * PdfNavigator is bound here and consumed by providePDFViewerViewModel in
     * SharedViewModelModule.
     */
    @Binds
    abstract fun bindPdfNavigator(navigator: PdfNavigatorImpl): PdfNavigator

    @ContributesAndroidInjector
    abstract fun contributeEadeaListFragment(): EadeaListFragment

    /**
     * Resolves the EadeaNavigator that provideEadeaListViewModel receives.
     */
    @Binds
    abstract fun bindEadeaNavigator(navigator: EadeaNavigatorImpl): EadeaNavigator

    @ContributesAndroidInjector
    abstract fun contributeEadeaVideoActivity(): EadeaVideoActivity

    /**
     * MainNavigator is what provideEadeaLiveViewModel receives. No injector for a live screen is
     * contributed in this module.
     */
    @Binds
    abstract fun bindMainNavigator(navigator: MainNavigatorImpl): MainNavigator
}

/**
 * Holds the hand-built view models. Its methods are instance methods, so Dagger creates an
 * instance of this class through its no-argument constructor.
 */
@Module
class SharedViewModelModule {

    @Provides
    @IntoMap
    @ViewModelKey(EadeaDetailViewModel::class)
    fun provideEadeaDetailViewModel(): ViewModel = EadeaDetailViewModel()

    /**
     * TermsState and FundTermsOfServiceUseCase are not bound in this file, so they must come from
     * elsewhere in the component.
     */
    @Provides
    @IntoMap
    @ViewModelKey(TermsViewModel::class)
    fun provideTermsViewModel(state: TermsState, useCase: FundTermsOfServiceUseCase): ViewModel = TermsViewModel(state, useCase)

    /**
     * Takes core.Navigator, a navigator type that none of the bindings in SharedModule provide.
     */
    @Provides
    @IntoMap
    @ViewModelKey(DeniedPermissionViewModel::class)
    fun provideDeniedPermissionViewModel(navigator: core.Navigator): ViewModel = DeniedPermissionViewModel(navigator)

    /**
     * Its PdfNavigator resolves through bindPdfNavigator in SharedModule to PdfNavigatorImpl.
     */
    @Provides
    @IntoMap
    @ViewModelKey(PDFViewerViewModel::class)
    fun providePDFViewerViewModel(fileProvider: FileProvider, navigator: PdfNavigator): ViewModel = PDFViewerViewModel(fileProvider, navigator)

    /**
     * Arguments go to the constructor in its order. The navigator resolves to EadeaNavigatorImpl,
     * and ResourceProvider is shared with the other areas' view models.
     */
    @Provides
    @IntoMap
    @ViewModelKey(EadeaListViewModel::class)
    fun provideEadeaListViewModel(useCase: EadeaListUseCase, navigator: EadeaNavigator, resources: ResourceProvider): ViewModel =
        EadeaListViewModel(useCase, navigator, resources)

    /**
     * The view model holds the Context it receives, and which Context that is depends on the
     * component's binding for Context.
     */
    @Provides
    @IntoMap
    @ViewModelKey(EadeaVideoViewModel::class)
    fun provideEadeaVideoViewModel(context: Context): ViewModel = EadeaVideoViewModel(context)

    /**
     * Its MainNavigator resolves through bindMainNavigator to MainNavigatorImpl.
     */
    @Provides
    @IntoMap
    @ViewModelKey(EadeaLiveViewModel::class)
    fun provideEadeaLiveViewModel(navigator: MainNavigator): ViewModel = EadeaLiveViewModel(navigator)
}
