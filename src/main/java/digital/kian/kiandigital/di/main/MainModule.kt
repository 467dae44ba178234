/*
 * Registers the main activities, fragments, dialogs and bottom sheets with dagger.android, and
 * binds navigator interfaces from many packages to their implementations. Each contribute method
 * produces an injector subcomponent for one screen. The @Binds methods let any class resolved in
 * the installing component ask for a navigator interface and receive its implementation. Through
 * includes, bindings from MainViewModelModule and MainNetworkModule join the same component, so
 * the screens and view models here can use them.
 */
package digital.kian.kiandigital.di.main

import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector
import digital.kian.kiandigital.ui.inbox.InboxActivity
import digital.kian.kiandigital.ui.inbox.detail.InboxDetailFragment
import digital.kian.kiandigital.ui.inbox.list.InboxListFragment
import digital.kian.kiandigital.ui.main.MainActivity
import home.HomeTabFragment
import digital.kian.kiandigital.ui.main.activities.list.MyActivitiesFragment
import digital.kian.kiandigital.ui.main.activities.filter.FilterMyActivityDialog
import digital.kian.kiandigital.ui.main.account.transaction.date.TransactionDateRangeDialog
import digital.kian.kiandigital.ui.main.activities.details.MyActivityDetailsActivity
import digital.kian.kiandigital.ui.main.bankaccount.add.AddBankAccountFragment
import digital.kian.kiandigital.ui.main.bankaccount.help.HelpBankAccountFragment
import digital.kian.kiandigital.ui.main.bankaccount.home.HomeBankAccountDetailsFragment
import digital.kian.kiandigital.ui.main.bankaccount.home.HomeBankAccountFragment
import digital.kian.kiandigital.ui.main.bankaccount.transfer.IbanSearchFragment
import digital.kian.kiandigital.ui.main.drawer.support.UsersSupportActivity
import digital.kian.kiandigital.ui.main.terms.TermsAndConditionsActivity
import digital.kian.kiandigital.ui.main.home.more.HomeMoreFragment
import digital.kian.kiandigital.ui.main.home.more.GainMoneyWithInviteYourFriendsBottomSheet
import digital.kian.kiandigital.ui.main.home.more.logout.LogoutBottomSheetDialog
import digital.kian.kiandigital.ui.main.home.promotion.HomePromotionFragment
import digital.kian.kiandigital.ui.main.home.portfolio.nationalcode.HomePortfolioNationalCodeDialog
import digital.kian.kiandigital.ui.main.home.portfolio.nationalcode.error.HomePortfolioNationalCodeErrorDialog
import digital.kian.kiandigital.ui.main.home.portfolio.nationalcode.success.HomePortfolioNationalCodeSuccessDialog
import digital.kian.kiandigital.ui.main.home.TransferSuccessFragment
import digital.kian.kiandigital.ui.main.stores.StoresListFragment
import digital.kian.kiandigital.ui.main.pfm.PFMFragment
import digital.kian.kiandigital.ui.main.home.application.HomeApplicationsFragment
import digital.kian.kiandigital.ui.main.home.application.bottomsheets.ConfirmDeleteApplicationBottomSheet
import digital.kian.kiandigital.ui.main.home.application.bottomsheets.DeleteApplicationBottomSheet
import digital.kian.kiandigital.ui.main.home.password.UpdateFundPasswordActivity
import digital.kian.kiandigital.ui.profile.ProfileActivity
import digital.kian.kiandigital.ui.settings.SettingsFragment
import digital.kian.kiandigital.ui.settings.about.AboutActivity
import digital.kian.kiandigital.ui.settings.settings.WebViewActivity
import digital.kian.kiandigital.ui.settings.settings.portfoliolicense.PortfolioLicenseFragment
import digital.kian.kiandigital.ui.settings.faq.FaqListActivity

/**
 * The main screen and the screens reached from it (inbox, profile, settings, ...); their view
 * models are in MainViewModelModule. The navigators that open screens of several features are
 * bound here.
 */
@Module(includes = [MainViewModelModule::class, MainNetworkModule::class])
abstract class MainModule {

    /**
     * An activity contributed here is injected only when it calls into dagger.android, through
     * AndroidInjection.inject or a Dagger base class. That call must come before any injected
     * field is read.
     */
    @ContributesAndroidInjector
    abstract fun contributeMainActivity(): MainActivity

    @ContributesAndroidInjector
    abstract fun contributeProfileActivity(): ProfileActivity

    @ContributesAndroidInjector
    abstract fun contributeInboxActivity(): InboxActivity

