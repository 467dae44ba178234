/*
 * Wires the referral programme into Dagger. It declares injector subcomponents for its activity,
 * fragments and bottom sheets, a singleton Retrofit-backed ReferralApis, and one ViewModel factory
 * per referral view model in the map keyed by ViewModelKey. The abstract declarations live in the
 * nested Screens module, which ReferralModule includes, so installing ReferralModule brings both.
 * Most view models take navigation.Navigator from the wider graph; the invited-list and
 * transaction-history ones take ak.Navigator instead. InputReferralCodeViewModel takes
 * fund.FundNavigator.
 */
package digital.kian.kiandigital.di.referral

import androidx.lifecycle.ViewModel
import api.ReferralApis
import dagger.Module
import dagger.Provides
import dagger.android.ContributesAndroidInjector
import dagger.multibindings.IntoMap
import digital.kian.kiandigital.di.module.network.NetworkProviderModule
import digital.kian.kiandigital.di.viewmodel.ViewModelKey
import digital.kian.kiandigital.ui.referral.CampaignIsNotExistViewModel
import digital.kian.kiandigital.ui.referral.ReferralActivity
import digital.kian.kiandigital.ui.referral.ReferralCodeViewModel
import digital.kian.kiandigital.ui.referral.ReferralDescriptionViewModel
import digital.kian.kiandigital.ui.referral.ReferralGradeViewModel
import digital.kian.kiandigital.ui.referral.ReferralHistorySortViewModel
import digital.kian.kiandigital.ui.referral.ReferralHistoryTransactionTypeViewModel
import digital.kian.kiandigital.ui.referral.ReferralInvitedLevelViewModel
import digital.kian.kiandigital.ui.referral.ReferralSortViewModel
import digital.kian.kiandigital.ui.referral.ReferralWithdrawAcceptedViewModel
import digital.kian.kiandigital.ui.referral.RewardGuidViewModel
import digital.kian.kiandigital.ui.referral.YourReferralCodeAcceptedViewModel
import javax.inject.Named
import javax.inject.Singleton
import retrofit2.Retrofit
import usecase.HowToMakeMoneyReferrerUseCase
import usecase.HowToMakeMoneyUseCase
import usecase.HowToStartReferrerUseCase
import usecase.HowToStartUseCase
import usecase.InvestmentLevelUseCase

/**
 * The referral programme: its activity, APIs and view models; ak.Navigator for its lists.
 */
@Module(includes = [ReferralModule.Screens::class])
class ReferralModule {

    @Module
    abstract class Screens {
        /**
         * Each contributor generates a subcomponent with no modules of its own. The referral
         * screens therefore reach ReferralApis and the view model map only through the parent
         * component.
         */
        @ContributesAndroidInjector
        abstract fun contributeReferralActivity(): ReferralActivity

        @ContributesAndroidInjector
        abstract fun contributeRewardGuideFragment(): digital.kian.kiandigital.ui.referral.RewardGuideFragment

        @ContributesAndroidInjector
        abstract fun contributeReferralTransactionsHistoryFragment(): digital.kian.kiandigital.ui.referral.ReferralTransactionsHistoryFragment

        @ContributesAndroidInjector
        abstract fun contributeReferralInvitedListFragment(): digital.kian.kiandigital.ui.referral.ReferralInvitedListFragment

        @ContributesAndroidInjector
        abstract fun contributeWithdrawDetailsFragment(): digital.kian.kiandigital.ui.referral.WithdrawDetailsFragment

        @ContributesAndroidInjector
        abstract fun contributeReferralWithdrawBottomSheet(): digital.kian.kiandigital.ui.referral.ReferralWithdrawBottomSheet

        @ContributesAndroidInjector
        abstract fun contributeReferralWithdrawAcceptedBottomSheet(): digital.kian.kiandigital.ui.referral.ReferralWithdrawAcceptedBottomSheet

        @ContributesAndroidInjector
        abstract fun contributeReferralInvitedDetailsFragment(): digital.kian.kiandigital.ui.referral.ReferralInvitedDetailsFragment

        @ContributesAndroidInjector
        abstract fun contributeReferralCodeBottomSheet(): digital.kian.kiandigital.ui.referral.ReferralCodeBottomSheet

        @ContributesAndroidInjector
        abstract fun contributeReferralGradeBottomSheet(): digital.kian.kiandigital.ui.referral.ReferralGradeBottomSheet

        @ContributesAndroidInjector
        abstract fun contributeReferralSortBottomSheet(): digital.kian.kiandigital.ui.referral.ReferralSortBottomSheet

        @ContributesAndroidInjector
        abstract fun contributeReferralHistorySortBottomSheet(): digital.kian.kiandigital.ui.referral.ReferralHistorySortBottomSheet

        @ContributesAndroidInjector
        abstract fun contributeReferralHistoryTransactionTypeBottomSheet(): digital.kian.kiandigital.ui.referral.ReferralHistoryTransactionTypeBottomSheet

        @ContributesAndroidInjector
        abstract fun contributeYourReferralCodeAcceptedBottomSheet(): digital.kian.kiandigital.ui.referral.YourReferralCodeAcceptedBottomSheet

