/*
 * Stand-in for the backend's portfolio endpoints (APIsWithToken's /kd-portfolio/portfolio/v1
 * calls), answering from PortfolioState: the summary, assets, shares by type and industry, balance
 * sheet, trades and the value and return histories of the portfolio the levantId header owns.
 */
package stubs.backend;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.function.BiFunction;
import java.util.function.Function;

/**
 * Registers one GET handler per report under the portfolio path. Each handler finds the portfolio
 * by its path id and answers 404 unless the levantId header equals its owner, then builds the
 * reply while holding that portfolio's lock. Shares are percents of the holdings' total cost,
 * summed per type or industry and then rounded to two decimals: costs of 25M and 30M in STOCK and
 * 45M in FUND give 55.0 and 45.0. Trade history floors each trade's time to a multiple of DAY,
 * lists the latest day first and pages by days, so pageNo and pageSize must be sent. Value
 * histories measure monthLimit back from the latest point, and a fromDate replaces that start.
 */
public final class PortfolioRoutes {

    private static final String BASE = "/kd-portfolio/portfolio/v1/{portfolioId}/";

    private PortfolioRoutes() {
    }

    public static void register(Backend backend, PortfolioState state) {
        route(backend, state, "summary", (p, call) -> summary(p));
        route(backend, state, "asset-combination", (p, call) -> assetCombination(p));
        route(backend, state, "asset-type-paychart", (p, call) -> shares(p, h -> h.type));
        route(backend, state, "asset-category-paychart", (p, call) -> shares(p, h -> h.category));
        route(backend, state, "balance-sheet", (p, call) -> balanceSheet(p));
        route(backend, state, "exchange-history", PortfolioRoutes::exchangeHistory);
        route(backend, state, "mwrr-report", (p, call) -> history(p, call, point -> Map.of(
                "dateTime", point.dateTime, "impureMoneyWeightedReturn", point.mwrr,
                "pureMoneyWeightedReturn", point.mwrr, "indexReturn", point.index)));
        route(backend, state, "twrr-report", (p, call) -> history(p, call, point -> Map.of(
                "dateTime", point.dateTime, "impureTimeWeightedReturn", point.twrr, "indexReturn", point.index)));
        route(backend, state, "pure-money-report", (p, call) -> history(p, call, point -> Map.of(
                "dateTime", point.dateTime, "dataType", point.credit + point.debit > 0 ? "CAPITAL" : "MWRR",
                "pureCurrentValue", point.pureValue, "creditAmount", point.credit, "debitAmount", point.debit)));
    }

    /** A GET on the portfolio; 404 when it is unknown or the levantId header does not name its owner. */
    private static void route(Backend backend, PortfolioState state, String path,
                              BiFunction<PortfolioState.Portfolio, Backend.Call, Object> answer) {
        backend.route("GET", BASE + path, call -> {
            PortfolioState.Portfolio p = state.portfolios.get(call.path.get("portfolioId"));
            String levantId = call.header("levantId");
            if (p == null || !p.levantId.equals(levantId)) {
                return Backend.error(404, "PORTFOLIO_NOT_FOUND", "Unknown portfolio");
            }
            synchronized (p) {
                return Backend.ok(answer.apply(p, call));
            }
        });
    }

    private static long holdingsCost(PortfolioState.Portfolio p) {
        return p.holdings.stream().mapToLong(h -> h.totalCost).sum();
    }

    private static long pureValue(PortfolioState.Portfolio p) {
        return p.history.isEmpty() ? 0 : p.history.get(p.history.size() - 1).pureValue;
    }

    /** The contract group, then the value group that holds the pure value and the accessible cash. */
    private static List<Object> summary(PortfolioState.Portfolio p) {
        return List.of(
                Map.of("title", "Contract", "statusSummaries", List.of(Map.of("frTitle", "Start",
                        "key", "startContractDate", "value", String.valueOf(p.startContractDate), "type", "date"))),
                Map.of("title", "Value", "statusSummaries", List.of(
                        Map.of("frTitle", "Pure current value", "key", "pureCurrentValue",
                                "value", String.valueOf(pureValue(p)), "type", "currency"),
                        Map.of("frTitle", "Accessible", "key", "totalAccessAble",
                                "value", String.valueOf(p.cash), "type", "currency"))));
    }

