/*
 * Registers the kartable's fragments and bottom sheets with dagger.android, and puts their view
 * models into a Dagger map keyed by view model class. KartableModule generates one injector
 * subcomponent per screen and binds the Navigator interface to NavigatorImpl.
 * KartableViewModelModule builds each view model from use cases, that Navigator and a
 * ResourceProvider. All of these bindings live in whichever component installs this module, so
 * every type a provider asks for must be bound there. Adding a screen takes a contribute method
 * here and, if it has a view model, a map entry below.
 */
package digital.kian.kiandigital.di.kartable

import androidx.lifecycle.ViewModel
import business.GetPersonBusinessesUseCase
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.android.ContributesAndroidInjector
import dagger.multibindings.IntoMap
import digital.kian.kiandigital.di.viewmodel.ViewModelKey
import digital.kian.kiandigital.ui.kartable.business.KartableBusinessFragment
import digital.kian.kiandigital.ui.kartable.business.KartableBusinessViewModel
import digital.kian.kiandigital.ui.kartable.businesses.KartableBusinessesFragment
import digital.kian.kiandigital.ui.kartable.businesses.KartableBusinessesViewModel
import digital.kian.kiandigital.ui.kartable.requests.attached.KartableAttachedFilesFragment
import digital.kian.kiandigital.ui.kartable.requests.attached.KartableAttachedFilesViewModel
import digital.kian.kiandigital.ui.kartable.requests.fund.buy.KartableFundBuyRequestDetailsFragment
import digital.kian.kiandigital.ui.kartable.requests.fund.buy.KartableFundBuyRequestDetailsViewModel
import digital.kian.kiandigital.ui.kartable.requests.fund.buy.approve.KartableFundBuyApproveBottomSheet
import digital.kian.kiandigital.ui.kartable.requests.fund.buy.approve.KartableFundBuyApproveBottomSheetViewModel
import digital.kian.kiandigital.ui.kartable.requests.fund.buy.reject.KartableFundBuyRejectBottomSheet
import digital.kian.kiandigital.ui.kartable.requests.fund.buy.reject.KartableFundBuyRejectBottomSheetViewModel
import digital.kian.kiandigital.ui.kartable.requests.fund.buy.result.KartableFundBuyResultFragment
import digital.kian.kiandigital.ui.kartable.requests.fund.buy.result.KartableFundBuyResultViewModel
import digital.kian.kiandigital.ui.kartable.requests.fund.sell.KartableFundSellRequestDetailsFragment
import digital.kian.kiandigital.ui.kartable.requests.fund.sell.KartableFundSellRequestDetailsViewModel
import digital.kian.kiandigital.ui.kartable.requests.fund.sell.approve.KartableFundSellApproveBottomSheet
import digital.kian.kiandigital.ui.kartable.requests.fund.sell.approve.KartableFundSellApproveBottomSheetViewModel
import digital.kian.kiandigital.ui.kartable.requests.fund.sell.reject.KartableFundSellRejectBottomSheet
import digital.kian.kiandigital.ui.kartable.requests.fund.sell.reject.KartableFundSellRejectBottomSheetViewModel
import digital.kian.kiandigital.ui.kartable.requests.fund.sell.result.KartableFundSellResultFragment
import digital.kian.kiandigital.ui.kartable.requests.fund.sell.result.KartableFundSellResultViewModel
import digital.kian.kiandigital.ui.kartable.requests.old.KartableOldRequestsFragment
import digital.kian.kiandigital.ui.kartable.requests.old.KartableOldRequestsViewModel
import digital.kian.kiandigital.ui.kartable.requests.old.KartableSortBottomSheet
import digital.kian.kiandigital.ui.kartable.requests.old.KartableStatusFilterBottomSheet
import digital.kian.kiandigital.ui.kartable.requests.payment.KartablePaymentRequestDetailsFragment
import digital.kian.kiandigital.ui.kartable.requests.payment.KartablePaymentRequestDetailsViewModel
import digital.kian.kiandigital.ui.kartable.requests.payment.approve.KartablePaymentApproveBottomSheet
import digital.kian.kiandigital.ui.kartable.requests.payment.approve.KartablePaymentApproveBottomSheetViewModel
import digital.kian.kiandigital.ui.kartable.requests.payment.recipients.KartableRecipientsFragment
import digital.kian.kiandigital.ui.kartable.requests.payment.recipients.KartableRecipientsViewModel
import digital.kian.kiandigital.ui.kartable.requests.payment.recipients.details.KartableRecipientDetailsBottomSheet
import digital.kian.kiandigital.ui.kartable.requests.payment.recipients.details.KartableRecipientDetailsBottomSheetViewModel
import digital.kian.kiandigital.ui.kartable.requests.payment.recipients.top3.KartableTop3RecipientsFragment
import digital.kian.kiandigital.ui.kartable.requests.payment.recipients.top3.KartableTop3RecipientsViewModel
import digital.kian.kiandigital.ui.kartable.requests.payment.reject.KartablePaymentRejectBottomSheet
import digital.kian.kiandigital.ui.kartable.requests.payment.reject.KartablePaymentRejectBottomSheetViewModel
import digital.kian.kiandigital.ui.kartable.requests.payment.result.KartablePaymentResultFragment
import digital.kian.kiandigital.ui.kartable.requests.payment.result.KartablePaymentResultViewModel
import digital.kian.kiandigital.ui.kartable.requests.verification.KartableVerificationRequestsFragment
import digital.kian.kiandigital.ui.kartable.requests.verification.KartableVerificationRequestsViewModel
import digital.kian.kiandigital.util.resource.ResourceProvider
import files.FileDownloadUseCase
import files.FileTokenUseCase
import kartable.Navigator
import kartable.NavigatorImpl
import kb.GetKartableOrderUseCase
import usecase.ApproveVerificationRequestUseCase
import usecase.BankLoginUseCase
import usecase.GetPersonBusinessOrdersUseCase
import usecase.RejectVerificationRequestUseCase
import xg.RecipientMapper

