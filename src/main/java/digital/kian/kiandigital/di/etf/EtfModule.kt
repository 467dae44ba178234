/*
 * Wires the ETF fund flows and the broker account for Dagger: buy, sell, the account overview with
 * its sections, broker home, balance and broker charge. EtfModule registers each screen for
 * injection and binds navigator interfaces to their implementations. The included
 * EtfViewModelModule adds one provider per view model to the ViewModel map. Several types share a
 * simple name across packages: navigation versus etfnavigation EtfFundNavigator, navigation versus
 * pc FundNavigator, hd versus accountstate FundAccountState, and usecase versus market
 * MarketStateUseCase. Which one a constructor receives is therefore decided by the import or the
 * qualified name written here.
 */
package digital.kian.kiandigital.di.etf

import ae.FundBuyState
import brokerhome.BrokerHomeState
import digital.kian.kiandigital.ui.fund.etf.broker.home.BrokerHomeActivity
import digital.kian.kiandigital.ui.fund.etf.broker.home.BrokerHomeViewModel
import digital.kian.kiandigital.ui.fund.etf.broker.home.balance.BrokerBalanceFragment
import digital.kian.kiandigital.ui.fund.etf.broker.home.balance.BrokerBalanceViewModel
import gd.BrokerBalanceNavigator
import gd.BrokerBalanceNavigatorImpl
import vd.BrokerOverviewState
import ab.CheckInlineMessageUseCase
import ab.GetInlineMessageUseCase
import ab.UpdateConfigInlineMessageUseCase
import digital.kian.kiandigital.ui.fund.etf.account.EtfFundAccountOverviewActivity
import digital.kian.kiandigital.ui.fund.etf.account.EtfFundAccountOverviewViewModel
import digital.kian.kiandigital.ui.fund.etf.account.balance.EtfFundBrokerBalanceFragment
import digital.kian.kiandigital.ui.fund.etf.account.balance.EtfFundBrokerBalanceViewModel
import digital.kian.kiandigital.ui.fund.etf.account.detail.EtfFundAccountDetailsFragment
import digital.kian.kiandigital.ui.fund.etf.account.detail.EtfFundAccountDetailsViewModel
import digital.kian.kiandigital.ui.fund.etf.account.pending.EtfFundAccountPendingOrdersFragment
import digital.kian.kiandigital.ui.fund.etf.account.pending.EtfFundAccountPendingOrdersViewModel
import digital.kian.kiandigital.ui.fund.etf.account.pending.PaymentStatusFragment
import digital.kian.kiandigital.ui.fund.etf.account.pending.PaymentStatusViewModel
import digital.kian.kiandigital.ui.fund.etf.account.reports.EtfFundAccountOrdersFragment
import digital.kian.kiandigital.ui.fund.etf.account.reports.EtfFundAccountOrdersViewModel
import hb.GetHomeFundListUseCase
import jd.EtfFundAccountState
import kd.PaymentStatusState
import kd.StatusMapper
import mapper.FundOrderMapper
import mapper.FundPendingItemMapper
import navigation.FundNavigator
import orders.FundAccountOrdersState
import preferences.AppPreferencesHelper
import rb.PaymentStatusUseCase
import referral.ShowAbleModalsUseCase
import state.BrokerBalanceState
import usecase.EtfFundAccountOrdersUseCase
import usecase.GetFundOrderListUseCase
import androidx.lifecycle.ViewModel
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.android.ContributesAndroidInjector
import dagger.multibindings.IntoMap
import digital.kian.kiandigital.di.viewmodel.ViewModelKey
import digital.kian.kiandigital.ui.fund.etf.buy.EtfFundBuyActivity
import digital.kian.kiandigital.ui.fund.etf.buy.EtfFundBuyViewModel
import digital.kian.kiandigital.ui.fund.etf.buy.confirm.EtfFundBuyConfirmFragment
import digital.kian.kiandigital.ui.fund.etf.buy.confirm.EtfFundBuyConfirmViewModel
import digital.kian.kiandigital.ui.fund.etf.buy.request.EtfFundBuyRequestFragment
import digital.kian.kiandigital.ui.fund.etf.buy.request.EtfFundBuyRequestViewModel
import digital.kian.kiandigital.ui.fund.etf.sell.EtfFundSellActivity
import digital.kian.kiandigital.ui.fund.etf.sell.EtfFundSellViewModel
import digital.kian.kiandigital.ui.fund.etf.sell.confirmation.EtfFundSellRequestConfirmationFragment
import digital.kian.kiandigital.ui.fund.etf.sell.request.EtfFundSellRequestFragment
import digital.kian.kiandigital.ui.fund.etf.sell.request.EtfFundSellRequestViewModel
import digital.kian.kiandigital.util.resource.ResourceProvider
import ee.EtfFundSellState
import fb.BuyEtfOrderUseCase
import gd.EtfFundSellNavigator
import gd.EtfFundSellNavigatorImpl
import fundstate.FundBuyRequestState
import navigation.EtfFundNavigator
import navigation.EtfFundNavigatorImpl
import usecase.BrokerInfoUseCase
import usecase.GetFundAccountDetailUseCase
import usecase.MarketStateUseCase
import viewstate.ViewState
import brokercharge.BrokerChargeAmountState
import channel.PaymentChannelUseCase
import chargestate.BrokerChargeState
import digital.kian.kiandigital.ui.fund.etf.broker.charge.BrokerChargeActivity
import digital.kian.kiandigital.ui.fund.etf.broker.charge.BrokerChargeViewModel
import digital.kian.kiandigital.ui.fund.etf.broker.charge.amount.BrokerChargeAmountFragment
import digital.kian.kiandigital.ui.fund.etf.broker.charge.amount.BrokerChargeAmountViewModel
import digital.kian.kiandigital.ui.fund.etf.broker.charge.confirmation.BrokerChargeConfirmationFragment
import digital.kian.kiandigital.ui.fund.etf.broker.charge.confirmation.BrokerChargeConfirmationViewModel
import digital.kian.kiandigital.ui.fund.payment.PaymentNavigator
import digital.kian.kiandigital.ui.fund.payment.PaymentNavigatorImpl
import navigation.ChargeNavigator
import navigation.ChargeNavigatorImpl
import toolbarstate.ToolbarState
import usecase.BankLoginUseCase
import usecase.BrokerCashinUseCase
import usecase.GetDepositAccountUseCase
import digital.kian.kiandigital.ui.fund.etf.sell.confirmation.EtfFundSellRequestConfirmationViewModel
import sellstate.SellState
import usecase.SellOrderUseCase