    private static Map<String, Object> assetCombination(PortfolioState.Portfolio p) {
        long total = holdingsCost(p);
        List<Object> assets = new ArrayList<>();
        for (PortfolioState.Holding h : p.holdings) {
            Map<String, Object> asset = new LinkedHashMap<>();
            asset.put("assetName", h.name);
            asset.put("assetShortName", h.shortName);
            asset.put("totalCount", h.count);
            asset.put("totalCost", h.totalCost);
            asset.put("averageCost", (double) h.totalCost / h.count);
            asset.put("totalCostRationToSum", PortfolioState.round(h.totalCost * 100.0 / total));
            assets.add(asset);
        }
        return Map.of("Total", total, "AssetCombination", assets);
    }

    /** Each group's share of the holdings' cost in percent, in the order the groups first appear. */
    private static Map<String, Double> shares(PortfolioState.Portfolio p, Function<PortfolioState.Holding, String> group) {
        double total = holdingsCost(p);
        Map<String, Double> shares = new LinkedHashMap<>();
        for (PortfolioState.Holding h : p.holdings) shares.merge(group.apply(h), h.totalCost * 100 / total, Double::sum);
        shares.replaceAll((name, share) -> PortfolioState.round(share));
        return shares;
    }

    private static List<Object> balanceSheet(PortfolioState.Portfolio p) {
        List<Object> assets = new ArrayList<>();
        for (PortfolioState.Holding h : p.holdings) assets.add(Map.of("accountName", h.name, "value", h.totalCost));
        return List.of(
                Map.of("accountName", "Assets", "totalValue", holdingsCost(p), "details", assets),
                Map.of("accountName", "Cash", "totalValue", p.cash,
                        "details", List.of(Map.of("accountName", "Cash", "value", p.cash))));
    }

    /**
     * The trades of the type, instrument and dates asked for, grouped by day, latest day first;
     * pageNo (from 0) and pageSize count days.
     */
    private static List<Object> exchangeHistory(PortfolioState.Portfolio p, Backend.Call call) {
        String type = call.query.get("exchangeType");
        String instrument = call.query.get("instrumentId");
        long from = Long.parseLong(call.query.getOrDefault("fromDate", String.valueOf(Long.MIN_VALUE)));
        long to = Long.parseLong(call.query.getOrDefault("toDate", String.valueOf(Long.MAX_VALUE)));
        TreeMap<Long, List<Object>> days = new TreeMap<>();
        for (PortfolioState.Trade t : p.trades) {
            if (type != null && !type.equals(t.type) || instrument != null && !instrument.equals(t.symbol)
                    || t.date < from || t.date > to) continue;
            long amount = t.quantity * t.price;
            days.computeIfAbsent(t.date - t.date % PortfolioState.DAY, day -> new ArrayList<>()).add(Map.of(
                    "symbol", t.symbol, "quantity", t.quantity, "exchangeType", t.type,
                    "impureAveragePrice", t.price, "impureTotalAmount", amount,
                    "pureAveragePrice", t.price, "pureTotalAmount", amount));
        }
        int pageNo = Integer.parseInt(call.query.get("pageNo"));
        int pageSize = Integer.parseInt(call.query.get("pageSize"));
        List<Object> page = new ArrayList<>();
        days.descendingMap().entrySet().stream().skip((long) pageNo * pageSize).limit(pageSize)
                .forEach(day -> page.add(Map.of("date", day.getKey(), "exchangeInfos", day.getValue())));
        return page;
    }

    /**
     * The history's points between fromDate and toDate, or within the last monthLimit months (of
     * 30 days) before the latest point; every point when neither is given.
     */
    private static List<Object> history(PortfolioState.Portfolio p, Backend.Call call,
                                        Function<PortfolioState.Point, Object> answer) {
        long from = Long.MIN_VALUE;
        long to = Long.MAX_VALUE;
        if (call.query.containsKey("monthLimit") && !p.history.isEmpty()) {
            from = p.history.get(p.history.size() - 1).dateTime
                    - Long.parseLong(call.query.get("monthLimit")) * PortfolioState.MONTH;
        }
        if (call.query.containsKey("fromDate")) from = Long.parseLong(call.query.get("fromDate"));
        if (call.query.containsKey("toDate")) to = Long.parseLong(call.query.get("toDate"));
        List<Object> points = new ArrayList<>();
        for (PortfolioState.Point point : p.history) {
            if (point.dateTime >= from && point.dateTime <= to) points.add(answer.apply(point));
        }
        return points;
    }
}
