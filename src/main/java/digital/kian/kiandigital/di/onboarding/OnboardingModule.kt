/*
 * Wires the onboarding flow into Dagger. The outer abstract module asks Dagger to generate an
 * injector for each listed activity, fragment or bottom sheet, and maps each navigator interface
 * to its implementation. The nested ViewModels module adds a factory for each onboarding view
 * model to a multibound map keyed by @ViewModelKey. Several interfaces share the simple name
 * Navigator but come from different packages. Each view model provider names the full type it
 * needs, so it receives the implementation bound for that package.
 */
package digital.kian.kiandigital.di.onboarding

import androidx.lifecycle.ViewModel
import application.GetApplicationByIdUseCase
import ab.GetConfigBankListUseCase
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.android.ContributesAndroidInjector
import dagger.multibindings.IntoMap
import digital.kian.kiandigital.di.viewmodel.ViewModelKey
import digital.kian.kiandigital.ui.onboarding.manager.ApplicationManagerViewModel
import digital.kian.kiandigital.ui.onboarding.onboarding.LevantViewModel
import digital.kian.kiandigital.ui.onboarding.onboarding.OnBoardingActivity
import digital.kian.kiandigital.ui.onboarding.onboarding.bankaccount.AccountNumberBottomSheetViewModel
import digital.kian.kiandigital.ui.onboarding.onboarding.contract.EsignViewModel
import digital.kian.kiandigital.ui.onboarding.onboarding.fetchsejamdata.RetrySejamViewModel
import digital.kian.kiandigital.ui.onboarding.onboarding.fetchsejamdata.SameNationalCodeViewModel
import digital.kian.kiandigital.ui.onboarding.onboarding.personalinfo.duplicated.DuplicatedNationalCodeActivity
import digital.kian.kiandigital.ui.onboarding.onboarding.submit.RetrySubmitBottomSheetViewModel
import deleteapplication.DeleteApplicationByIdUseCase
import digital.kian.kiandigital.domain.onboarding.email.PutEmailUseCase
import digital.kian.kiandigital.domain.usecase.person.AddPersonUseCase
import digital.kian.kiandigital.ui.onboarding.onboarding.email.OnBoardingEmailFragment
import digital.kian.kiandigital.ui.onboarding.onboarding.email.OnBoardingEmailViewModel
import profile.GetLocalProfileUseCase
import digital.kian.kiandigital.ui.onboarding.onboarding.personalinfo.firstname.FullNameFragment
import digital.kian.kiandigital.ui.onboarding.onboarding.personalinfo.firstname.FullNameViewModel
import digital.kian.kiandigital.ui.onboarding.onboarding.OnBoardingViewModel
import digital.kian.kiandigital.ui.onboarding.onboarding.fetchsejamdata.FetchSejamDataFragment
import digital.kian.kiandigital.ui.onboarding.onboarding.fetchsejamdata.FetchSejamDataViewModel
import digital.kian.kiandigital.ui.onboarding.onboarding.fetchsejamdata.RetrySejamBottomSheet
import digital.kian.kiandigital.ui.onboarding.onboarding.help.OnBoardingHelpDialogViewModel
import digital.kian.kiandigital.ui.onboarding.onboarding.overviewsejamdata.OverviewSejamDataFragment
import digital.kian.kiandigital.ui.onboarding.onboarding.overviewsejamdata.OverviewSejamDataViewModel
import digital.kian.kiandigital.ui.onboarding.onboarding.overviewsejamdata.RejectOverviewSejamDataBottomSheet
import digital.kian.kiandigital.ui.onboarding.onboarding.overviewsejamdata.RejectOverviewSejamDataBottomSheetViewModel
import digital.kian.kiandigital.ui.onboarding.onboarding.personalinfo.duplicated.DuplicatedNationalCodeViewModel
import digital.kian.kiandigital.ui.onboarding.onboarding.sejam.welcome.SejamWelcomeFragment
import digital.kian.kiandigital.ui.onboarding.onboarding.sejam.welcome.SejamWelcomeViewModel
import digital.kian.kiandigital.util.resource.ResourceProvider
import holder.ApplicationHolder
import navigation.OnBoardingViewState
import preferences.AppPreferencesHelper
import sejamusecase.ConfirmSejamDataOverviewUseCase
import sejamusecase.OverviewSejamDataUseCase
import usecase.ResendKycOtpUseCase
import usecase.SejamUseCase
import digital.kian.kiandigital.domain.config.GetConfigCitiesUseCase
import digital.kian.kiandigital.domain.onboarding.bank.IbanInfoUseCase
import digital.kian.kiandigital.presentation.onboarding.form.sejam.bank.add.BankAccountState
import digital.kian.kiandigital.ui.onboarding.onboarding.sejam.bank.add.BankAccountFragment
import digital.kian.kiandigital.ui.onboarding.onboarding.sejam.bank.add.BankAccountViewModel
import digital.kian.kiandigital.domain.onboarding.work.WorkInfoUseCase
import digital.kian.kiandigital.domain.sejam.GetSejamConfigUpdateUseCase
import digital.kian.kiandigital.domain.sejam.GetSejamConfigUseCase
import digital.kian.kiandigital.presentation.onboarding.navigation.sejam.work.state.JobInfoState
import digital.kian.kiandigital.ui.onboarding.onboarding.sejam.work.info.JobInfoFragment
import digital.kian.kiandigital.ui.onboarding.onboarding.sejam.work.info.JobInfoViewModel
import digital.kian.kiandigital.ui.onboarding.onboarding.bankaccount.AccountNumberBottomSheet
import digital.kian.kiandigital.ui.onboarding.onboarding.iban.add.AddIbanBottomSheet
import digital.kian.kiandigital.ui.onboarding.onboarding.iban.add.AddIbanViewModel
import digital.kian.kiandigital.ui.onboarding.onboarding.sejam.work.address.WorkAddressFragment
import digital.kian.kiandigital.ui.onboarding.onboarding.sejam.work.address.WorkAddressViewModel
import shared.app.core.ui.onboarding.navigation.steps.work.address.WorkAddressState

