/*
 * Wires the portfolio overview screens and the investment-return screens into Dagger.
 * PortfolioModule holds only abstract declarations: a Dagger-Android injector subcomponent for
 * each activity, fragment, bottom sheet and dialog, plus four @Binds lines that map navigator
 * types to their implementations. It includes PortfolioViewModelModule, whose @Provides methods
 * each add one ViewModel factory to a map keyed by the class given to ViewModelKey, so installing
 * PortfolioModule brings both in. None of the generated subcomponents lists modules of its own, so
 * the screens see the view model map and the navigator bindings only through their parent
 * component.
 */
package digital.kian.kiandigital.di.portfolio

import androidx.lifecycle.ViewModel
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.android.ContributesAndroidInjector
import dagger.multibindings.IntoMap
import digital.kian.kiandigital.ui.portfolio.overview.chart.PieChartFragment
import digital.kian.kiandigital.ui.portfolio.overview.portfolio.sanat.PortfolioDetailsPiChartSanatFragment
import digital.kian.kiandigital.ui.portfolio.overview.portfolio.sector.PortfolioDetailsPieChartSectorFragment
import digital.kian.kiandigital.di.viewmodel.ViewModelKey
import digital.kian.kiandigital.ui.portfolio.overview.PortfolioOverviewActivity
import digital.kian.kiandigital.ui.portfolio.overview.PortfolioOverviewViewModel
import digital.kian.kiandigital.ui.portfolio.overview.briefstatus.PortfolioBriefStatusFragment
import digital.kian.kiandigital.ui.portfolio.overview.briefstatus.manual.PortfolioFinancialManualBottomSheet
import digital.kian.kiandigital.ui.portfolio.overview.briefstatus.manual.PortfolioFinancialManualBottomSheetViewModel
import digital.kian.kiandigital.ui.portfolio.overview.chart.AssetTypePieChartViewModel
import digital.kian.kiandigital.ui.portfolio.overview.charts.efficiency.PortfolioEfficiencyChartFragment
import digital.kian.kiandigital.ui.portfolio.overview.charts.efficiency.dialog.HelpDescriptionMwrrAndTwrrDialog
import digital.kian.kiandigital.ui.portfolio.overview.charts.pure.PortfolioPureChartFragment
import digital.kian.kiandigital.ui.portfolio.overview.charts.pure.PortfolioPureChartViewModel
import digital.kian.kiandigital.ui.portfolio.overview.details.PortfolioOverviewDetailsFragment
import digital.kian.kiandigital.ui.portfolio.overview.details.PortfolioOverviewDetailsViewModel
import digital.kian.kiandigital.ui.portfolio.overview.navigationoverview.PortfolioOverviewNavigationFragment
import digital.kian.kiandigital.ui.portfolio.overview.navigationoverview.PortfolioOverviewNavigationViewModel
import digital.kian.kiandigital.ui.portfolio.overview.navigationoverview.container.PortfolioOverviewContainerActivity
import digital.kian.kiandigital.ui.portfolio.overview.navigationoverview.container.PortfolioOverviewContainerViewModel
import digital.kian.kiandigital.ui.portfolio.overview.portfolio.PortfolioDetailsFragment
import digital.kian.kiandigital.ui.portfolio.overview.portfolio.PortfolioDetailsViewModel
import digital.kian.kiandigital.ui.portfolio.overview.portfolio.sanat.PortfolioDetailsPiChartSanatViewModel
import digital.kian.kiandigital.ui.portfolio.overview.portfolio.sector.PortfolioDetailsPieChartSectorViewModel
import digital.kian.kiandigital.ui.portfolio.overview.totalbalance.PortfolioTotalBalanceFragment
import digital.kian.kiandigital.ui.portfolio.overview.totalbalance.PortfolioTotalBalanceViewModel
import digital.kian.kiandigital.ui.portfolio.overview.tradehistory.PortfolioTradeHistoryActivity
import digital.kian.kiandigital.ui.portfolio.overview.tradehistory.PortfolioTradeHistoryViewModel
import digital.kian.kiandigital.ui.portfolio.overview.tradehistory.buy.PortfolioBuyTradeHistoryState
import digital.kian.kiandigital.ui.portfolio.overview.tradehistory.buy.PortfolioBuyTradeHistoryViewModel
import digital.kian.kiandigital.ui.portfolio.overview.tradehistory.sell.PortfolioSellTradeHistoryState
import digital.kian.kiandigital.ui.portfolio.overview.tradehistory.sell.PortfolioSellTradeHistoryViewModel
import digital.kian.kiandigital.util.resource.ResourceProvider
import domain.GetAssetPieChartSanatUseCase
import navigation.NavigationState
import navigator.Navigator
import navigator.NavigatorImpl
import portfolio.PortfolioNavigator
import portfolio.PortfolioNavigatorImpl
import portfolio.PortfolioTradeHistoryState
import portfoliostate.PortfolioTotalBalanceState
import rj.PortfolioOverviewNavigator
import rj.PortfolioOverviewNavigatorImpl
import rj.PortfolioOverviewState
import sb.GetAssetCombinationUseCase
import sb.PureMoneyChartUseCase
import sj.PortfolioDetailsState
import usecase.BalanceSheetUseCase
import usecase.GetAssetPieChartSectorUseCase
import usecase.GetAssetTypePieChartUseCase
import usecase.GetExchangeHistoryUseCase
import viewstate.HeaderViewState

