/*
 * Registers the staging activity, the e-signature fragments, the submit sheets, LevantBottomSheet
 * and the overview activity for generated injection, and binds the onboarding and submit-sheet
 * navigators. The nested ViewModels module adds their view models to the @ViewModelKey map. The
 * OnBoardingNavigator binding here is also requested by providers in OnboardingModule.
 * OnBoardingOverviewViewModel in turn depends on the flow Navigator bound there, so each module
 * relies on bindings from the other.
 */
package digital.kian.kiandigital.di.onboarding

import androidx.lifecycle.ViewModel
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.android.ContributesAndroidInjector
import dagger.multibindings.IntoMap
import deeplink.DeepLinkHelper
import detailstate.EsignFormState
import digital.kian.kiandigital.data.model.onboarding.SelectedFund
import digital.kian.kiandigital.di.viewmodel.ViewModelKey
import digital.kian.kiandigital.ui.onboarding.onboarding.LevantBottomSheet
import digital.kian.kiandigital.ui.onboarding.onboarding.contract.detail.EsignFormDetailsFragment
import digital.kian.kiandigital.ui.onboarding.onboarding.contract.detail.EsignFormDetailsViewModel
import digital.kian.kiandigital.ui.onboarding.onboarding.contract.form.EsignFormListFragment
import digital.kian.kiandigital.ui.onboarding.onboarding.contract.form.EsignFormListViewModel
import digital.kian.kiandigital.ui.onboarding.onboarding.contract.verify.EsignVerifyOtpFragment
import digital.kian.kiandigital.ui.onboarding.onboarding.contract.verify.EsignVerifyOtpViewModel
import digital.kian.kiandigital.ui.onboarding.onboarding.submit.RetrySubmitBottomSheet
import digital.kian.kiandigital.ui.onboarding.onboarding.submit.SubmitBottomSheet
import digital.kian.kiandigital.ui.onboarding.onboarding.submit.SubmitBottomSheetViewModel
import digital.kian.kiandigital.ui.onboarding.staging.StagingActivity
import digital.kian.kiandigital.ui.onboarding.staging.StagingViewModel
import digital.kian.kiandigital.util.resource.ResourceProvider
import liststate.EsignFormListState
import navigation.OnBoardingNavigator
import navigation.OnBoardingNavigatorImpl
import navigation.SubmitBottomSheetNavigator
import navigation.SubmitBottomSheetNavigatorImpl
import onboarding.OnboardingState
import usecase.GetEsignFormsUseCase
import usecase.GetSignFromPDFUseCase
import usecase.SendEsignOtpUseCase
import usecase.SubmitApplicationUseCase
import usecase.VerifyEsignOtpUseCase
import ab.GetConfigBankListUseCase
import app.core.main.domain.city.GetAllCitiesUseCase
import app.core.main.domain.onboarding.profile.GetSejamProfileUseCase
import app.core.main.ui.onboarding.flow.sejam.overview.SejamOverviewViewState
import digital.kian.kiandigital.domain.sejam.GetSejamConfigUpdateUseCase
import digital.kian.kiandigital.domain.sejam.GetSejamConfigUseCase
import digital.kian.kiandigital.presentation.onboarding.flow.Navigator
import digital.kian.kiandigital.ui.onboarding.staging.overview.OnBoardingOverviewActivity
import digital.kian.kiandigital.ui.onboarding.staging.overview.OnBoardingOverviewViewModel

/**
 * The onboarding's staging screen, its e-signature (forms, form, code), its submission sheets and
 * the developer's page; and their navigators.
 */
@Module(includes = [StagingModule.ViewModels::class])
abstract class StagingModule {

    @ContributesAndroidInjector
    abstract fun contributeStagingActivity(): StagingActivity

    @ContributesAndroidInjector
    abstract fun contributeEsignFormListFragment(): EsignFormListFragment

    @ContributesAndroidInjector
    abstract fun contributeEsignFormDetailsFragment(): EsignFormDetailsFragment

    @ContributesAndroidInjector
    abstract fun contributeEsignVerifyOtpFragment(): EsignVerifyOtpFragment

    @ContributesAndroidInjector
    abstract fun contributeSubmitBottomSheet(): SubmitBottomSheet

    /**
     * The RetrySubmitBottomSheetViewModel and LevantViewModel map entries are provided in
     * OnboardingModule, not in this module.
     */
    @ContributesAndroidInjector
    abstract fun contributeRetrySubmitBottomSheet(): RetrySubmitBottomSheet