/**
 * The onboarding: its activity with the application manager, the Sejam stage's pages and sheets
 * (welcome, code, overview, reject, retry), the full name and email steps, the duplicated national
 * code screen with its help, the Sejam job-info, work-address and bank-account steps with the IBAN and account-number sheets, and the navigators they open each other through.
 */
@Module(includes = [OnboardingModule.ViewModels::class])
abstract class OnboardingModule {

    /**
     * Dagger generates a subcomponent for this activity and registers its injector factory. The
     * subcomponent inherits the bindings of the component this module is installed in. The
     * activity's fields are injected only when the activity itself requests injection.
     */
    @ContributesAndroidInjector
    abstract fun contributeOnBoardingActivity(): OnBoardingActivity

    /**
     * This is a separate activity from OnBoardingActivity, so it gets its own generated
     * subcomponent rather than sharing the onboarding activity's.
     */
    @ContributesAndroidInjector
    abstract fun contributeDuplicatedNationalCodeActivity(): DuplicatedNationalCodeActivity

    @ContributesAndroidInjector
    abstract fun contributeSejamWelcomeFragment(): SejamWelcomeFragment

    /**
     * Fragments and bottom sheets get injectors the same way, one generated subcomponent per
     * method. A new screen needs its own method here before it can be injected through this
     * mechanism.
     */
    @ContributesAndroidInjector
    abstract fun contributeFetchSejamDataFragment(): FetchSejamDataFragment

    @ContributesAndroidInjector
    abstract fun contributeRetrySejamBottomSheet(): RetrySejamBottomSheet

    @ContributesAndroidInjector
    abstract fun contributeOverviewSejamDataFragment(): OverviewSejamDataFragment

    /**
     * Bottom sheets are contributed exactly like fragments. The return type alone decides which
     * class the generated injector serves.
     */
    @ContributesAndroidInjector
    abstract fun contributeRejectOverviewSejamDataBottomSheet(): RejectOverviewSejamDataBottomSheet

    @ContributesAndroidInjector
    abstract fun contributeFullNameFragment(): FullNameFragment

    @ContributesAndroidInjector
    abstract fun contributeBankAccountFragment(): BankAccountFragment

    @ContributesAndroidInjector
    abstract fun contributeJobInfoFragment(): JobInfoFragment

    @ContributesAndroidInjector
    abstract fun contributeAddIbanBottomSheet(): AddIbanBottomSheet

    @ContributesAndroidInjector
    abstract fun contributeWorkAddressFragment(): WorkAddressFragment

    /**
     * Binds the shared.app.core navigator interface, which WorkAddressViewModel takes, to its
     * NavigatorImpl. Dagger keys bindings by the fully qualified type, so this and the other
     * Navigator bindings in this module do not collide despite the shared simple name. Two
     * bindings for the same full type would fail the build.
     */
    @Binds
    abstract fun bindWorkAddressNavigator(navigator: shared.app.core.ui.onboarding.navigation.NavigatorImpl): shared.app.core.ui.onboarding.navigation.Navigator

    @ContributesAndroidInjector
    abstract fun contributeAccountNumberBottomSheet(): AccountNumberBottomSheet

    /**
     * Supplies the presentation.onboarding.navigation Navigator that provideJobInfoViewModel
     * requests.
     */
    @Binds
    abstract fun bindJobInfoNavigator(navigator: digital.kian.kiandigital.presentation.onboarding.navigation.NavigatorImpl): digital.kian.kiandigital.presentation.onboarding.navigation.Navigator