/**
 * The portfolio overview, its section container and trade history; the investment return's
 * charts and owner details share its view model module.
 */
@Module(includes = [PortfolioViewModelModule::class])
abstract class PortfolioModule {

    @ContributesAndroidInjector
    abstract fun contributePortfolioOverviewActivity(): PortfolioOverviewActivity

    /**
     * When this activity needs its view model, the instance is built by
     * providePortfolioOverviewContainerViewModel, which takes the PortfolioOverviewNavigator bound
     * at the end of this class.
     */
    @ContributesAndroidInjector
    abstract fun contributePortfolioOverviewContainerActivity(): PortfolioOverviewContainerActivity

    /**
     * When this activity needs its view model, the instance is built by
     * providePortfolioTradeHistoryViewModel, which needs the PortfolioNavigator binding declared
     * below.
     */
    @ContributesAndroidInjector
    abstract fun contributePortfolioTradeHistoryActivity(): PortfolioTradeHistoryActivity

    @ContributesAndroidInjector
    abstract fun contributePortfolioOverviewDetailsFragment(): PortfolioOverviewDetailsFragment

    @ContributesAndroidInjector
    abstract fun contributePortfolioOverviewNavigationFragment(): PortfolioOverviewNavigationFragment

    @ContributesAndroidInjector
    abstract fun contributePortfolioPureChartFragment(): PortfolioPureChartFragment

    @ContributesAndroidInjector
    abstract fun contributePieChartFragment(): PieChartFragment

    @ContributesAndroidInjector
    abstract fun contributePortfolioDetailsPiChartSanatFragment(): PortfolioDetailsPiChartSanatFragment

    @ContributesAndroidInjector
    abstract fun contributePortfolioDetailsPieChartSectorFragment(): PortfolioDetailsPieChartSectorFragment

    @ContributesAndroidInjector
    abstract fun contributePortfolioBriefStatusFragment(): PortfolioBriefStatusFragment

    /**
     * Dagger-Android creates an injector for the bottom sheet the same way as for a plain
     * fragment. The sheet still has to trigger its own injection before it reads any injected
     * member.
     */
    @ContributesAndroidInjector
    abstract fun contributePortfolioFinancialManualBottomSheet(): PortfolioFinancialManualBottomSheet

    @ContributesAndroidInjector
    abstract fun contributePortfolioDetailsFragment(): PortfolioDetailsFragment

    @ContributesAndroidInjector
    abstract fun contributePortfolioEfficiencyChartFragment(): PortfolioEfficiencyChartFragment

    @ContributesAndroidInjector
    abstract fun contributeHelpDescriptionMwrrAndTwrrDialog(): HelpDescriptionMwrrAndTwrrDialog

    @ContributesAndroidInjector
    abstract fun contributePortfolioTotalBalanceFragment(): PortfolioTotalBalanceFragment

