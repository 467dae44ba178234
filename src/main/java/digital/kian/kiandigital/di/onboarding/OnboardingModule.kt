package digital.kian.kiandigital.di.onboarding

import androidx.lifecycle.ViewModel
import application.GetApplicationByIdUseCase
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
import holder.ApplicationHolder

/**
 * The onboarding: its activity with the application manager, the duplicated national code screen
 * and the view models of its sheets and pages. View models whose navigator has no implementation
 * yet are left out of the map: OnBoardingViewModel, DuplicatedNationalCodeViewModel and
 * SejamOtpResultViewModel (navigation.OnBoardingNavigator), FetchSejamDataViewModel
 * (navigation.Navigator, onboarding.OnBoardingNavigator), OverviewSejamDataViewModel and
 * RejectOverviewSejamDataBottomSheetViewModel (onboardingnavigation.OnBoardingNavigator),
 * SejamWelcomeViewModel (mobile.app.core's Navigator), OnBoardingHelpDialogViewModel
 * (digital.kian.kiandigital.navigation.main.Navigator).
 */
@Module(includes = [OnboardingModule.ViewModels::class])
abstract class OnboardingModule {

    @ContributesAndroidInjector
    abstract fun contributeOnBoardingActivity(): OnBoardingActivity

    @ContributesAndroidInjector
    abstract fun contributeDuplicatedNationalCodeActivity(): DuplicatedNationalCodeActivity

    @Module
    class ViewModels {

        @Provides
        @IntoMap
        @ViewModelKey(ApplicationManagerViewModel::class)
        fun provideApplicationManagerViewModel(holder: ApplicationHolder, useCase: GetApplicationByIdUseCase): ViewModel =
            ApplicationManagerViewModel(holder, useCase)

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
    }
}