/**
 * The kartable: the businesses, a business's requests, a request's details with its sections,
 * the approve and reject sheets and the results; their view models are in KartableViewModelModule.
 */
@Module(includes = [KartableViewModelModule::class])
abstract class KartableModule {

    @ContributesAndroidInjector
    abstract fun contributeKartableBusinessesFragment(): KartableBusinessesFragment

    /**
     * Its view model takes GetPersonBusinessOrdersUseCase, the same use case the old-requests view
     * model takes, so a change to that use case reaches both screens.
     */
    @ContributesAndroidInjector
    abstract fun contributeKartableBusinessFragment(): KartableBusinessFragment

    /**
     * Its view model is the only one in this file given FileTokenUseCase and FileDownloadUseCase.
     */
    @ContributesAndroidInjector
    abstract fun contributeKartableAttachedFilesFragment(): KartableAttachedFilesFragment

    /**
     * Its view model takes only ResourceProvider, so it gets no Navigator and no use case from
     * this graph.
     */
    @ContributesAndroidInjector
    abstract fun contributeKartableVerificationRequestsFragment(): KartableVerificationRequestsFragment

    /**
     * The fund-buy, fund-sell and payment detail screens all get view models built on
     * GetKartableOrderUseCase; only the payment one also takes RecipientMapper.
     */
    @ContributesAndroidInjector
    abstract fun contributeKartableFundBuyRequestDetailsFragment(): KartableFundBuyRequestDetailsFragment

    /**
     * The fund-buy and fund-sell approve sheets share ApproveVerificationRequestUseCase, so a
     * change to it affects both flows.
     */
    @ContributesAndroidInjector
    abstract fun contributeKartableFundBuyApproveBottomSheet(): KartableFundBuyApproveBottomSheet

    /**
     * The fund-buy and fund-sell reject sheets share RejectVerificationRequestUseCase in the same
     * way.
     */
    @ContributesAndroidInjector
    abstract fun contributeKartableFundBuyRejectBottomSheet(): KartableFundBuyRejectBottomSheet

    /**
     * Its view model has a no-argument constructor, yet it still has a map entry below; a view
     * model class with no entry cannot be looked up in that map.
     */
    @ContributesAndroidInjector
    abstract fun contributeKartableFundBuyResultFragment(): KartableFundBuyResultFragment

    /**
     * The sell details, approve, reject and result screens mirror the buy ones and take the same
     * dependencies in the same order.
     */
    @ContributesAndroidInjector
    abstract fun contributeKartableFundSellRequestDetailsFragment(): KartableFundSellRequestDetailsFragment

    @ContributesAndroidInjector
    abstract fun contributeKartableFundSellApproveBottomSheet(): KartableFundSellApproveBottomSheet

    @ContributesAndroidInjector
    abstract fun contributeKartableFundSellRejectBottomSheet(): KartableFundSellRejectBottomSheet

    @ContributesAndroidInjector
    abstract fun contributeKartableFundSellResultFragment(): KartableFundSellResultFragment

    /**
     * Unlike the fund detail screens, its view model also receives RecipientMapper.
     */
    @ContributesAndroidInjector
    abstract fun contributeKartablePaymentRequestDetailsFragment(): KartablePaymentRequestDetailsFragment

    /**
     * The payment approve and reject sheets get BankLoginUseCase on top of the verification use
     * case, which the fund sheets do not.
     */
    @ContributesAndroidInjector
    abstract fun contributeKartablePaymentApproveBottomSheet(): KartablePaymentApproveBottomSheet