    /**
     * The investment-return screens come from the ui.investreturn package. They are written with
     * fully qualified names instead of imports, which binds the same types. Being declared here,
     * they share this module's view model map and the vf.Navigator binding below.
     */
    @ContributesAndroidInjector
    abstract fun contributeInvestReturnOverviewFragment(): digital.kian.kiandigital.ui.investreturn.InvestReturnOverviewFragment

    @ContributesAndroidInjector
    abstract fun contributeInvestReturnOwnerDetailFragment(): digital.kian.kiandigital.ui.investreturn.ownerdetails.InvestReturnOwnerDetailFragment

    @ContributesAndroidInjector
    abstract fun contributeInvestReturnOwnerDetailBottomSheet(): digital.kian.kiandigital.ui.investreturn.ownerdetails.InvestReturnOwnerDetailBottomSheet

    @ContributesAndroidInjector
    abstract fun contributeInvestReturnPureChartFragment(): digital.kian.kiandigital.ui.investreturn.charts.pure.InvestReturnPureChartFragment

    @ContributesAndroidInjector
    abstract fun contributeInvestReturnPureFundTypeBottomSheet(): digital.kian.kiandigital.ui.investreturn.charts.pure.InvestReturnPureFundTypeBottomSheet

    @ContributesAndroidInjector
    abstract fun contributeInvestReturnPiChartFragment(): digital.kian.kiandigital.ui.investreturn.charts.pi.InvestReturnPiChartFragment

    @ContributesAndroidInjector
    abstract fun contributeInvestReturnTwrrFragment(): digital.kian.kiandigital.ui.investreturn.charts.twrr.InvestReturnTwrrFragment

    @ContributesAndroidInjector
    abstract fun contributeInvestReturnTwrrFundTypeBottomSheet(): digital.kian.kiandigital.ui.investreturn.charts.twrr.InvestReturnTwrrFundTypeBottomSheet

    @Binds
    abstract fun bindInvestReturnNavigator(navigator: vf.NavigatorImpl): vf.Navigator

    /**
     * This binds the imported navigator.Navigator, which PortfolioOverviewNavigationViewModel
     * receives. The navigation.Navigator and nj.Navigator requested further down are different
     * types that this module does not bind, so they must come from elsewhere in the graph.
     */
    @Binds
    abstract fun bindNavigator(navigator: NavigatorImpl): Navigator

    /**
     * Only providePortfolioTradeHistoryViewModel in this file requests PortfolioNavigator.
     */
    @Binds
    abstract fun bindPortfolioNavigator(navigator: PortfolioNavigatorImpl): PortfolioNavigator

    /**
     * Only providePortfolioOverviewContainerViewModel in this file requests
     * PortfolioOverviewNavigator.
     */
    @Binds
    abstract fun bindPortfolioOverviewNavigator(navigator: PortfolioOverviewNavigatorImpl): PortfolioOverviewNavigator
}

@Module
class PortfolioViewModelModule {

    @Provides
    @IntoMap
    @ViewModelKey(PortfolioOverviewViewModel::class)
    fun providePortfolioOverviewViewModel(viewState: HeaderViewState): ViewModel =
        PortfolioOverviewViewModel(viewState)

    @Provides
    @IntoMap
    @ViewModelKey(PortfolioOverviewDetailsViewModel::class)
    fun providePortfolioOverviewDetailsViewModel(res: ResourceProvider): ViewModel =
        PortfolioOverviewDetailsViewModel(res)

    /**
     * The NavigationState comes from elsewhere in the graph. The Navigator is the
     * navigator.Navigator bound to NavigatorImpl above.
     */
    @Provides
    @IntoMap
    @ViewModelKey(PortfolioOverviewNavigationViewModel::class)
    fun providePortfolioOverviewNavigationViewModel(state: NavigationState, navigator: Navigator): ViewModel =
        PortfolioOverviewNavigationViewModel(state, navigator)

    @Provides
    @IntoMap
    @ViewModelKey(PortfolioPureChartViewModel::class)
    fun providePortfolioPureChartViewModel(res: ResourceProvider, useCase: PureMoneyChartUseCase): ViewModel =
        PortfolioPureChartViewModel(res, useCase)

