/*
 * Stand-in state for the portfolio routes (PortfolioRoutes): each portfolio's owner (the national
 * code the app sends as its levantId header),
 * contract start, cash, holdings, trades and month-by-month value history.
 */
package stubs.backend;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class PortfolioState {

    public static final long DAY = 86_400_000L;
    public static final long MONTH = 30 * DAY;

    /** An asset held: what it is, of which type and industry, how many and what they cost. */
    public static final class Holding {
        public final String name;
        public final String shortName;
        public final String type;
        public final String category;
        public final long count;
        public final long totalCost;

        public Holding(String name, String shortName, String type, String category, long count, long totalCost) {
            this.name = name;
            this.shortName = shortName;
            this.type = type;
            this.category = category;
            this.count = count;
            this.totalCost = totalCost;
        }
    }

    /** A buy or sell (type BUY or SELL) of quantity units at price rials each. */
    public static final class Trade {
        public final long date;
        public final String symbol;
        public final long quantity;
        public final long price;
        public final String type;

        public Trade(long date, String symbol, long quantity, long price, String type) {
            this.date = date;
            this.symbol = symbol;
            this.quantity = quantity;
            this.price = price;
            this.type = type;
        }
    }

    /**
     * The portfolio on one day: its pure value after that day's deposit (credit) or withdrawal
     * (debit), and its returns so far in percent: money-weighted, time-weighted and the index's.
     */
    public static final class Point {
        public final long dateTime;
        public final long pureValue;
        public final long credit;
        public final long debit;
        public final double mwrr;
        public final double twrr;
        public final double index;

        public Point(long dateTime, long pureValue, long credit, long debit, double mwrr, double twrr, double index) {
            this.dateTime = dateTime;
            this.pureValue = pureValue;
            this.credit = credit;
            this.debit = debit;
            this.mwrr = mwrr;
            this.twrr = twrr;
            this.index = index;
        }
    }

    public static final class Portfolio {
        public final String id;
        public final String levantId;
        public final long startContractDate;
        public long cash;
        public final List<Holding> holdings = new ArrayList<>();
        public final List<Trade> trades = new ArrayList<>();
        public final List<Point> history = new ArrayList<>();

        public Portfolio(String id, String levantId, long startContractDate) {
            this.id = id;
            this.levantId = levantId;
            this.startContractDate = startContractDate;
        }
    }

    public final Map<String, Portfolio> portfolios = new ConcurrentHashMap<>();

    public PortfolioState() {
        this(System.currentTimeMillis());
    }

    /**
     * One sample portfolio, P-1001 of the first user signed in, opened 18 months before now: a deposit at the start and
     * after 6 months, a withdrawal after 12, 1.5% growth a month against the index's 1%.
     */
    public PortfolioState(long now) {
        long start = now - 18 * MONTH;
        Portfolio p = new Portfolio("P-1001", LoginRoutes.nationalCode(1), start);
        p.cash = 5_000_000L;
        p.holdings.add(new Holding("Sample Steel Co", "STL1", "STOCK", "Basic metals", 1_000, 25_000_000L));
        p.holdings.add(new Holding("Sample Bank", "BNK1", "STOCK", "Banking", 2_000, 30_000_000L));
        p.holdings.add(new Holding("Sample Fixed Income Fund", "FIX1", "FUND", "Fixed income", 500, 45_000_000L));
        p.trades.add(new Trade(start + DAY, "STL1", 1_200, 25_000L, "BUY"));
        p.trades.add(new Trade(start + DAY, "BNK1", 2_000, 15_000L, "BUY"));
        p.trades.add(new Trade(start + 2 * DAY, "FIX1", 500, 90_000L, "BUY"));
        p.trades.add(new Trade(start + 9 * MONTH, "STL1", 200, 31_000L, "SELL"));
        double value = 0;
        double invested = 0;
        double twrr = 1;
        for (int month = 0; month <= 18; month++) {
            if (month > 0) {
                value *= 1.015;
                twrr *= 1.015;
            }
            long credit = month == 0 ? 100_000_000L : month == 6 ? 20_000_000L : 0;
            long debit = month == 12 ? 10_000_000L : 0;
            value += credit - debit;
            invested += credit - debit;
            p.history.add(new Point(start + month * MONTH, Math.round(value), credit, debit,
                    round((value - invested) / invested * 100), round((twrr - 1) * 100),
                    round((Math.pow(1.01, month) - 1) * 100)));
        }
        portfolios.put(p.id, p);
    }

    /** The home card's report of the portfolios owner holds: each one's latest value and returns. */
    public List<Map<String, Object>> baseReport(String owner) {
        List<Map<String, Object>> report = new ArrayList<>();
        for (Portfolio p : portfolios.values()) {
            if (!p.levantId.equals(owner) || p.history.isEmpty()) continue;
            Point last = p.history.get(p.history.size() - 1);
            Map<String, Object> item = new java.util.HashMap<>(Map.of("firstName", "Sample", "lastName", "Investor",
                    "startContractDate", p.startContractDate, "lastUpdateTime", last.dateTime, "portfolioId", p.id,
                    "prxCode", "PRX-" + p.id, "pureCurrentValue", last.pureValue, "nav", round(1 + last.twrr / 100)));
            item.putAll(Map.of("impureMoneyWeightedReturn", last.mwrr, "impureTimeWeightedReturn", last.twrr, "indexReturn", last.index));
            report.add(item);
        }
        return report;
    }

    static double round(double value) {
        return Math.round(value * 100) / 100.0;
    }
}
