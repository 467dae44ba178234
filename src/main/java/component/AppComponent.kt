/*
 * Builds the single app-wide Dagger graph from the Android injection, app, network, view-model
 * factory and feature modules. The builder takes the Application, and inject fills
 * DigitalApplication's fields.
 */
package component

import android.app.Application
import dagger.BindsInstance
import dagger.Component
import dagger.android.AndroidInjectionModule
import digital.kian.kiandigital.app.DigitalApplication
import digital.kian.kiandigital.di.fundaccount.FundAccountModule
import digital.kian.kiandigital.di.kartable.KartableModule
import digital.kian.kiandigital.di.fund.FundModule
import digital.kian.kiandigital.di.referral.ReferralModule
import digital.kian.kiandigital.di.risk.RiskModule
import digital.kian.kiandigital.di.main.MainModule
import digital.kian.kiandigital.di.payment.PaymentModule
import digital.kian.kiandigital.di.onboarding.OnboardingModule
import digital.kian.kiandigital.di.module.AppModule
import digital.kian.kiandigital.di.module.network.NetworkProviderModule
import digital.kian.kiandigital.di.portfolio.PortfolioModule
import digital.kian.kiandigital.di.register.RegisterModule
import digital.kian.kiandigital.di.shared.SharedModule
import digital.kian.kiandigital.di.start.StartModule
import digital.kian.kiandigital.di.viewmodel.ViewModelFactoryModule
import javax.inject.Singleton

/**
 * The app's object graph; DigitalApplication builds it in onCreate. Each feature area adds its
 * module here.
 */
@Singleton
@Component(
    modules = [
        AndroidInjectionModule::class,
        AppModule::class,
        NetworkProviderModule::class,
        ViewModelFactoryModule::class,
        MainModule::class,
        RegisterModule::class,
        PortfolioModule::class,
        StartModule::class,
        KartableModule::class,
        PaymentModule::class,
        FundAccountModule::class,
        FundModule::class,
        digital.kian.kiandigital.di.fundsell.FundSellModule::class,
        ReferralModule::class,
        RiskModule::class,
        digital.kian.kiandigital.di.etf.EtfModule::class,
        digital.kian.kiandigital.di.cashout.CashOutModule::class,
        digital.kian.kiandigital.di.brokerhome.BrokerHomeModule::class,
        digital.kian.kiandigital.di.brokerchange.BrokerChangeModule::class,
        SharedModule::class,
        OnboardingModule::class,
        digital.kian.kiandigital.di.onboarding.StagingModule::class,
    ]
)
interface AppComponent {

    /**
     * Dagger generates the builder. The caller chains application(...) and then build().
     */
    @Component.Builder
    interface Builder {
        /**
         * BindsInstance makes the given Application injectable anywhere in the graph. build throws
         * IllegalStateException if it was not supplied.
         */
        @BindsInstance
        fun application(application: Application): Builder

        fun build(): AppComponent
    }

    fun inject(application: DigitalApplication)
}