    /**
     * The inbox fragments are contributed beside the activities, not within InboxActivity's
     * subcomponent. dagger.android looks for a fragment's injector through its parent fragments,
     * then its activity, then the application, and the injector it finds must come from the
     * component that installs this module.
     */
    @ContributesAndroidInjector
    abstract fun contributeInboxListFragment(): InboxListFragment

    @ContributesAndroidInjector
    abstract fun contributeInboxDetailFragment(): InboxDetailFragment

    @ContributesAndroidInjector
    abstract fun contributeAboutActivity(): AboutActivity

    @ContributesAndroidInjector
    abstract fun contributeFaqListActivity(): FaqListActivity

    @ContributesAndroidInjector
    abstract fun contributeUpdateFundPasswordActivity(): UpdateFundPasswordActivity

    @ContributesAndroidInjector
    abstract fun contributeHomeBankAccountFragment(): HomeBankAccountFragment

    @ContributesAndroidInjector
    abstract fun contributeHomeBankAccountDetailsFragment(): HomeBankAccountDetailsFragment

    /**
     * Settings and its portfolio license page are separate entries; each screen type needs its own
     * contribution to be injectable.
     */
    @ContributesAndroidInjector
    abstract fun contributeSettingsFragment(): SettingsFragment

    @ContributesAndroidInjector
    abstract fun contributeWebViewActivity(): WebViewActivity

    @ContributesAndroidInjector
    abstract fun contributePortfolioLicenseFragment(): PortfolioLicenseFragment

    @ContributesAndroidInjector
    abstract fun contributeHomeApplicationsFragment(): HomeApplicationsFragment

    /**
     * The delete sheet and its confirmation sheet each get their own subcomponent; registering one
     * does not cover the other.
     */
    @ContributesAndroidInjector
    abstract fun contributeDeleteApplicationBottomSheet(): DeleteApplicationBottomSheet

    @ContributesAndroidInjector
    abstract fun contributeConfirmDeleteApplicationBottomSheet(): ConfirmDeleteApplicationBottomSheet

    @ContributesAndroidInjector
    abstract fun contributeUsersSupportActivity(): UsersSupportActivity

    @ContributesAndroidInjector
    abstract fun contributeTermsAndConditionsActivity(): TermsAndConditionsActivity

    @ContributesAndroidInjector
    abstract fun contributeHomeMoreFragment(): HomeMoreFragment

    @ContributesAndroidInjector
    abstract fun contributeGainMoneyWithInviteYourFriendsBottomSheet(): GainMoneyWithInviteYourFriendsBottomSheet

    @ContributesAndroidInjector
    abstract fun contributeLogoutBottomSheetDialog(): LogoutBottomSheetDialog

    @ContributesAndroidInjector
    abstract fun contributeHomePromotionFragment(): HomePromotionFragment

    /**
     * The national-code dialog and its error and success dialogs are three distinct types, so each
     * is contributed on its own.
     */
    @ContributesAndroidInjector
    abstract fun contributeHomePortfolioNationalCodeDialog(): HomePortfolioNationalCodeDialog

    @ContributesAndroidInjector
    abstract fun contributeHomePortfolioNationalCodeErrorDialog(): HomePortfolioNationalCodeErrorDialog

    @ContributesAndroidInjector
    abstract fun contributeHomePortfolioNationalCodeSuccessDialog(): HomePortfolioNationalCodeSuccessDialog

    @ContributesAndroidInjector
    abstract fun contributeTransferSuccessFragment(): TransferSuccessFragment

    @ContributesAndroidInjector
    abstract fun contributeStoresListFragment(): StoresListFragment

    @ContributesAndroidInjector
    abstract fun contributePFMFragment(): PFMFragment

    @ContributesAndroidInjector
    abstract fun contributeAddBankAccountFragment(): AddBankAccountFragment

    @ContributesAndroidInjector
    abstract fun contributeHelpBankAccountFragment(): HelpBankAccountFragment

    @ContributesAndroidInjector
    abstract fun contributeIbanSearchFragment(): IbanSearchFragment

    /**
     * The activity list, its filter dialog, the date range dialog and the details activity
     * together form one flow; every screen in it must appear here to receive injection.
     */
    @ContributesAndroidInjector
    abstract fun contributeMyActivitiesFragment(): MyActivitiesFragment

    @ContributesAndroidInjector
    abstract fun contributeFilterMyActivityDialog(): FilterMyActivityDialog

    @ContributesAndroidInjector
    abstract fun contributeTransactionDateRangeDialog(): TransactionDateRangeDialog

    @ContributesAndroidInjector
    abstract fun contributeMyActivityDetailsActivity(): MyActivityDetailsActivity

