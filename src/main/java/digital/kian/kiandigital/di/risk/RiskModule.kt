/*
 * Wires the risk questionnaire screens into Dagger. @ContributesAndroidInjector and @Binds need
 * abstract methods, so they sit in the nested abstract Bindings module, while the @Provides
 * methods sit in this concrete class; the includes list joins the two. The view models go into the
 * class-keyed ViewModel map. Some ask for RiskNavigator and some for ik.Navigator, and Bindings
 * resolves both to RiskNavigatorImpl. RiskApis is created from the Retrofit instance qualified
 * with NetworkProviderModule.OTP.
 */
package digital.kian.kiandigital.di.risk

import androidx.lifecycle.ViewModel
import api.RiskApis
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.android.ContributesAndroidInjector
import dagger.multibindings.IntoMap
import digital.kian.kiandigital.di.module.network.NetworkProviderModule
import digital.kian.kiandigital.di.viewmodel.ViewModelKey
import digital.kian.kiandigital.ui.risk.RiskOverviewActivity
import digital.kian.kiandigital.ui.risk.RiskOverviewViewModel
import digital.kian.kiandigital.ui.risk.questions.RiskQuestionsActivity
import digital.kian.kiandigital.ui.risk.questions.RiskQuestionsViewModel
import digital.kian.kiandigital.ui.risk.questions.RiskStepContainerFragment
import digital.kian.kiandigital.ui.risk.questions.RiskStepContainerViewModel
import digital.kian.kiandigital.ui.risk.result.RiskResultActivity
import digital.kian.kiandigital.ui.risk.result.RiskResultOverviewActivity
import digital.kian.kiandigital.ui.risk.result.RiskResultOverviewViewModel
import digital.kian.kiandigital.ui.risk.result.RiskResultViewModel
import digital.kian.kiandigital.ui.risk.suggestion.RiskSuggestionActivity
import javax.inject.Named
import javax.inject.Singleton
import retrofit2.Retrofit
import risknavigation.RiskNavigator
import risknavigation.RiskNavigatorImpl
import ub.GetRiskQuestionsUseCase
import ub.GetRiskReportUseCase
import ub.RiskChartUseCase
import usecase.GetLastSuggestionUseCase
import usecase.GetRiskBlogLinksUseCase

/**
 * The risk questionnaire: the questions with their step pages, the report, its chart and the
 * suggestion.
 */
@Module(includes = [RiskModule.Bindings::class])
class RiskModule {

    @Module
    abstract class Bindings {
        @ContributesAndroidInjector
        abstract fun contributeRiskOverviewActivity(): RiskOverviewActivity

        @ContributesAndroidInjector
        abstract fun contributeRiskQuestionsActivity(): RiskQuestionsActivity

        @ContributesAndroidInjector
        abstract fun contributeRiskStepContainerFragment(): RiskStepContainerFragment

        @ContributesAndroidInjector
        abstract fun contributeRiskResultOverviewActivity(): RiskResultOverviewActivity

        @ContributesAndroidInjector
        abstract fun contributeRiskResultActivity(): RiskResultActivity

        @ContributesAndroidInjector
        abstract fun contributeRiskSuggestionActivity(): RiskSuggestionActivity

        /**
         * Neither this binding nor the next is scoped, so whether RiskNavigator and ik.Navigator
         * get one shared object depends on the scope of RiskNavigatorImpl's own binding.
         */
        @Binds
        abstract fun bindRiskNavigator(navigator: RiskNavigatorImpl): RiskNavigator

        @Binds
        abstract fun bindNavigator(navigator: RiskNavigatorImpl): ik.Navigator
    }

    @Provides
    @Singleton
    fun provideRiskApis(@Named(NetworkProviderModule.OTP) retrofit: Retrofit): RiskApis =
        retrofit.create(RiskApis::class.java)

    /**
     * None of the view model providers in this class is scoped, so Dagger calls the method again
     * for each Provider.get() on its map entry.
     */
    @Provides
    @IntoMap
    @ViewModelKey(RiskOverviewViewModel::class)
    fun provideRiskOverviewViewModel(
        navigator: RiskNavigator,
        blogLinks: GetRiskBlogLinksUseCase,
        lastSuggestion: GetLastSuggestionUseCase
    ): ViewModel = RiskOverviewViewModel(navigator, blogLinks, lastSuggestion)

    @Provides
    @IntoMap
    @ViewModelKey(RiskQuestionsViewModel::class)
    fun provideRiskQuestionsViewModel(
        questions: GetRiskQuestionsUseCase,
        report: GetRiskReportUseCase,
        navigator: RiskNavigator
    ): ViewModel = RiskQuestionsViewModel(questions, report, navigator)

    /**
     * This view model has no dependencies, but it still needs a map entry, because
     * ViewModelFactory throws IllegalArgumentException for any class missing from the map.
     */
    @Provides
    @IntoMap
    @ViewModelKey(RiskStepContainerViewModel::class)
    fun provideRiskStepContainerViewModel(): ViewModel = RiskStepContainerViewModel()

    /**
     * Takes ik.Navigator, which resolves to RiskNavigatorImpl through bindNavigator rather than
     * through the RiskNavigator binding.
     */
    @Provides
    @IntoMap
    @ViewModelKey(RiskResultOverviewViewModel::class)
    fun provideRiskResultOverviewViewModel(navigator: ik.Navigator): ViewModel = RiskResultOverviewViewModel(navigator)

    @Provides
    @IntoMap
    @ViewModelKey(RiskResultViewModel::class)
    fun provideRiskResultViewModel(
        chart: RiskChartUseCase,
        questions: GetRiskQuestionsUseCase,
        navigator: ik.Navigator
    ): ViewModel = RiskResultViewModel(chart, questions, navigator)

    /**
     * The key and the constructor use fully qualified names. The navigator here is
     * navigation.Navigator, a different type from RiskNavigator and ik.Navigator, and neither it
     * nor usecase.RiskUseCase is bound in this module.
     */
    @Provides
    @IntoMap
    @ViewModelKey(digital.kian.kiandigital.ui.risk.suggestion.RiskSuggestionViewModel::class)
    fun provideRiskSuggestionViewModel(
        useCase: usecase.RiskUseCase,
        navigator: navigation.Navigator,
        deepLinkHelper: deeplink.DeepLinkHelper
    ): ViewModel = digital.kian.kiandigital.ui.risk.suggestion.RiskSuggestionViewModel(useCase, navigator, deepLinkHelper)
}