    @ContributesAndroidInjector
    abstract fun contributeOnBoardingEmailFragment(): OnBoardingEmailFragment

    /**
     * Supplies the mobile.app.core navigator interface that SejamWelcomeViewModel receives.
     */
    @Binds
    abstract fun bindSejamStepsNavigator(navigator: mobile.app.core.ui.navigation.navigator.NavigatorImpl): mobile.app.core.ui.navigation.navigator.Navigator

    /**
     * The presentation.onboarding.flow Navigator is requested by FullNameViewModel here and by
     * OnBoardingOverviewViewModel in StagingModule. Changing this binding therefore affects both
     * screens.
     */
    @Binds
    abstract fun bindFullNameNavigator(navigator: digital.kian.kiandigital.presentation.onboarding.flow.NavigatorImpl): digital.kian.kiandigital.presentation.onboarding.flow.Navigator

    /**
     * Supplies the navigation.main Navigator that OnBoardingHelpDialogViewModel receives.
     */
    @Binds
    abstract fun bindHelpNavigator(navigator: digital.kian.kiandigital.navigation.main.NavigatorImpl): digital.kian.kiandigital.navigation.main.Navigator

    @Module
    class ViewModels {

        @Provides
        @IntoMap
        @ViewModelKey(ApplicationManagerViewModel::class)
        fun provideApplicationManagerViewModel(holder: ApplicationHolder, useCase: GetApplicationByIdUseCase): ViewModel =
            ApplicationManagerViewModel(holder, useCase)

        /**
         * Takes navigation.OnBoardingNavigator, which StagingModule binds to
         * OnBoardingNavigatorImpl. This provider can only be satisfied where that binding is part
         * of the same graph.
         */
        @Provides
        @IntoMap
        @ViewModelKey(OnBoardingViewModel::class)
        fun provideOnBoardingViewModel(viewState: OnBoardingViewState, navigator: navigation.OnBoardingNavigator): ViewModel =
            OnBoardingViewModel(viewState, navigator)

        /**
         * Takes the same navigation.OnBoardingNavigator type as the provider above, plus
         * AppPreferencesHelper.
         */
        @Provides
        @IntoMap
        @ViewModelKey(DuplicatedNationalCodeViewModel::class)
        fun provideDuplicatedNationalCodeViewModel(navigator: navigation.OnBoardingNavigator, preferences: AppPreferencesHelper): ViewModel =
            DuplicatedNationalCodeViewModel(navigator, preferences)

        @Provides
        @IntoMap
        @ViewModelKey(SejamWelcomeViewModel::class)
        fun provideSejamWelcomeViewModel(navigator: mobile.app.core.ui.navigation.navigator.Navigator): ViewModel =
            SejamWelcomeViewModel(navigator)

        /**
         * Its two navigators, navigation.Navigator and onboarding.OnBoardingNavigator, are
         * distinct types. Each is resolved through its own binding, and neither is among the
         * navigators bound in this module.
         */
        @Provides
        @IntoMap
        @ViewModelKey(FetchSejamDataViewModel::class)
        fun provideFetchSejamDataViewModel(
            resendKycOtpUseCase: ResendKycOtpUseCase, sejamUseCase: SejamUseCase, navigator: navigation.Navigator,
            onBoardingNavigator: onboarding.OnBoardingNavigator, resource: ResourceProvider
        ): ViewModel = FetchSejamDataViewModel(resendKycOtpUseCase, sejamUseCase, navigator, onBoardingNavigator, resource)

        /**
         * onboardingnavigation.OnBoardingNavigator is again a different type from
         * navigation.OnBoardingNavigator. GetConfigBankListUseCase is the same type that
         * PaymentModule's card-check provider takes.
         */
        @Provides
        @IntoMap
        @ViewModelKey(OverviewSejamDataViewModel::class)
        fun provideOverviewSejamDataViewModel(
            overviewUseCase: OverviewSejamDataUseCase, navigator: onboardingnavigation.OnBoardingNavigator,
            confirmUseCase: ConfirmSejamDataOverviewUseCase, bankListUseCase: GetConfigBankListUseCase
        ): ViewModel = OverviewSejamDataViewModel(overviewUseCase, navigator, confirmUseCase, bankListUseCase)

        /**
         * Uses the same onboardingnavigation navigator type as the overview view model, together
         * with the delete-application use case.
         */
        @Provides
        @IntoMap
        @ViewModelKey(RejectOverviewSejamDataBottomSheetViewModel::class)
        fun provideRejectOverviewSejamDataBottomSheetViewModel(
            useCase: DeleteApplicationByIdUseCase, navigator: onboardingnavigation.OnBoardingNavigator
        ): ViewModel = RejectOverviewSejamDataBottomSheetViewModel(useCase, navigator)

