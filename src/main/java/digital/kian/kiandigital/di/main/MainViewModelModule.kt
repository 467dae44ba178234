package digital.kian.kiandigital.di.main

import androidx.lifecycle.ViewModel
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap
import digital.kian.kiandigital.di.viewmodel.ViewModelKey
import digital.kian.kiandigital.ui.inbox.InboxViewModel
import digital.kian.kiandigital.ui.inbox.detail.InboxDetailViewModel
import digital.kian.kiandigital.ui.inbox.list.InboxListViewModel
import digital.kian.kiandigital.ui.main.home.application.bottomsheets.ConfirmDeleteApplicationBottomSheetViewModel
import digital.kian.kiandigital.ui.main.home.password.UpdateFundPasswordViewModel
import digital.kian.kiandigital.ui.main.activities.filter.FilterMyActivityViewModel
import digital.kian.kiandigital.ui.main.bankaccount.add.AddBankAccountViewModel
import digital.kian.kiandigital.ui.main.bankaccount.help.HelpBankAccountViewModel
import digital.kian.kiandigital.ui.main.bankaccount.transfer.IbanSearchViewModel
import digital.kian.kiandigital.ui.main.home.more.logout.LogoutBottomSheetDialogViewModel
import digital.kian.kiandigital.ui.main.home.promotion.HomePromotionViewModel
import digital.kian.kiandigital.ui.main.home.portfolio.nationalcode.HomePortfolioNationalCodeViewModel
import digital.kian.kiandigital.ui.main.home.portfolio.nationalcode.success.HomePortfolioNationalCodeSuccessViewModel
import digital.kian.kiandigital.ui.main.home.TransferSuccessViewModel
import digital.kian.kiandigital.ui.main.stores.StoresListViewModel
import digital.kian.kiandigital.ui.main.pfm.PFMViewModel
import digital.kian.kiandigital.ui.main.home.wallet.HomeWalletViewModel
import digital.kian.kiandigital.data.model.payment.bankaccount.KdStatementsUseCase
import digital.kian.kiandigital.data.model.payment.bankaccount.KdStatementsUseCase_Factory
import javax.inject.Provider
import repository.PaymentRepository
import util.ErrorUtil
import digital.kian.kiandigital.ui.main.drawer.DrawerViewModel
import deleteapplication.DeleteApplicationByIdUseCase
import digital.kian.kiandigital.ui.profile.ProfileViewModel
import di.PasswordStateHolder
import eb.UpdateFundPasswordUseCase
import digital.kian.kiandigital.ui.settings.SettingsViewModel
import digital.kian.kiandigital.ui.settings.about.AboutViewModel
import digital.kian.kiandigital.ui.settings.settings.portfoliolicense.PortfolioLicenseViewModel
import state.PortfolioLicenseState
import usecase.PortfolioFollowerUseCase
import usecase.RemovePortfolioFollowerUseCase
import digital.kian.kiandigital.di.module.network.ServerConfigs
import digital.kian.kiandigital.util.SecretFields
import device.DeviceUtil
import usecase.CodeChallengeUseCase
import digital.kian.kiandigital.ui.settings.faq.FaqListViewModel
import digital.kian.kiandigital.util.resource.ResourceProvider
import cb.FaqListUseCase
import nk.ScreenState
import xa.AboutInfoUseCase
import inbox.InboxNavigator
import inbox.InboxState
import usecase.GetMessageDetailUseCase
import usecase.MakeMessageReadUseCase

/**
 * The view models of the main screen's area. View models whose navigator has no implementation
 * yet are left out: HomeApplicationsViewModel (navigation.Navigator, onboarding.OnBoardingNavigator),
 * DeleteApplicationBottomSheetViewModel, UsersSupportViewModel, HomeMoreViewModel (also broker's
 * BrokerNavigator), GainMoneyWithInviteYourFriendsViewModel, HomePortfolioNationalCodeErrorViewModel
 * (navigation.Navigator), TermsAndConditionsViewModel (core.Navigator), MyActivitiesListViewModel
 * (eh.Navigator), MyActivityDetailsViewModel and TransactionDateRangeViewModel (navigation.Navigator),
 * the home tab's bank accounts (HomeBankAccount*, HomeAddBankAccountDialogViewModel), transfers
 * (TransferType/Otp/VerifyInputBottomSheet), HomePortfolioViewModel and PromotionViewModel
 * (navigation.Navigator or eh.Navigator).
 */