    @ContributesAndroidInjector
    abstract fun contributeKartablePaymentRejectBottomSheet(): KartablePaymentRejectBottomSheet

    /**
     * Its view model is built with no arguments, like the two fund result view models.
     */
    @ContributesAndroidInjector
    abstract fun contributeKartablePaymentResultFragment(): KartablePaymentResultFragment

    /**
     * The recipients and top-three recipients view models take the same two dependencies,
     * ResourceProvider then Navigator.
     */
    @ContributesAndroidInjector
    abstract fun contributeKartableRecipientsFragment(): KartableRecipientsFragment

    @ContributesAndroidInjector
    abstract fun contributeKartableTop3RecipientsFragment(): KartableTop3RecipientsFragment

    /**
     * Its view model needs only ResourceProvider.
     */
    @ContributesAndroidInjector
    abstract fun contributeKartableRecipientDetailsBottomSheet(): KartableRecipientDetailsBottomSheet

    @ContributesAndroidInjector
    abstract fun contributeKartableOldRequestsFragment(): KartableOldRequestsFragment

    /**
     * The sort and status filter sheets come from the old-requests package; this file adds no map
     * entry for either sheet.
     */
    @ContributesAndroidInjector
    abstract fun contributeKartableSortBottomSheet(): KartableSortBottomSheet

    @ContributesAndroidInjector
    abstract fun contributeKartableStatusFilterBottomSheet(): KartableStatusFilterBottomSheet

    @Binds
    abstract fun bindNavigator(navigator: NavigatorImpl): Navigator
}

@Module
class KartableViewModelModule {

    @Provides
    @IntoMap
    @ViewModelKey(KartableBusinessesViewModel::class)
    fun provideKartableBusinessesViewModel(navigator: Navigator, useCase: GetPersonBusinessesUseCase): ViewModel =
        KartableBusinessesViewModel(navigator, useCase)

    /**
     * Dagger matches parameters by type, so their order in this signature is free, but the
     * constructor call must pass them in the constructor's own order.
     */
    @Provides
    @IntoMap
    @ViewModelKey(KartableBusinessViewModel::class)
    fun provideKartableBusinessViewModel(useCase: GetPersonBusinessOrdersUseCase, navigator: Navigator, res: ResourceProvider): ViewModel =
        KartableBusinessViewModel(useCase, navigator, res)

    /**
     * Both file use cases are resolved at build time; a missing binding for either stops the graph
     * from compiling.
     */
    @Provides
    @IntoMap
    @ViewModelKey(KartableAttachedFilesViewModel::class)
    fun provideKartableAttachedFilesViewModel(navigator: Navigator, tokenUseCase: FileTokenUseCase, downloadUseCase: FileDownloadUseCase): ViewModel =
        KartableAttachedFilesViewModel(navigator, tokenUseCase, downloadUseCase)

    /**
     * This is the only provider that passes a single ResourceProvider to a request-list view
     * model.
     */
    @Provides
    @IntoMap
    @ViewModelKey(KartableVerificationRequestsViewModel::class)
    fun provideKartableVerificationRequestsViewModel(res: ResourceProvider): ViewModel =
        KartableVerificationRequestsViewModel(res)

    /**
     * GetKartableOrderUseCase must be bound in the installing component; the sell and payment
     * detail providers need it too.
     */
    @Provides
    @IntoMap
    @ViewModelKey(KartableFundBuyRequestDetailsViewModel::class)
    fun provideKartableFundBuyRequestDetailsViewModel(navigator: Navigator, useCase: GetKartableOrderUseCase, res: ResourceProvider): ViewModel =
        KartableFundBuyRequestDetailsViewModel(navigator, useCase, res)

    /**
     * The approve use case is shared with the fund-sell approve provider.
     */
    @Provides
    @IntoMap
    @ViewModelKey(KartableFundBuyApproveBottomSheetViewModel::class)
    fun provideKartableFundBuyApproveBottomSheetViewModel(useCase: ApproveVerificationRequestUseCase, navigator: Navigator, res: ResourceProvider): ViewModel =
        KartableFundBuyApproveBottomSheetViewModel(useCase, navigator, res)

    /**
     * The reject use case is shared with the fund-sell reject provider.
     */
    @Provides
    @IntoMap
    @ViewModelKey(KartableFundBuyRejectBottomSheetViewModel::class)
    fun provideKartableFundBuyRejectBottomSheetViewModel(useCase: RejectVerificationRequestUseCase, navigator: Navigator, res: ResourceProvider): ViewModel =
        KartableFundBuyRejectBottomSheetViewModel(useCase, navigator, res)

    /**
     * This entry exists only so the map can supply a view model that needs no dependencies.
     */
    @Provides
    @IntoMap
    @ViewModelKey(KartableFundBuyResultViewModel::class)
    fun provideKartableFundBuyResultViewModel(): ViewModel =
        KartableFundBuyResultViewModel()