/**
 * The ETF funds and the broker account: buy (request, confirmation), sell (request, confirmation
 * with the user's bank accounts); view models in EtfViewModelModule.
 */
@Module(includes = [EtfViewModelModule::class])
abstract class EtfModule {

    @ContributesAndroidInjector
    abstract fun contributeEtfFundBuyActivity(): EtfFundBuyActivity

    @ContributesAndroidInjector
    abstract fun contributeEtfFundSellActivity(): EtfFundSellActivity


    /**
     * The buy request and buy confirmation pages.
     */
    @ContributesAndroidInjector
    abstract fun contributeEtfFundBuyRequestFragment(): EtfFundBuyRequestFragment

    @ContributesAndroidInjector
    abstract fun contributeEtfFundBuyConfirmFragment(): EtfFundBuyConfirmFragment

    @ContributesAndroidInjector
    abstract fun contributeEtfFundSellRequestFragment(): EtfFundSellRequestFragment

    @ContributesAndroidInjector
    abstract fun contributeEtfFundSellRequestConfirmationFragment(): EtfFundSellRequestConfirmationFragment

    /**
     * Written with its full package because UserBankAccountFragment is not imported.
     */
    @ContributesAndroidInjector
    abstract fun contributeUserBankAccountFragment(): digital.kian.kiandigital.ui.fund.bankaccount.UserBankAccountFragment

    /**
     * The account overview, followed by its sections: details, broker balance, pending orders,
     * payment status and order reports.
     */
    @ContributesAndroidInjector
    abstract fun contributeEtfFundAccountOverviewActivity(): EtfFundAccountOverviewActivity

    @ContributesAndroidInjector
    abstract fun contributeEtfFundAccountDetailsFragment(): EtfFundAccountDetailsFragment

    @ContributesAndroidInjector
    abstract fun contributeEtfFundBrokerBalanceFragment(): EtfFundBrokerBalanceFragment