@Module
class MainViewModelModule {

    /** The use case's own checked-in factory builds it (it has no @Inject constructor). */
    @Provides
    fun provideKdStatementsUseCase(repository: Provider<PaymentRepository>, errorUtil: Provider<ErrorUtil>): KdStatementsUseCase =
        KdStatementsUseCase_Factory.create(repository, errorUtil).get()

    @Provides
    @IntoMap
    @ViewModelKey(HomeWalletViewModel::class)
    fun provideHomeWalletViewModel(res: ResourceProvider): ViewModel = HomeWalletViewModel(res)

    @Provides
    @IntoMap
    @ViewModelKey(ProfileViewModel::class)
    fun provideProfileViewModel(): ViewModel = ProfileViewModel()

    @Provides
    @IntoMap
    @ViewModelKey(InboxViewModel::class)
    fun provideInboxViewModel(state: InboxState, navigator: InboxNavigator): ViewModel =
        InboxViewModel(state, navigator)

    @Provides
    @IntoMap
    @ViewModelKey(InboxListViewModel::class)
    fun provideInboxListViewModel(viewModel: InboxListViewModel): ViewModel = viewModel

    @Provides
    @IntoMap
    @ViewModelKey(InboxDetailViewModel::class)
    fun provideInboxDetailViewModel(
        makeMessageReadUseCase: MakeMessageReadUseCase,
        getMessageDetailUseCase: GetMessageDetailUseCase
    ): ViewModel = InboxDetailViewModel(makeMessageReadUseCase, getMessageDetailUseCase)

    @Provides
    @IntoMap
    @ViewModelKey(AboutViewModel::class)
    fun provideAboutViewModel(aboutInfoUseCase: AboutInfoUseCase, state: ScreenState): ViewModel =
        AboutViewModel(aboutInfoUseCase, state)

    @Provides
    @IntoMap
    @ViewModelKey(FaqListViewModel::class)
    fun provideFaqListViewModel(faqListUseCase: FaqListUseCase, res: ResourceProvider): ViewModel =
        FaqListViewModel(faqListUseCase, res)

    @Provides
    @IntoMap
    @ViewModelKey(UpdateFundPasswordViewModel::class)
    fun provideUpdateFundPasswordViewModel(state: PasswordStateHolder, updateUseCase: UpdateFundPasswordUseCase): ViewModel =
        UpdateFundPasswordViewModel(state, updateUseCase)

    @Provides
    @IntoMap
    @ViewModelKey(SettingsViewModel::class)
    fun provideSettingsViewModel(
        navigator: settingsmenu.Navigator,
        serverConfigs: ServerConfigs,
        codeChallengeUseCase: CodeChallengeUseCase,
        deviceUtil: DeviceUtil,
        res: ResourceProvider,
        secretFields: SecretFields
    ): ViewModel = SettingsViewModel(navigator, serverConfigs, codeChallengeUseCase, deviceUtil, res, secretFields)

    @Provides
    @IntoMap
    @ViewModelKey(PortfolioLicenseViewModel::class)
    fun providePortfolioLicenseViewModel(
        state: PortfolioLicenseState,
        portfolioFollowerUseCase: PortfolioFollowerUseCase,
        removePortfolioFollowerUseCase: RemovePortfolioFollowerUseCase,
        resource: ResourceProvider
    ): ViewModel = PortfolioLicenseViewModel(state, portfolioFollowerUseCase, removePortfolioFollowerUseCase, resource)

    @Provides
    @IntoMap
    @ViewModelKey(ConfirmDeleteApplicationBottomSheetViewModel::class)
    fun provideConfirmDeleteApplicationViewModel(deleteApplicationByIdUseCase: DeleteApplicationByIdUseCase): ViewModel =
        ConfirmDeleteApplicationBottomSheetViewModel(deleteApplicationByIdUseCase)

