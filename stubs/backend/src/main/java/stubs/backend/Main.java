/*
 * Starts the backend stand-in: `Main [port]` (0 or none takes a free port) prints its base URL.
 */
package stubs.backend;

import java.io.IOException;

public final class Main {

    private Main() {
    }

    /** The sign-in routes of the backend made last (tests read the one-time codes they sent). */
    public static volatile LoginRoutes login;

    /** The fund state of the backend made last (the start command reads the one-time codes it sent). */
    public static volatile FundState funds;

    /** The fund or bank one-time code the stand-in sent last (the start command types it). */
    public static volatile String lastCode;

    /** A backend with every area's routes over fresh state. */
    public static Backend create(SplashState splash) {
        return create(splash, new MainState());
    }

    public static Backend create(SplashState splash, MainState main) {
        Backend backend = new Backend();
        SplashRoutes.register(backend, splash);
        login = LoginRoutes.register(backend);
        // before FundRoutes, whose funds/{dsCode} would take the risk articles' funds/blog-links
        RiskRoutes.register(backend, new RiskState());
        FundState funds = new FundState();
        Main.funds = funds;
        // how the user came to hold the fixed income fund's units
        funds.addOrder("11100", "BUY", "SUCCESS", 5_000_000, 500);
        funds.addTransaction("11100", 5_000_000, "Units bought", "BUY", "DEBIT");
        FundRoutes.register(backend, funds);
        FundAccountRoutes.register(backend, new FundAccountState());
        EtfState etf = new EtfState(funds);
        EtfRoutes.register(backend, etf);
        BrokerRoutes.register(backend, new BrokerState(etf));
        BrokerChangeRoutes.register(backend, new BrokerChangeState(funds));
        CashOutRoutes.register(backend, new CashOutState(etf));
        PortfolioState portfolios = new PortfolioState();
        PortfolioRoutes.register(backend, portfolios);
        InvestReturnRoutes.register(backend, new InvestReturnState());
        OnboardingState onboarding = new OnboardingState();
        MainRoutes.register(backend, main, portfolios, onboarding, funds);
        KartableRoutes.register(backend, new KartableState());
        PaymentRoutes.register(backend, new PaymentState());
        OnboardingRoutes.register(backend, onboarding);
        StartOnboardingRoutes.register(backend, OnboardingRoutes.state);
        StagingRoutes.register(backend, OnboardingRoutes.state);
        ReferralRoutes.register(backend, new ReferralState());
        SharedRoutes.register(backend, new SharedState());
        return backend;
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 0;
        System.out.println(create(new SplashState(), new MainState()).start(port));
    }
}