    @ContributesAndroidInjector
    abstract fun contributeLevantBottomSheet(): LevantBottomSheet

    @ContributesAndroidInjector
    abstract fun contributeOnBoardingOverviewActivity(): OnBoardingOverviewActivity

    /**
     * The one binding for navigation.OnBoardingNavigator. StagingViewModel and
     * EsignFormListViewModel request it here, and the onboarding and duplicated-national-code view
     * models request it in OnboardingModule.
     */
    @Binds
    abstract fun bindOnBoardingNavigator(navigator: OnBoardingNavigatorImpl): OnBoardingNavigator

    /**
     * Both EsignVerifyOtpViewModel and SubmitBottomSheetViewModel request this navigator type.
     */
    @Binds
    abstract fun bindSubmitBottomSheetNavigator(navigator: SubmitBottomSheetNavigatorImpl): SubmitBottomSheetNavigator

    @Module
    class ViewModels {

        @Provides
        @IntoMap
        @ViewModelKey(StagingViewModel::class)
        fun provideStagingViewModel(navigator: OnBoardingNavigator): ViewModel = StagingViewModel(navigator)

        /**
         * A fresh EsignFormListState is made for each view model. SendEsignOtpUseCase is also
         * given to EsignVerifyOtpViewModel.
         */
        @Provides
        @IntoMap
        @ViewModelKey(EsignFormListViewModel::class)
        fun provideEsignFormListViewModel(
            navigator: OnBoardingNavigator, forms: GetEsignFormsUseCase, otp: SendEsignOtpUseCase
        ): ViewModel = EsignFormListViewModel(EsignFormListState(), navigator, forms, otp)

        /**
         * EsignFormState is built new for each view model rather than taken from the graph.
         */
        @Provides
        @IntoMap
        @ViewModelKey(EsignFormDetailsViewModel::class)
        fun provideEsignFormDetailsViewModel(pdf: GetSignFromPDFUseCase): ViewModel =
            EsignFormDetailsViewModel(EsignFormState(), pdf)

        /**
         * usecase.SubmitApplicationUseCase here is a separate type from the app.core.main one used
         * by OnBoardingOverviewViewModel. A new OnboardingState is passed first, and the other
         * arguments follow the constructor's order.
         */
        @Provides
        @IntoMap
        @ViewModelKey(EsignVerifyOtpViewModel::class)
        fun provideEsignVerifyOtpViewModel(
            verify: VerifyEsignOtpUseCase, send: SendEsignOtpUseCase, submit: SubmitApplicationUseCase,
            resource: ResourceProvider, selectedFund: SelectedFund, deepLinkHelper: DeepLinkHelper,
            navigator: SubmitBottomSheetNavigator
        ): ViewModel = EsignVerifyOtpViewModel(
            OnboardingState(), verify, send, submit, resource, selectedFund, deepLinkHelper, navigator
        )

        /**
         * Takes the same submit use case, navigator, DeepLinkHelper and SelectedFund types as the
         * verify view model, but no state object of its own.
         */
        @Provides
        @IntoMap
        @ViewModelKey(SubmitBottomSheetViewModel::class)
        fun provideSubmitBottomSheetViewModel(
            submit: SubmitApplicationUseCase, resource: ResourceProvider, navigator: SubmitBottomSheetNavigator,
            deepLinkHelper: DeepLinkHelper, selectedFund: SelectedFund
        ): ViewModel = SubmitBottomSheetViewModel(submit, resource, navigator, deepLinkHelper, selectedFund)

        /**
         * The submit parameter is written with its full package because the imported
         * usecase.SubmitApplicationUseCase already uses that simple name. Navigator is the flow
         * Navigator bound in OnboardingModule. SejamOverviewViewState is created fresh on each
         * call.
         */
        @Provides
        @IntoMap
        @ViewModelKey(OnBoardingOverviewViewModel::class)
        fun provideOnBoardingOverviewViewModel(
            profile: GetSejamProfileUseCase, navigator: Navigator, submit: app.core.main.domain.onboarding.submit.SubmitApplicationUseCase,
            cities: GetAllCitiesUseCase, banks: GetConfigBankListUseCase, resource: ResourceProvider,
            config: GetSejamConfigUseCase, configUpdate: GetSejamConfigUpdateUseCase
        ): ViewModel = OnBoardingOverviewViewModel(
            profile, SejamOverviewViewState(), navigator, submit, cities, banks, resource, config, configUpdate
        )
    }
}
