/*
 * Registers the payment, merchant, receipt and card-check screens for generated injection, and
 * binds their navigators plus the top-up navigator. View models come from PaymentViewModelModule,
 * which PaymentModule includes, so installing one installs both. PaymentViewModelModule is a plain
 * class because its @Provides methods are instance methods. It also exposes the charged-phone DAO
 * as an ordinary binding outside the view model map. Unlike the onboarding modules, these
 * providers take their view state objects from the graph instead of constructing them.
 */
package digital.kian.kiandigital.di.payment

import androidx.lifecycle.ViewModel
import core.MerchantNavigator
import core.MerchantNavigatorImpl
import core.TradeViewState
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.android.ContributesAndroidInjector
import dagger.multibindings.IntoMap
import dao.ChargedPhoneDao
import digital.kian.kiandigital.data.source.db.AppDatabase
import digital.kian.kiandigital.di.viewmodel.ViewModelKey
import digital.kian.kiandigital.ui.bill.confirmation.ConfirmBillViewModel
import digital.kian.kiandigital.ui.global.receipt.ReceiptActivity
import digital.kian.kiandigital.ui.global.receipt.ReceiptFragment
import digital.kian.kiandigital.ui.global.receipt.ReceiptViewModel
import digital.kian.kiandigital.ui.payment.PaymentActivity
import digital.kian.kiandigital.ui.payment.PaymentViewModel
import digital.kian.kiandigital.ui.payment.VerifyOtpViewModel
import digital.kian.kiandigital.ui.payment.confirmation.MerchantInfoConfirmationFragment
import digital.kian.kiandigital.ui.payment.confirmation.MerchantInfoConfirmationViewModel
import digital.kian.kiandigital.ui.payment.detect.DetectPaymentActivity
import digital.kian.kiandigital.ui.payment.detect.DetectPaymentViewModel
import digital.kian.kiandigital.ui.payment.merchantinfo.MerchantInfoFragment
import digital.kian.kiandigital.ui.payment.merchantinfo.MerchantInfoViewModel
import digital.kian.kiandigital.util.resource.ResourceProvider
import helpers.BitmapHelper
import inquiry.InquiryUseCase
import merchantstate.MerchantViewState
import navigation.ReceiptNavigator
import navigation.ReceiptNavigatorImpl
import payment.PaymentNavigator
import payment.PaymentNavigatorImpl
import permission.PermissionUtil
import preferences.AppPreferencesHelper
import provider.FileProvider
import receipt.ReceiptMapper
import usecase.CreatePaymentUseCase
import usecase.QrPaymentUseCase
import usecase.SendFundOtpUseCase
import usecase.VerifyFundOtpUseCase
import viewstate.ConfirmationViewState

/**
 * Payments: the payment code, the merchant's amount and confirmation, the receipt; their view
 * models are in PaymentViewModelModule, with the card check and the top-up.
 */
@Module(includes = [PaymentViewModelModule::class])
abstract class PaymentModule {

    /**
     * Each contributed activity or fragment gets a generated subcomponent. A screen not listed in
     * this module cannot be injected through it.
     */
    @ContributesAndroidInjector
    abstract fun contributeDetectPaymentActivity(): DetectPaymentActivity

    @ContributesAndroidInjector
    abstract fun contributePaymentActivity(): PaymentActivity

    @ContributesAndroidInjector
    abstract fun contributeMerchantInfoFragment(): MerchantInfoFragment

    @ContributesAndroidInjector
    abstract fun contributeMerchantInfoConfirmationFragment(): MerchantInfoConfirmationFragment

    @ContributesAndroidInjector
    abstract fun contributeReceiptActivity(): ReceiptActivity

    @ContributesAndroidInjector
    abstract fun contributeReceiptFragment(): ReceiptFragment

    /**
     * Written with its full package, like its view model further down, because the type is not
     * imported.
     */
    @ContributesAndroidInjector
    abstract fun contributeCheckCardNumberFragment(): digital.kian.kiandigital.ui.payment.checkcardnumber.CheckCardNumberFragment

    /**
     * Among these providers, only DetectPaymentViewModel takes PaymentNavigator.
     */
    @Binds
    abstract fun bindPaymentNavigator(navigator: PaymentNavigatorImpl): PaymentNavigator

    @Binds
    abstract fun bindMerchantNavigator(navigator: MerchantNavigatorImpl): MerchantNavigator

    @Binds
    abstract fun bindReceiptNavigator(navigator: ReceiptNavigatorImpl): ReceiptNavigator

    /**
     * The top-up Navigator bound here is what TopUpPhoneViewModel receives as mNavigator.
     */
    @Binds
    abstract fun bindTopUpNavigator(
        navigator: digital.kian.kiandigital.presentation.topup.NavigatorImpl
    ): digital.kian.kiandigital.presentation.topup.Navigator
}

@Module
class PaymentViewModelModule {

    /**
     * Not part of the view model map; it is a plain unscoped binding. Each request reads
     * chargedPhoneDao from the AppDatabase instance again.
     */
    @Provides
    fun provideChargedPhoneDao(database: AppDatabase): ChargedPhoneDao = database.chargedPhoneDao