    @ContributesAndroidInjector
    abstract fun contributeHomeTabFragment(): HomeTabFragment

    /**
     * The screen type is written with its full package name instead of an import; the injector is
     * keyed by the class either way.
     */
    @ContributesAndroidInjector
    abstract fun contributeDateRangeActivity(): digital.kian.kiandigital.ui.date.DateRangeActivity

    @ContributesAndroidInjector
    abstract fun contributeHomeAddBankAccountDialog(): digital.kian.kiandigital.ui.main.bankaccount.home.HomeAddBankAccountDialog

    /**
     * The transfer type, input, verify sheet and OTP screens are contributed one by one, in the
     * same way as the other screens.
     */
    @ContributesAndroidInjector
    abstract fun contributeTransferTypeFragment(): digital.kian.kiandigital.ui.main.home.TransferTypeFragment

    @ContributesAndroidInjector
    abstract fun contributeTransferInputFragment(): digital.kian.kiandigital.ui.main.home.TransferInputFragment

    @ContributesAndroidInjector
    abstract fun contributeTransferVerifyInputBottomSheet(): digital.kian.kiandigital.ui.main.home.TransferVerifyInputBottomSheet

    @ContributesAndroidInjector
    abstract fun contributeTransferOtpFragment(): digital.kian.kiandigital.ui.main.home.TransferOtpFragment

    @ContributesAndroidInjector
    abstract fun contributeHomeBankAccountDetailsListFragment(): digital.kian.kiandigital.ui.main.bankaccount.home.HomeBankAccountDetailsListFragment

    @ContributesAndroidInjector
    abstract fun contributeHomeFundFragment(): digital.kian.kiandigital.ui.main.home.fund.HomeFundFragment

    @ContributesAndroidInjector
    abstract fun contributeHomePortfolioFragment(): digital.kian.kiandigital.ui.main.home.portfolio.HomePortfolioFragment

    @ContributesAndroidInjector
    abstract fun contributePromotionFragment(): digital.kian.kiandigital.ui.main.home.promotion.PromotionFragment

    /**
     * Several interfaces share the simple name Navigator, so every binding here names its package
     * in full. Dagger keys bindings by full type, so they do not collide.
     */
    @Binds
    abstract fun bindSettingsNavigator(navigator: settingsmenu.NavigatorImpl): settingsmenu.Navigator

    /**
     * navigation.Navigator and navigation.TabNavigator come from one package but are separate
     * bindings with separate implementations.
     */
    @Binds
    abstract fun bindNavigator(navigator: navigation.NavigatorImpl): navigation.Navigator

    @Binds
    abstract fun bindTabNavigator(navigator: navigation.TabNavigatorImpl): navigation.TabNavigator

    @Binds
    abstract fun bindFundNavigator(navigator: fund.FundNavigatorImpl): fund.FundNavigator

    @Binds
    abstract fun bindHomeNavigator(navigator: eh.NavigatorImpl): eh.Navigator

    @Binds
    abstract fun bindBrokerNavigator(navigator: broker.BrokerNavigatorImpl): broker.BrokerNavigator

    @Binds
    abstract fun bindCoreNavigator(navigator: core.NavigatorImpl): core.Navigator

    /**
     * Three OnBoardingNavigator interfaces are bound here, from onboarding, onboardingnavigation
     * and qi. A class that injects OnBoardingNavigator gets the one its import names.
     */
    @Binds
    abstract fun bindOnBoardingNavigator(navigator: onboarding.OnBoardingNavigatorImpl): onboarding.OnBoardingNavigator

    @Binds
    abstract fun bindOnBoardingNoticeNavigator(
        navigator: onboardingnavigation.OnBoardingNavigatorImpl
    ): onboardingnavigation.OnBoardingNavigator

    @Binds
    abstract fun bindOnBoardingForNavigator(navigator: qi.OnBoardingNavigatorImpl): qi.OnBoardingNavigator

    /**
     * A second binding for the same interface anywhere in the installing component would be a
     * duplicate-binding error at compile time.
     */
    @Binds
    abstract fun bindDownloadNavigator(navigator: nj.NavigatorImpl): nj.Navigator

    @Binds
    abstract fun bindDateNavigator(navigator: datepicker.DateNavigatorImpl): datepicker.DateNavigator

    /**
     * Both types are written with their full package names, since this Navigator shares its simple
     * name with the others bound above.
     */
    @Binds
    abstract fun bindLoginPlusNavigator(navigator: app.client.core.ui.navigation.NavigatorImpl): app.client.core.ui.navigation.Navigator
}