    @ContributesAndroidInjector
    abstract fun contributeEtfFundAccountPendingOrdersFragment(): EtfFundAccountPendingOrdersFragment

    @ContributesAndroidInjector
    abstract fun contributePaymentStatusFragment(): PaymentStatusFragment

    @ContributesAndroidInjector
    abstract fun contributeEtfFundAccountOrdersFragment(): EtfFundAccountOrdersFragment

    /**
     * Broker home and its balance fragment.
     */
    @ContributesAndroidInjector
    abstract fun contributeBrokerHomeActivity(): BrokerHomeActivity

    @ContributesAndroidInjector
    abstract fun contributeBrokerBalanceFragment(): BrokerBalanceFragment

    /**
     * Broker charge: the host activity and its amount and confirmation pages.
     */
    @ContributesAndroidInjector
    abstract fun contributeBrokerChargeActivity(): BrokerChargeActivity

    @ContributesAndroidInjector
    abstract fun contributeBrokerChargeAmountFragment(): BrokerChargeAmountFragment

    @ContributesAndroidInjector
    abstract fun contributeBrokerChargeConfirmationFragment(): BrokerChargeConfirmationFragment

    /**
     * The broker charge host's view model receives ChargeNavigatorImpl through this binding.
     */
    @Binds
    abstract fun bindChargeNavigator(navigator: ChargeNavigatorImpl): ChargeNavigator

    /**
     * Written with full package names; the charge confirmation view model receives this navigator
     * as its first one.
     */
    @Binds
    abstract fun bindBrokerNavigator(navigator: navigation.BrokerNavigatorImpl): navigation.BrokerNavigator

    /**
     * PaymentNavigator is the second navigator the charge confirmation takes, next to
     * navigation.BrokerNavigator.
     */
    @Binds
    abstract fun bindChargePaymentNavigator(navigator: PaymentNavigatorImpl): PaymentNavigator

    /**
     * Used only by the broker balance view model below.
     */
    @Binds
    abstract fun bindBrokerBalanceNavigator(navigator: BrokerBalanceNavigatorImpl): BrokerBalanceNavigator

    /**
     * Eight providers below ask for navigation.EtfFundNavigator: buy, buy request, buy
     * confirmation, sell, sell confirmation, account overview, broker home and charge amount.
     */
    @Binds
    abstract fun bindEtfFundNavigator(navigator: EtfFundNavigatorImpl): EtfFundNavigator

    /**
     * A separate interface with the same simple name, in package etfnavigation; only the sell
     * confirmation view model takes it, alongside navigation.EtfFundNavigator.
     */
    @Binds
    abstract fun bindSellConfirmationNavigator(navigator: etfnavigation.EtfFundNavigatorImpl): etfnavigation.EtfFundNavigator

    /**
     * Only the sell request view model takes EtfFundSellNavigator.
     */
    @Binds
    abstract fun bindEtfFundSellNavigator(navigator: EtfFundSellNavigatorImpl): EtfFundSellNavigator
}

@Module
class EtfViewModelModule {

    /**
     * The buy host's view model takes the fund account detail use case, which the sell host and
     * the account details section also take.
     */
    @Provides
    @IntoMap
    @ViewModelKey(EtfFundBuyViewModel::class)
    fun provideEtfFundBuyViewModel(navigator: EtfFundNavigator, useCase: GetFundAccountDetailUseCase): ViewModel =
        EtfFundBuyViewModel(navigator, useCase)

    /**
     * Besides its state, the buy request page needs broker info and market state;
     * MarketStateUseCase here is the imported usecase one.
     */
    @Provides
    @IntoMap
    @ViewModelKey(EtfFundBuyRequestViewModel::class)
    fun provideEtfFundBuyRequestViewModel(
        state: FundBuyRequestState, res: ResourceProvider, brokerInfo: BrokerInfoUseCase, market: MarketStateUseCase,
        navigator: EtfFundNavigator
    ): ViewModel = EtfFundBuyRequestViewModel(state, res, brokerInfo, market, navigator)