    @Provides
    @IntoMap
    @ViewModelKey(DetectPaymentViewModel::class)
    fun provideDetectPaymentViewModel(permissionUtil: PermissionUtil, navigator: PaymentNavigator): ViewModel =
        DetectPaymentViewModel(permissionUtil, navigator)

    /**
     * PaymentViewModel receives the merchant navigator, not PaymentNavigator.
     */
    @Provides
    @IntoMap
    @ViewModelKey(PaymentViewModel::class)
    fun providePaymentViewModel(
        fileProvider: FileProvider, bitmapHelper: BitmapHelper, navigator: MerchantNavigator, res: ResourceProvider
    ): ViewModel = PaymentViewModel(fileProvider, bitmapHelper, navigator, res)

    /**
     * MerchantViewState comes from the graph. Whether different view models see the same state
     * object depends on how that type is bound.
     */
    @Provides
    @IntoMap
    @ViewModelKey(MerchantInfoViewModel::class)
    fun provideMerchantInfoViewModel(state: MerchantViewState, useCase: InquiryUseCase, navigator: MerchantNavigator): ViewModel =
        MerchantInfoViewModel(state, useCase, navigator)

    /**
     * ConfirmationViewState is taken from the graph like MerchantViewState above. ReceiptMapper
     * and AppPreferencesHelper are passed in beside the two payment use cases.
     */
    @Provides
    @IntoMap
    @ViewModelKey(MerchantInfoConfirmationViewModel::class)
    fun provideMerchantInfoConfirmationViewModel(
        qrPaymentUseCase: QrPaymentUseCase, createPaymentUseCase: CreatePaymentUseCase, state: ConfirmationViewState,
        navigator: MerchantNavigator, preferences: AppPreferencesHelper, res: ResourceProvider, receiptMapper: ReceiptMapper
    ): ViewModel = MerchantInfoConfirmationViewModel(qrPaymentUseCase, createPaymentUseCase, state, navigator, preferences, res, receiptMapper)

    /**
     * TradeViewState also comes from the graph. The send and verify OTP use cases are passed
     * separately.
     */
    @Provides
    @IntoMap
    @ViewModelKey(VerifyOtpViewModel::class)
    fun provideVerifyOtpViewModel(
        state: TradeViewState, sendUseCase: SendFundOtpUseCase, verifyUseCase: VerifyFundOtpUseCase, res: ResourceProvider
    ): ViewModel = VerifyOtpViewModel(state, sendUseCase, verifyUseCase, res)

    @Provides
    @IntoMap
    @ViewModelKey(ConfirmBillViewModel::class)
    fun provideConfirmBillViewModel(res: ResourceProvider): ViewModel = ConfirmBillViewModel(res)

    /**
     * Uses the ReceiptNavigator bound by bindReceiptNavigator.
     */
    @Provides
    @IntoMap
    @ViewModelKey(ReceiptViewModel::class)
    fun provideReceiptViewModel(navigator: ReceiptNavigator): ViewModel = ReceiptViewModel(navigator)

    /**
     * Every type here is written fully qualified. ab.GetConfigBankListUseCase is the same type
     * that OverviewSejamDataViewModel takes in OnboardingModule.
     */
    @Provides
    @IntoMap
    @ViewModelKey(digital.kian.kiandigital.ui.payment.checkcardnumber.CheckCardNumberViewModel::class)
    fun provideCheckCardNumberViewModel(
        viewState: viewstate.ViewState,
        cancelPendingOrderWithOtpUseCase: usecase.CancelPendingOrderWithOtpUseCase,
        checkCardNumberUseCase: paymentusecase.CheckCardNumberUseCase,
        getConfigBankListUseCase: ab.GetConfigBankListUseCase,
        navigator: navigation.FundNavigator
    ): ViewModel = digital.kian.kiandigital.ui.payment.checkcardnumber.CheckCardNumberViewModel(viewState, cancelPendingOrderWithOtpUseCase, checkCardNumberUseCase, getConfigBankListUseCase, navigator)

    /**
     * Pairs with bindTopUpNavigator in PaymentModule. The charged-phone use cases are requested as
     * their own types, separate from the DAO binding above.
     */
    @Provides
    @IntoMap
    @ViewModelKey(digital.kian.kiandigital.ui.topup.phone.TopUpPhoneViewModel::class)
    fun provideTopUpPhoneViewModel(
        mNavigator: digital.kian.kiandigital.presentation.topup.Navigator,
        getChargedPhoneUseCase: digital.kian.kiandigital.domain.usecase.GetChargedPhoneUseCase,
        chargeListPhoneUseCase: digital.kian.kiandigital.domain.usecase.ChargeListPhoneUseCase,
        resourceProvider: digital.kian.kiandigital.util.resource.ResourceProvider
    ): ViewModel = digital.kian.kiandigital.ui.topup.phone.TopUpPhoneViewModel(mNavigator, getChargedPhoneUseCase, chargeListPhoneUseCase, resourceProvider)
}