    @Provides
    @IntoMap
    @ViewModelKey(KartableFundSellRequestDetailsViewModel::class)
    fun provideKartableFundSellRequestDetailsViewModel(navigator: Navigator, useCase: GetKartableOrderUseCase, res: ResourceProvider): ViewModel =
        KartableFundSellRequestDetailsViewModel(navigator, useCase, res)

    /**
     * Its dependencies are the same as the fund-buy approve provider's, in the same order.
     */
    @Provides
    @IntoMap
    @ViewModelKey(KartableFundSellApproveBottomSheetViewModel::class)
    fun provideKartableFundSellApproveBottomSheetViewModel(useCase: ApproveVerificationRequestUseCase, navigator: Navigator, res: ResourceProvider): ViewModel =
        KartableFundSellApproveBottomSheetViewModel(useCase, navigator, res)

    @Provides
    @IntoMap
    @ViewModelKey(KartableFundSellRejectBottomSheetViewModel::class)
    fun provideKartableFundSellRejectBottomSheetViewModel(useCase: RejectVerificationRequestUseCase, navigator: Navigator, res: ResourceProvider): ViewModel =
        KartableFundSellRejectBottomSheetViewModel(useCase, navigator, res)

    @Provides
    @IntoMap
    @ViewModelKey(KartableFundSellResultViewModel::class)
    fun provideKartableFundSellResultViewModel(): ViewModel =
        KartableFundSellResultViewModel()

    /**
     * This is the only provider here that injects RecipientMapper.
     */
    @Provides
    @IntoMap
    @ViewModelKey(KartablePaymentRequestDetailsViewModel::class)
    fun provideKartablePaymentRequestDetailsViewModel(navigator: Navigator, useCase: GetKartableOrderUseCase, res: ResourceProvider, mapper: RecipientMapper): ViewModel =
        KartablePaymentRequestDetailsViewModel(navigator, useCase, res, mapper)

    /**
     * BankLoginUseCase is passed last, after the three dependencies the fund approve providers
     * also take.
     */
    @Provides
    @IntoMap
    @ViewModelKey(KartablePaymentApproveBottomSheetViewModel::class)
    fun provideKartablePaymentApproveBottomSheetViewModel(useCase: ApproveVerificationRequestUseCase, navigator: Navigator, res: ResourceProvider, bankLogin: BankLoginUseCase): ViewModel =
        KartablePaymentApproveBottomSheetViewModel(useCase, navigator, res, bankLogin)

    /**
     * It takes the same four dependency types as the payment approve provider.
     */
    @Provides
    @IntoMap
    @ViewModelKey(KartablePaymentRejectBottomSheetViewModel::class)
    fun provideKartablePaymentRejectBottomSheetViewModel(useCase: RejectVerificationRequestUseCase, navigator: Navigator, res: ResourceProvider, bankLogin: BankLoginUseCase): ViewModel =
        KartablePaymentRejectBottomSheetViewModel(useCase, navigator, res, bankLogin)

    @Provides
    @IntoMap
    @ViewModelKey(KartablePaymentResultViewModel::class)
    fun provideKartablePaymentResultViewModel(): ViewModel =
        KartablePaymentResultViewModel()

    @Provides
    @IntoMap
    @ViewModelKey(KartableRecipientsViewModel::class)
    fun provideKartableRecipientsViewModel(res: ResourceProvider, navigator: Navigator): ViewModel =
        KartableRecipientsViewModel(res, navigator)

    @Provides
    @IntoMap
    @ViewModelKey(KartableTop3RecipientsViewModel::class)
    fun provideKartableTop3RecipientsViewModel(res: ResourceProvider, navigator: Navigator): ViewModel =
        KartableTop3RecipientsViewModel(res, navigator)

    /**
     * Only ResourceProvider is needed, so Navigator is not resolved for this entry.
     */
    @Provides
    @IntoMap
    @ViewModelKey(KartableRecipientDetailsBottomSheetViewModel::class)
    fun provideKartableRecipientDetailsBottomSheetViewModel(res: ResourceProvider): ViewModel =
        KartableRecipientDetailsBottomSheetViewModel(res)

    /**
     * Its parameter order differs from the business view model's, which takes the same use case;
     * the constructor call must follow KartableOldRequestsViewModel's own order.
     */
    @Provides
    @IntoMap
    @ViewModelKey(KartableOldRequestsViewModel::class)
    fun provideKartableOldRequestsViewModel(useCase: GetPersonBusinessOrdersUseCase, res: ResourceProvider, navigator: Navigator): ViewModel =
        KartableOldRequestsViewModel(useCase, res, navigator)
}