    @Provides
    @IntoMap
    @ViewModelKey(AssetTypePieChartViewModel::class)
    fun provideAssetTypePieChartViewModel(res: ResourceProvider, useCase: GetAssetTypePieChartUseCase): ViewModel =
        AssetTypePieChartViewModel(res, useCase)

    @Provides
    @IntoMap
    @ViewModelKey(PortfolioOverviewContainerViewModel::class)
    fun providePortfolioOverviewContainerViewModel(
        state: PortfolioOverviewState,
        navigator: PortfolioOverviewNavigator
    ): ViewModel = PortfolioOverviewContainerViewModel(state, navigator)

    @Provides
    @IntoMap
    @ViewModelKey(PortfolioFinancialManualBottomSheetViewModel::class)
    fun providePortfolioFinancialManualBottomSheetViewModel(res: ResourceProvider): ViewModel =
        PortfolioFinancialManualBottomSheetViewModel(res)

    /**
     * PortfolioDetailsState comes from package sj and GetAssetCombinationUseCase from package sb,
     * both resolved from the wider graph.
     */
    @Provides
    @IntoMap
    @ViewModelKey(PortfolioDetailsViewModel::class)
    fun providePortfolioDetailsViewModel(state: PortfolioDetailsState, useCase: GetAssetCombinationUseCase): ViewModel =
        PortfolioDetailsViewModel(state, useCase)

    @Provides
    @IntoMap
    @ViewModelKey(PortfolioDetailsPieChartSectorViewModel::class)
    fun providePortfolioDetailsPieChartSectorViewModel(
        res: ResourceProvider,
        useCase: GetAssetPieChartSectorUseCase
    ): ViewModel = PortfolioDetailsPieChartSectorViewModel(res, useCase)

    @Provides
    @IntoMap
    @ViewModelKey(PortfolioDetailsPiChartSanatViewModel::class)
    fun providePortfolioDetailsPiChartSanatViewModel(
        res: ResourceProvider,
        useCase: GetAssetPieChartSanatUseCase
    ): ViewModel = PortfolioDetailsPiChartSanatViewModel(res, useCase)

    /**
     * The use case here is the imported usecase.GetExchangeHistoryUseCase. The buy and sell
     * providers below ask for app.client.core.domain.exchange.GetExchangeHistoryUseCase, a
     * distinct type with the same simple name, so Dagger resolves the two separately. Changing
     * either import or qualified name would switch which binding is used, or fail if none exists.
     */
    @Provides
    @IntoMap
    @ViewModelKey(PortfolioTradeHistoryViewModel::class)
    fun providePortfolioTradeHistoryViewModel(
        state: PortfolioTradeHistoryState,
        navigator: PortfolioNavigator,
        useCase: GetExchangeHistoryUseCase,
        res: ResourceProvider
    ): ViewModel = PortfolioTradeHistoryViewModel(state, navigator, useCase, res)

    /**
     * The buy and sell trade-history providers have the same shape and differ only in their state
     * type and key. Both take the fully qualified exchange use case, not the one imported at the
     * top of this file.
     */
    @Provides
    @IntoMap
    @ViewModelKey(PortfolioBuyTradeHistoryViewModel::class)
    fun providePortfolioBuyTradeHistoryViewModel(
        state: PortfolioBuyTradeHistoryState,
        res: ResourceProvider,
        useCase: app.client.core.domain.exchange.GetExchangeHistoryUseCase
    ): ViewModel = PortfolioBuyTradeHistoryViewModel(state, res, useCase)

    @Provides
    @IntoMap
    @ViewModelKey(PortfolioSellTradeHistoryViewModel::class)
    fun providePortfolioSellTradeHistoryViewModel(
        state: PortfolioSellTradeHistoryState,
        res: ResourceProvider,
        useCase: app.client.core.domain.exchange.GetExchangeHistoryUseCase
    ): ViewModel = PortfolioSellTradeHistoryViewModel(state, res, useCase)