    /**
     * The only provider that takes BuyEtfOrderUseCase; it shares usecase.MarketStateUseCase with
     * the request page.
     */
    @Provides
    @IntoMap
    @ViewModelKey(EtfFundBuyConfirmViewModel::class)
    fun provideEtfFundBuyConfirmViewModel(
        state: FundBuyState, buy: BuyEtfOrderUseCase, market: MarketStateUseCase, navigator: EtfFundNavigator,
        res: ResourceProvider
    ): ViewModel = EtfFundBuyConfirmViewModel(state, buy, market, navigator, res)

    /**
     * Arguments follow the constructor order: account detail, broker info, ViewState, navigator.
     */
    @Provides
    @IntoMap
    @ViewModelKey(EtfFundSellViewModel::class)
    fun provideEtfFundSellViewModel(
        accountDetail: GetFundAccountDetailUseCase, brokerInfo: BrokerInfoUseCase, state: ViewState, navigator: EtfFundNavigator
    ): ViewModel = EtfFundSellViewModel(accountDetail, brokerInfo, state, navigator)

    /**
     * The sell request page takes only its state and EtfFundSellNavigator, not
     * navigation.EtfFundNavigator.
     */
    @Provides
    @IntoMap
    @ViewModelKey(EtfFundSellRequestViewModel::class)
    fun provideEtfFundSellRequestViewModel(state: EtfFundSellState, navigator: EtfFundSellNavigator): ViewModel =
        EtfFundSellRequestViewModel(state, navigator)

    /**
     * Takes two navigators with the same simple name: navigator is the imported
     * navigation.EtfFundNavigator and etfNavigator is the etfnavigation one. They are distinct
     * types, so each must go to its own constructor parameter.
     */
    @Provides
    @IntoMap
    @ViewModelKey(EtfFundSellRequestConfirmationViewModel::class)
    fun provideEtfFundSellRequestConfirmationViewModel(
        state: SellState, navigator: EtfFundNavigator, etfNavigator: etfnavigation.EtfFundNavigator, sell: SellOrderUseCase,
        market: MarketStateUseCase, res: ResourceProvider
    ): ViewModel = EtfFundSellRequestConfirmationViewModel(state, navigator, etfNavigator, sell, market, res)

    /**
     * The overview takes ten dependencies. hd.FundAccountState and pc.FundNavigator carry their
     * package names because the imported FundNavigator is navigation.FundNavigator. The three
     * inline message use cases come from package ab.
     */
    @Provides
    @IntoMap
    @ViewModelKey(EtfFundAccountOverviewViewModel::class)
    fun provideEtfFundAccountOverviewViewModel(
        state: hd.FundAccountState, fundNavigator: pc.FundNavigator, homeFunds: GetHomeFundListUseCase,
        preferences: AppPreferencesHelper, getInlineMessage: GetInlineMessageUseCase, checkInlineMessage: CheckInlineMessageUseCase,
        updateInlineMessage: UpdateConfigInlineMessageUseCase, navigator: EtfFundNavigator, res: ResourceProvider,
        showAbleModals: ShowAbleModalsUseCase
    ): ViewModel = EtfFundAccountOverviewViewModel(
        state, fundNavigator, homeFunds, preferences, getInlineMessage, checkInlineMessage, updateInlineMessage, navigator, res,
        showAbleModals
    )

    /**
     * Keeps its EtfFundAccountState and shares GetFundAccountDetailUseCase with the buy and sell
     * hosts.
     */
    @Provides
    @IntoMap
    @ViewModelKey(EtfFundAccountDetailsViewModel::class)
    fun provideEtfFundAccountDetailsViewModel(state: EtfFundAccountState, useCase: GetFundAccountDetailUseCase): ViewModel =
        EtfFundAccountDetailsViewModel(state, useCase)

    /**
     * FundNavigator here is the imported navigation.FundNavigator, not the overview's
     * pc.FundNavigator.
     */
    @Provides
    @IntoMap
    @ViewModelKey(EtfFundBrokerBalanceViewModel::class)
    fun provideEtfFundBrokerBalanceViewModel(state: BrokerBalanceState, brokerInfo: BrokerInfoUseCase, navigator: FundNavigator): ViewModel =
        EtfFundBrokerBalanceViewModel(state, brokerInfo, navigator)

