/*
 * Stand-in state for the investment return routes (InvestReturnRoutes): each person's (levantId)
 * funds with their value day by day, the bank rate the returns are set against, and who may see
 * whose returns.
 */
package stubs.backend;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class InvestReturnState {

    /** One day of a fund: its value at the day's end and that day's deposits less withdrawals. */
    public static final class Day {
        public final long date;
        public final long amount;
        public final long transactions;

        public Day(long date, long amount, long transactions) {
            this.date = date;
            this.amount = amount;
            this.transactions = transactions;
        }
    }

    /** A fund held: its type (GOLD, INCOME, AHANG, AVA), name and days. */
    public static final class Fund {
        public final String type;
        public final String name;
        public final List<Day> days = new ArrayList<>();

        public Fund(String type, String name) {
            this.type = type;
            this.name = name;
        }
    }

    /** The bank's yearly interest rate, in percent. */
    public double bankRate = 20;
    public final Map<String, List<Fund>> funds = new ConcurrentHashMap<>();
    /** Whom each user may see besides themselves: levantId to name. */
    public final Map<String, Map<String, String>> others = new ConcurrentHashMap<>();

    public InvestReturnState() {
        this(System.currentTimeMillis());
    }

    /**
     * L-1 holds a gold fund for the last 10 days (a deposit on the 5th) and an income fund that
     * was emptied before them; L-1 may also see L-2, who holds a steady stock fund.
     */
    public InvestReturnState(long now) {
        long day = PortfolioState.DAY;
        long start = now - 9 * day;
        Fund gold = new Fund("GOLD", "Sample Gold Fund");
        Fund income = new Fund("INCOME", "Sample Income Fund");
        long value = 10_000_000L;
        for (int i = 0; i < 10; i++) {
            long deposit = i == 4 ? 2_000_000L : i == 7 ? -1_000_000L : 0;
            value = value + value / 100 + deposit;
            gold.days.add(new Day(start + i * day, value, deposit));
            income.days.add(new Day(start + i * day, 0, 0));
        }
        Fund stock = new Fund("AVA", "Sample Stock Fund");
        for (int i = 0; i < 10; i++) stock.days.add(new Day(start + i * day, 5_000_000L, 0));
        funds.put("L-1", new ArrayList<>(List.of(gold, income)));
        funds.put("L-2", new ArrayList<>(List.of(stock)));
        others.put("L-1", Map.of("L-2", "Reza Ahmadi"));
    }
}