    /**
     * The PortfolioTotalBalanceState is the one imported from package portfoliostate.
     */
    @Provides
    @IntoMap
    @ViewModelKey(PortfolioTotalBalanceViewModel::class)
    fun providePortfolioTotalBalanceViewModel(
        state: PortfolioTotalBalanceState,
        useCase: BalanceSheetUseCase,
        res: ResourceProvider
    ): ViewModel = PortfolioTotalBalanceViewModel(state, useCase, res)

    /**
     * The fully qualified ResourceProvider is the same type as the imported one.
     * navigation.Navigator, however, is not the imported navigator.Navigator, so this view model
     * does not get the NavigatorImpl bound above.
     */
    @Provides
    @IntoMap
    @ViewModelKey(digital.kian.kiandigital.ui.portfolio.overview.briefstatus.PortfolioBriefStatusViewModel::class)
    fun providePortfolioBriefStatusViewModel(
        state: state.PortfolioBriefState,
        briefUseCase: usecase.BriefUseCase,
        res: digital.kian.kiandigital.util.resource.ResourceProvider,
        navigator: navigation.Navigator
    ): ViewModel = digital.kian.kiandigital.ui.portfolio.overview.briefstatus.PortfolioBriefStatusViewModel(state, briefUseCase, res, navigator)

    /**
     * Two separate use cases feed the money-weighted and time-weighted charts, and both are passed
     * in the listed order ahead of the navigator.
     */
    @Provides
    @IntoMap
    @ViewModelKey(digital.kian.kiandigital.ui.portfolio.overview.charts.efficiency.PortfolioEfficiencyChartViewModel::class)
    fun providePortfolioEfficiencyChartViewModel(
        getMwrrChartUseCase: usecase.GetMwrrChartUseCase,
        getTwrrChartUseCase: usecase.GetTwrrChartUseCase,
        navigator: navigation.Navigator,
        resourceProvider: digital.kian.kiandigital.util.resource.ResourceProvider
    ): ViewModel = digital.kian.kiandigital.ui.portfolio.overview.charts.efficiency.PortfolioEfficiencyChartViewModel(getMwrrChartUseCase, getTwrrChartUseCase, navigator, resourceProvider)

    /**
     * The help dialog's view model takes nj.Navigator, a third navigator type, which this module
     * does not bind.
     */
    @Provides
    @IntoMap
    @ViewModelKey(digital.kian.kiandigital.ui.portfolio.overview.charts.efficiency.dialog.HelpDescriptionMwrrAndTwrrViewModel::class)
    fun provideHelpDescriptionMwrrAndTwrrViewModel(
        navigator: nj.Navigator,
        resourceProvider: digital.kian.kiandigital.util.resource.ResourceProvider
    ): ViewModel = digital.kian.kiandigital.ui.portfolio.overview.charts.efficiency.dialog.HelpDescriptionMwrrAndTwrrViewModel(navigator, resourceProvider)

    /**
     * The state type viewstate.InvestReturnPureChartState is specific to this chart. The twrr and
     * owner-detail providers below use other types from the same viewstate package.
     */
    @Provides
    @IntoMap
    @ViewModelKey(digital.kian.kiandigital.ui.investreturn.charts.pure.InvestReturnPureChartViewModel::class)
    fun provideInvestReturnPureChartViewModel(
        state: viewstate.InvestReturnPureChartState,
        navigator: navigation.Navigator,
        useCase: usecase.GetInvestmentReturnPureChartUseCase,
        res: digital.kian.kiandigital.util.resource.ResourceProvider
    ): ViewModel = digital.kian.kiandigital.ui.investreturn.charts.pure.InvestReturnPureChartViewModel(state, navigator, useCase, res)

    @Provides
    @IntoMap
    @ViewModelKey(digital.kian.kiandigital.ui.investreturn.charts.pi.InvestReturnPiChartViewModel::class)
    fun provideInvestReturnPiChartViewModel(
        getInvestmentReturnPieChartUseCase: usecase.GetInvestmentReturnPieChartUseCase,
        navigator: navigation.Navigator,
        res: digital.kian.kiandigital.util.resource.ResourceProvider
    ): ViewModel = digital.kian.kiandigital.ui.investreturn.charts.pi.InvestReturnPiChartViewModel(getInvestmentReturnPieChartUseCase, navigator, res)