    /**
     * accountstate.FundAccountState is a different type from the overview's hd.FundAccountState.
     * The pending orders list maps its items with FundPendingItemMapper.
     */
    @Provides
    @IntoMap
    @ViewModelKey(EtfFundAccountPendingOrdersViewModel::class)
    fun provideEtfFundAccountPendingOrdersViewModel(
        state: accountstate.FundAccountState, orders: GetFundOrderListUseCase, mapper: FundPendingItemMapper, navigator: FundNavigator
    ): ViewModel = EtfFundAccountPendingOrdersViewModel(state, orders, mapper, navigator)

    /**
     * After the overview, this is the second provider to take pc.FundNavigator; StatusMapper and
     * PaymentStatusState come from package kd.
     */
    @Provides
    @IntoMap
    @ViewModelKey(PaymentStatusViewModel::class)
    fun providePaymentStatusViewModel(
        useCase: PaymentStatusUseCase, mapper: StatusMapper, state: PaymentStatusState, navigator: pc.FundNavigator
    ): ViewModel = PaymentStatusViewModel(useCase, mapper, state, navigator)

    /**
     * The orders report uses EtfFundAccountOrdersUseCase with FundOrderMapper and the imported
     * navigation.FundNavigator.
     */
    @Provides
    @IntoMap
    @ViewModelKey(EtfFundAccountOrdersViewModel::class)
    fun provideEtfFundAccountOrdersViewModel(
        state: FundAccountOrdersState, orders: EtfFundAccountOrdersUseCase, mapper: FundOrderMapper, navigator: FundNavigator
    ): ViewModel = EtfFundAccountOrdersViewModel(state, orders, mapper, navigator)

    /**
     * Broker home reads broker info and navigates through navigation.EtfFundNavigator.
     */
    @Provides
    @IntoMap
    @ViewModelKey(BrokerHomeViewModel::class)
    fun provideBrokerHomeViewModel(state: BrokerHomeState, navigator: EtfFundNavigator, brokerInfo: BrokerInfoUseCase): ViewModel =
        BrokerHomeViewModel(state, navigator, brokerInfo)

    /**
     * Takes BrokerOverviewState and the BrokerBalanceNavigator bound in EtfModule, with no use
     * case.
     */
    @Provides
    @IntoMap
    @ViewModelKey(BrokerBalanceViewModel::class)
    fun provideBrokerBalanceViewModel(state: BrokerOverviewState, navigator: BrokerBalanceNavigator): ViewModel =
        BrokerBalanceViewModel(state, navigator)

    /**
     * The charge host's state is ToolbarState, alongside the ChargeNavigator bound in EtfModule
     * and broker info.
     */
    @Provides
    @IntoMap
    @ViewModelKey(BrokerChargeViewModel::class)
    fun provideBrokerChargeViewModel(state: ToolbarState, navigator: ChargeNavigator, brokerInfo: BrokerInfoUseCase): ViewModel =
        BrokerChargeViewModel(state, navigator, brokerInfo)

    /**
     * The amount page navigates through navigation.EtfFundNavigator rather than ChargeNavigator.
     */
    @Provides
    @IntoMap
    @ViewModelKey(BrokerChargeAmountViewModel::class)
    fun provideBrokerChargeAmountViewModel(state: BrokerChargeAmountState, navigator: EtfFundNavigator): ViewModel =
        BrokerChargeAmountViewModel(state, navigator)

    /**
     * Takes nine dependencies: its state, the two navigators bound in EtfModule, the cash-in,
     * deposit account and bank login use cases, resources, market.MarketStateUseCase (written with
     * its package, unlike the imported usecase one) and the payment channel use case. All are
     * forwarded in constructor order.
     */
    @Provides
    @IntoMap
    @ViewModelKey(BrokerChargeConfirmationViewModel::class)
    fun provideBrokerChargeConfirmationViewModel(
        state: BrokerChargeState, navigator: navigation.BrokerNavigator, paymentNavigator: PaymentNavigator, cashin: BrokerCashinUseCase,
        depositAccount: GetDepositAccountUseCase, bankLogin: BankLoginUseCase, res: ResourceProvider, market: market.MarketStateUseCase,
        paymentChannel: PaymentChannelUseCase
    ): ViewModel = BrokerChargeConfirmationViewModel(
        state, navigator, paymentNavigator, cashin, depositAccount, bankLogin, res, market, paymentChannel
    )
}