        @ContributesAndroidInjector
        abstract fun contributeCampaignIsNotExistBottomSheet(): digital.kian.kiandigital.ui.referral.CampaignIsNotExistBottomSheet

        @ContributesAndroidInjector
        abstract fun contributeCreateRefCodeBottomSheet(): digital.kian.kiandigital.ui.referral.CreateRefCodeBottomSheet

        @ContributesAndroidInjector
        abstract fun contributeReferralInvitedLevelFragment(): digital.kian.kiandigital.ui.referral.ReferralInvitedLevelFragment

        /**
         * Requests for ak.Navigator receive what Dagger builds for ak.NavigatorImpl, which must be
         * constructible elsewhere in the graph. Only ReferralInvitedListViewModel and
         * ReferralTransactionsHistoryViewModel ask for this type.
         */
        @dagger.Binds
        abstract fun bindReferralListNavigator(navigator: ak.NavigatorImpl): ak.Navigator
    }

    @Provides
    @Singleton
    fun provideReferralApis(@Named(NetworkProviderModule.TOKEN) retrofit: Retrofit): ReferralApis =
        retrofit.create(ReferralApis::class.java)

    /**
     * The four how-to use cases are passed positionally in this order: start and make-money for
     * the invitee, then the same two for the referrer.
     */
    @Provides
    @IntoMap
    @ViewModelKey(ReferralDescriptionViewModel::class)
    fun provideReferralDescriptionViewModel(
        howToStart: HowToStartUseCase,
        howToMakeMoney: HowToMakeMoneyUseCase,
        howToStartReferrer: HowToStartReferrerUseCase,
        howToMakeMoneyReferrer: HowToMakeMoneyReferrerUseCase
    ): ViewModel = ReferralDescriptionViewModel(howToStart, howToMakeMoney, howToStartReferrer, howToMakeMoneyReferrer)

    /**
     * InvestmentLevelUseCase, imported here, is the same type as the
     * usecase.InvestmentLevelUseCase given to the invited-list view model further down.
     */
    @Provides
    @IntoMap
    @ViewModelKey(ReferralInvitedLevelViewModel::class)
    fun provideReferralInvitedLevelViewModel(levels: InvestmentLevelUseCase): ViewModel = ReferralInvitedLevelViewModel(levels)

    /**
     * This and the following parameterless providers construct their view model directly. Each
     * call returns a new instance because none of them is scoped.
     */
    @Provides
    @IntoMap
    @ViewModelKey(RewardGuidViewModel::class)
    fun provideRewardGuidViewModel(): ViewModel = RewardGuidViewModel()

    @Provides
    @IntoMap
    @ViewModelKey(CampaignIsNotExistViewModel::class)
    fun provideCampaignIsNotExistViewModel(): ViewModel = CampaignIsNotExistViewModel()

    @Provides
    @IntoMap
    @ViewModelKey(ReferralCodeViewModel::class)
    fun provideReferralCodeViewModel(): ViewModel = ReferralCodeViewModel()

    @Provides
    @IntoMap
    @ViewModelKey(ReferralGradeViewModel::class)
    fun provideReferralGradeViewModel(): ViewModel = ReferralGradeViewModel()

    @Provides
    @IntoMap
    @ViewModelKey(ReferralHistorySortViewModel::class)
    fun provideReferralHistorySortViewModel(): ViewModel = ReferralHistorySortViewModel()

    @Provides
    @IntoMap
    @ViewModelKey(ReferralHistoryTransactionTypeViewModel::class)
    fun provideReferralHistoryTransactionTypeViewModel(): ViewModel = ReferralHistoryTransactionTypeViewModel()

    @Provides
    @IntoMap
    @ViewModelKey(ReferralSortViewModel::class)
    fun provideReferralSortViewModel(): ViewModel = ReferralSortViewModel()

    @Provides
    @IntoMap
    @ViewModelKey(ReferralWithdrawAcceptedViewModel::class)
    fun provideReferralWithdrawAcceptedViewModel(): ViewModel = ReferralWithdrawAcceptedViewModel()

    @Provides
    @IntoMap
    @ViewModelKey(YourReferralCodeAcceptedViewModel::class)
    fun provideYourReferralCodeAcceptedViewModel(): ViewModel = YourReferralCodeAcceptedViewModel()

    /**
     * This view model receives navigation.Navigator, not the ak.Navigator bound in Screens.
     */
    @Provides
    @IntoMap
    @ViewModelKey(digital.kian.kiandigital.ui.referral.CreateRefCodeViewModel::class)
    fun provideCreateRefCodeViewModel(
        navigator: navigation.Navigator,
        generateUseCase: usecase.GenerateCodeUseCase
    ): ViewModel = digital.kian.kiandigital.ui.referral.CreateRefCodeViewModel(navigator, generateUseCase)