    /**
     * This is time-weighted chart data from GetInvestmentReturnTwrrChartUseCase, distinct from
     * usecase.GetTwrrChartUseCase used by the portfolio efficiency chart above.
     */
    @Provides
    @IntoMap
    @ViewModelKey(digital.kian.kiandigital.ui.investreturn.charts.twrr.InvestReturnTwrrViewModel::class)
    fun provideInvestReturnTwrrViewModel(
        state: viewstate.ChartState,
        navigator: navigation.Navigator,
        getTwrrChartUseCase: usecase.GetInvestmentReturnTwrrChartUseCase,
        resourceProvider: digital.kian.kiandigital.util.resource.ResourceProvider
    ): ViewModel = digital.kian.kiandigital.ui.investreturn.charts.twrr.InvestReturnTwrrViewModel(state, navigator, getTwrrChartUseCase, resourceProvider)

    /**
     * viewstate.ViewState is a different type from the vf.ViewState taken by
     * provideInvestReturnOverviewViewModel, so the two view models do not receive the same state
     * binding.
     */
    @Provides
    @IntoMap
    @ViewModelKey(digital.kian.kiandigital.ui.investreturn.ownerdetails.InvestReturnOwnerDetailViewModel::class)
    fun provideInvestReturnOwnerDetailViewModel(
        state: viewstate.ViewState,
        getOthersListUseCase: usecase.GetOthersListUseCase,
        navigator: navigation.Navigator,
        res: digital.kian.kiandigital.util.resource.ResourceProvider
    ): ViewModel = digital.kian.kiandigital.ui.investreturn.ownerdetails.InvestReturnOwnerDetailViewModel(state, getOthersListUseCase, navigator, res)

    /**
     * This provider has no dependencies. The empty parameter list means Dagger only calls the
     * no-argument constructor.
     */
    @Provides
    @IntoMap
    @ViewModelKey(digital.kian.kiandigital.ui.investreturn.charts.twrr.InvestReturnTwrrFundTypeBottomSheetViewModel::class)
    fun provideInvestReturnTwrrFundTypeBottomSheetViewModel(
        
    ): ViewModel = digital.kian.kiandigital.ui.investreturn.charts.twrr.InvestReturnTwrrFundTypeBottomSheetViewModel()

    /**
     * This is the only provider that uses the vf.Navigator binding from PortfolioModule. Its
     * vf.ViewState and hb.GetHomeFundListUseCase must come from elsewhere in the graph.
     */
    @Provides
    @IntoMap
    @ViewModelKey(digital.kian.kiandigital.ui.investreturn.InvestReturnOverviewViewModel::class)
    fun provideInvestReturnOverviewViewModel(
        viewState: vf.ViewState,
        navigator: vf.Navigator,
        getHomeFundListUseCase: hb.GetHomeFundListUseCase,
        res: digital.kian.kiandigital.util.resource.ResourceProvider
    ): ViewModel = digital.kian.kiandigital.ui.investreturn.InvestReturnOverviewViewModel(viewState, navigator, getHomeFundListUseCase, res)

    /**
     * Like the other bottom-sheet view models here, it takes no dependencies, so each lookup
     * simply constructs it.
     */
    @Provides
    @IntoMap
    @ViewModelKey(digital.kian.kiandigital.ui.investreturn.ownerdetails.InvestReturnOwnerDetailBottomSheetViewModel::class)
    fun provideInvestReturnOwnerDetailBottomSheetViewModel(): ViewModel =
        digital.kian.kiandigital.ui.investreturn.ownerdetails.InvestReturnOwnerDetailBottomSheetViewModel()

    /**
     * This is the last map entry. A new bottom-sheet view model needs its own distinct
     * ViewModelKey here.
     */
    @Provides
    @IntoMap
    @ViewModelKey(digital.kian.kiandigital.ui.investreturn.charts.pure.InvestReturnPureFundTypeBottomSheetViewModel::class)
    fun provideInvestReturnPureFundTypeBottomSheetViewModel(): ViewModel =
        digital.kian.kiandigital.ui.investreturn.charts.pure.InvestReturnPureFundTypeBottomSheetViewModel()
}