    @Provides
    @IntoMap
    @ViewModelKey(LogoutBottomSheetDialogViewModel::class)
    fun provideLogoutBottomSheetDialogViewModel(): ViewModel = LogoutBottomSheetDialogViewModel()

    @Provides
    @IntoMap
    @ViewModelKey(HomePromotionViewModel::class)
    fun provideHomePromotionViewModel(homePromotionUseCase: homepromotion.HomePromotionUseCase): ViewModel = HomePromotionViewModel(homePromotionUseCase)

    @Provides
    @IntoMap
    @ViewModelKey(HomePortfolioNationalCodeViewModel::class)
    fun provideHomePortfolioNationalCodeViewModel(): ViewModel = HomePortfolioNationalCodeViewModel()

    @Provides
    @IntoMap
    @ViewModelKey(HomePortfolioNationalCodeSuccessViewModel::class)
    fun provideHomePortfolioNationalCodeSuccessViewModel(): ViewModel = HomePortfolioNationalCodeSuccessViewModel()

    @Provides
    @IntoMap
    @ViewModelKey(TransferSuccessViewModel::class)
    fun provideTransferSuccessViewModel(resourceProvider: ResourceProvider): ViewModel = TransferSuccessViewModel(resourceProvider)

    @Provides
    @IntoMap
    @ViewModelKey(StoresListViewModel::class)
    fun provideStoresListViewModel(): ViewModel = StoresListViewModel()

    @Provides
    @IntoMap
    @ViewModelKey(PFMViewModel::class)
    fun providePFMViewModel(): ViewModel = PFMViewModel()

    @Provides
    @IntoMap
    @ViewModelKey(DrawerViewModel::class)
    fun provideDrawerViewModel(): ViewModel = DrawerViewModel()

    @Provides
    @IntoMap
    @ViewModelKey(AddBankAccountViewModel::class)
    fun provideAddBankAccountViewModel(
        state: viewstate.AddBankAccountState,
        getConfigBankListUseCase: ab.GetConfigBankListUseCase,
        getBankAccountUseCase: bankaccount.GetBankAccountUseCase,
        bankAccountChooseUseCase: bankaccount.BankAccountChooseUseCase,
        resource: ResourceProvider
    ): ViewModel = AddBankAccountViewModel(state, getConfigBankListUseCase, getBankAccountUseCase, bankAccountChooseUseCase, resource)

    @Provides
    @IntoMap
    @ViewModelKey(HelpBankAccountViewModel::class)
    fun provideHelpBankAccountViewModel(
        state: nh.HelpBankAccountState,
        helpBankAccountDetailsUseCase: rb.HelpBankAccountDetailsUseCase
    ): ViewModel = HelpBankAccountViewModel(state, helpBankAccountDetailsUseCase)

    @Provides
    @IntoMap
    @ViewModelKey(IbanSearchViewModel::class)
    fun provideIbanSearchViewModel(
        allIbanUseCase: rb.AllIbanUseCase,
        deleteIbanUseCase: rb.DeleteIbanUseCase,
        resourceProvider: ResourceProvider,
        getConfigBankListUseCase: ab.GetConfigBankListUseCase
    ): ViewModel = IbanSearchViewModel(allIbanUseCase, deleteIbanUseCase, resourceProvider, getConfigBankListUseCase)

    @Provides
    @IntoMap
    @ViewModelKey(FilterMyActivityViewModel::class)
    fun provideFilterMyActivityViewModel(
        getOthersListUseCase: others.GetOthersListUseCase,
        otherItemMapper: filteritems.OtherItemMapper,
        getRemoteProfileUseCase: profile.GetRemoteProfileUseCase,
        getLocalProfileUseCase: profile.GetLocalProfileUseCase,
        mainOtpTokenRepository: repository.MainOtpTokenRepository,
        resourceProvider: ResourceProvider
    ): ViewModel = FilterMyActivityViewModel(getOthersListUseCase, otherItemMapper, getRemoteProfileUseCase, getLocalProfileUseCase, mainOtpTokenRepository, resourceProvider)
}