    /**
     * Both the remote and the local profile use cases are injected, so the view model can read the
     * profile either way. referral.ScoreUseCase here is the same type that
     * WithdrawDetailsViewModel receives.
     */
    @Provides
    @IntoMap
    @ViewModelKey(digital.kian.kiandigital.ui.referral.ReferralViewModel::class)
    fun provideReferralViewModel(
        navigator: navigation.Navigator,
        codeUseCase: referral.CodeUseCase,
        eventsUseCase: referral.EventsUseCase,
        scoreUseCase: referral.ScoreUseCase,
        resource: digital.kian.kiandigital.util.resource.ResourceProvider,
        getRemoteProfileUseCase: profile.GetRemoteProfileUseCase,
        getLocalProfileUseCase: profile.GetLocalProfileUseCase
    ): ViewModel = digital.kian.kiandigital.ui.referral.ReferralViewModel(navigator, codeUseCase, eventsUseCase, scoreUseCase, resource, getRemoteProfileUseCase, getLocalProfileUseCase)

    /**
     * The use cases come from three packages: referral details and validity duration from
     * referraldomain, and the full fund list from funddomain.
     */
    @Provides
    @IntoMap
    @ViewModelKey(digital.kian.kiandigital.ui.referral.ReferralInvitedDetailsViewModel::class)
    fun provideReferralInvitedDetailsViewModel(
        referralDetailsUseCase: referraldomain.ReferralDetailsUseCase,
        validityDurationUseCase: referraldomain.ValidityDurationUseCase,
        getAllFundListUseCase: funddomain.GetAllFundListUseCase,
        navigator: navigation.Navigator
    ): ViewModel = digital.kian.kiandigital.ui.referral.ReferralInvitedDetailsViewModel(referralDetailsUseCase, validityDurationUseCase, getAllFundListUseCase, navigator)

    /**
     * The withdrawal flow uses two use cases, both from package usecase, with navigation.Navigator
     * passed last.
     */
    @Provides
    @IntoMap
    @ViewModelKey(digital.kian.kiandigital.ui.referral.ReferralWithdrawViewModel::class)
    fun provideReferralWithdrawViewModel(
        activatedWithoutBalanceUseCase: usecase.ActivatedWithoutBalanceUseCase,
        withdrawalUseCase: usecase.WithdrawalUseCase,
        resource: digital.kian.kiandigital.util.resource.ResourceProvider,
        navigator: navigation.Navigator
    ): ViewModel = digital.kian.kiandigital.ui.referral.ReferralWithdrawViewModel(activatedWithoutBalanceUseCase, withdrawalUseCase, resource, navigator)

    /**
     * tb.ReferralsUseCase is shared in type with ReferralInvitedListViewModel. Sharing an instance
     * depends on how the use case is scoped outside this module.
     */
    @Provides
    @IntoMap
    @ViewModelKey(digital.kian.kiandigital.ui.referral.WithdrawDetailsViewModel::class)
    fun provideWithdrawDetailsViewModel(
        scoreUseCase: referral.ScoreUseCase,
        referralsUseCase: tb.ReferralsUseCase,
        resource: digital.kian.kiandigital.util.resource.ResourceProvider,
        navigator: navigation.Navigator
    ): ViewModel = digital.kian.kiandigital.ui.referral.WithdrawDetailsViewModel(scoreUseCase, referralsUseCase, resource, navigator)

    /**
     * Instead of a navigation.Navigator, this view model receives fund.FundNavigator from the
     * wider graph, next to the submit and deactivate use cases.
     */
    @Provides
    @IntoMap
    @ViewModelKey(digital.kian.kiandigital.ui.referral.InputReferralCodeViewModel::class)
    fun provideInputReferralCodeViewModel(
        submitReferralUseCase: usecase.SubmitReferralUseCase,
        deactivateReferralUseCase: usecase.DeactivateReferralUseCase,
        fundNavigator: fund.FundNavigator
    ): ViewModel = digital.kian.kiandigital.ui.referral.InputReferralCodeViewModel(submitReferralUseCase, deactivateReferralUseCase, fundNavigator)

    /**
     * Along with ReferralTransactionsHistoryViewModel, this is one of two view models that take
     * the ak.Navigator bound in Screens.
     */
    @Provides
    @IntoMap
    @ViewModelKey(digital.kian.kiandigital.ui.referral.ReferralInvitedListViewModel::class)
    fun provideReferralInvitedListViewModel(
        referralsUseCase: tb.ReferralsUseCase,
        codeUseCase: referral.CodeUseCase,
        investmentLevelUseCase: usecase.InvestmentLevelUseCase,
        navigator: ak.Navigator
    ): ViewModel = digital.kian.kiandigital.ui.referral.ReferralInvitedListViewModel(referralsUseCase, codeUseCase, investmentLevelUseCase, navigator)

    /**
     * The wallet use case comes from package tb, and the navigator is the ak.Navigator bound in
     * Screens.
     */
    @Provides
    @IntoMap
    @ViewModelKey(digital.kian.kiandigital.ui.referral.ReferralTransactionsHistoryViewModel::class)
    fun provideReferralTransactionsHistoryViewModel(
        userWalletUseCase: tb.UserWalletUseCase,
        navigator: ak.Navigator
    ): ViewModel = digital.kian.kiandigital.ui.referral.ReferralTransactionsHistoryViewModel(userWalletUseCase, navigator)
}