        @Provides
        @IntoMap
        @ViewModelKey(OnBoardingHelpDialogViewModel::class)
        fun provideOnBoardingHelpDialogViewModel(navigator: digital.kian.kiandigital.navigation.main.Navigator): ViewModel =
            OnBoardingHelpDialogViewModel(navigator)

        /**
         * The navigator here is the flow Navigator from bindFullNameNavigator.
         */
        @Provides
        @IntoMap
        @ViewModelKey(FullNameViewModel::class)
        fun provideFullNameViewModel(
            navigator: digital.kian.kiandigital.presentation.onboarding.flow.Navigator, useCase: AddPersonUseCase, resource: ResourceProvider
        ): ViewModel = FullNameViewModel(navigator, useCase, resource)

        @Provides
        @IntoMap
        @ViewModelKey(OnBoardingEmailViewModel::class)
        fun provideOnBoardingEmailViewModel(
            putEmailUseCase: PutEmailUseCase, getLocalProfileUseCase: GetLocalProfileUseCase, resource: ResourceProvider
        ): ViewModel = OnBoardingEmailViewModel(putEmailUseCase, getLocalProfileUseCase, resource)

        @Provides
        @IntoMap
        @ViewModelKey(LevantViewModel::class)
        fun provideLevantViewModel(): ViewModel = LevantViewModel()

        @Provides
        @IntoMap
        @ViewModelKey(RetrySejamViewModel::class)
        fun provideRetrySejamViewModel(): ViewModel = RetrySejamViewModel()

        @Provides
        @IntoMap
        @ViewModelKey(SameNationalCodeViewModel::class)
        fun provideSameNationalCodeViewModel(): ViewModel = SameNationalCodeViewModel()

        @Provides
        @IntoMap
        @ViewModelKey(AccountNumberBottomSheetViewModel::class)
        fun provideAccountNumberBottomSheetViewModel(): ViewModel = AccountNumberBottomSheetViewModel()

        @Provides
        @IntoMap
        @ViewModelKey(EsignViewModel::class)
        fun provideEsignViewModel(): ViewModel = EsignViewModel()

        @Provides
        @IntoMap
        @ViewModelKey(RetrySubmitBottomSheetViewModel::class)
        fun provideRetrySubmitBottomSheetViewModel(): ViewModel = RetrySubmitBottomSheetViewModel()

        /**
         * A new BankAccountState is constructed on every call. Each BankAccountViewModel therefore
         * starts from that state's defaults instead of sharing one instance from the graph.
         */
        @Provides
        @IntoMap
        @ViewModelKey(BankAccountViewModel::class)
        fun provideBankAccountViewModel(citiesUseCase: GetConfigCitiesUseCase, ibanInfoUseCase: IbanInfoUseCase): ViewModel =
            BankAccountViewModel(citiesUseCase, ibanInfoUseCase, BankAccountState())

        /**
         * JobInfoState is likewise built fresh and passed as the first argument. The navigator is
         * the one bound by bindJobInfoNavigator.
         */
        @Provides
        @IntoMap
        @ViewModelKey(JobInfoViewModel::class)
        fun provideJobInfoViewModel(
            config: GetSejamConfigUseCase, configUpdate: GetSejamConfigUpdateUseCase, workInfo: WorkInfoUseCase,
            navigator: digital.kian.kiandigital.presentation.onboarding.navigation.Navigator, resource: ResourceProvider
        ): ViewModel = JobInfoViewModel(JobInfoState(), config, configUpdate, workInfo, navigator, resource)

        /**
         * WorkAddressState is built fresh. The navigator comes from bindWorkAddressNavigator, and
         * configuration.GetConfigUseCase is a different type from the Sejam config use cases given
         * to JobInfoViewModel.
         */
        @Provides
        @IntoMap
        @ViewModelKey(WorkAddressViewModel::class)
        fun provideWorkAddressViewModel(
            workInfo: WorkInfoUseCase, navigator: shared.app.core.ui.onboarding.navigation.Navigator, resource: ResourceProvider,
            cities: GetConfigCitiesUseCase, config: configuration.GetConfigUseCase
        ): ViewModel = WorkAddressViewModel(WorkAddressState(), workInfo, navigator, resource, cities, config)

        /**
         * AddIbanViewModel takes no dependencies. AddIbanBottomSheet is registered for injection
         * in the outer module.
         */
        @Provides
        @IntoMap
        @ViewModelKey(AddIbanViewModel::class)
        fun provideAddIbanViewModel(): ViewModel = AddIbanViewModel()
    }
}
