/*
 * Stand-in for the backend's investment return endpoints (APIsWithToken's
 * /kd-portfolio/investment-return/v1 calls), answering from InvestReturnState for the person the
 * levantId header names.
 */
package stubs.backend;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public final class InvestReturnRoutes {

    private static final String BASE = "/kd-portfolio/investment-return/v1/";

    private InvestReturnRoutes() {
    }

    public static void register(Backend backend, InvestReturnState state) {
        backend.route("GET", BASE + "pie-chart", call -> {
            List<InvestReturnState.Fund> funds = funds(state, call);
            if (funds == null) return unknown();
            long total = 0;
            long lastUpdate = 0;
            for (InvestReturnState.Fund fund : funds) {
                InvestReturnState.Day last = fund.days.get(fund.days.size() - 1);
                total += last.amount;
                lastUpdate = Math.max(lastUpdate, last.date);
            }
            List<Object> shares = new ArrayList<>();
            for (InvestReturnState.Fund fund : funds) {
                long amount = fund.days.get(fund.days.size() - 1).amount;
                shares.add(Map.of("fundName", fund.name,
                        "assetToTotalRation", total == 0 ? 0 : PortfolioState.round(amount * 100.0 / total)));
            }
            return Backend.ok(Map.of("assetPieChart", shares, "lastUpdate", lastUpdate, "totalAssetsValue", total));
        });
        backend.route("GET", BASE + "pure-chart", call -> {
            TreeMap<Long, long[]> days = days(state, call);
            if (days == null) return unknown();
            List<Object> points = new ArrayList<>();
            days.forEach((date, sums) -> points.add(
                    Map.of("date", date, "totalAssetAmount", sums[0], "todayTransactionsAmount", sums[1])));
            return Backend.ok(points);
        });
        backend.route("GET", BASE + "twrr-chart", call -> {
            TreeMap<Long, long[]> days = days(state, call);
            if (days == null) return unknown();
            List<Object> points = new ArrayList<>();
            double growth = 1;
            long previous = -1;
            long first = days.isEmpty() ? 0 : days.firstKey();
            for (Map.Entry<Long, long[]> day : days.entrySet()) {
                long[] sums = day.getValue();
                if (previous > 0) growth *= (double) (sums[0] - sums[1]) / previous;
                previous = sums[0];
                double bank = Math.pow(1 + state.bankRate / 100 / 365, (day.getKey() - first) / PortfolioState.DAY) - 1;
                points.add(Map.of("date", day.getKey(), "twrrRateValue", PortfolioState.round((growth - 1) * 100),
                        "bankRateValue", PortfolioState.round(bank * 100)));
            }
            return Backend.ok(points);
        });
        backend.route("GET", BASE + "others", call -> {
            String user = call.header("levantId");
            Map<String, String> others = state.others.getOrDefault(user == null ? "L-1" : user, Map.of());
            List<Object> items = new ArrayList<>();
            others.entrySet().stream().sorted(Map.Entry.comparingByKey())
                    .forEach(other -> items.add(Map.of("levantId", other.getKey(), "name", other.getValue())));
            return Backend.ok(items);
        });
    }

    private static Backend.Reply unknown() {
        return Backend.error(404, "PERSON_NOT_FOUND", "No investments for this person");
    }

    private static List<InvestReturnState.Fund> funds(InvestReturnState state, Backend.Call call) {
        String levantId = call.header("levantId");
        return levantId == null ? null : state.funds.get(levantId);
    }

    /**
     * Per day between fromDate and toDate, the value and transactions of the funds of the types
     * asked for (every fund when none), summed; null for an unknown person.
     */
    private static TreeMap<Long, long[]> days(InvestReturnState state, Backend.Call call) {
        List<InvestReturnState.Fund> funds = funds(state, call);
        if (funds == null) return null;
        long from = Long.parseLong(call.query.getOrDefault("fromDate", "0"));
        long to = Long.parseLong(call.query.getOrDefault("toDate", String.valueOf(Long.MAX_VALUE)));
        List<String> types = call.queries("fundTypes");
        TreeMap<Long, long[]> days = new TreeMap<>();
        for (InvestReturnState.Fund fund : funds) {
            if (!types.isEmpty() && !types.contains(fund.type)) continue;
            for (InvestReturnState.Day day : fund.days) {
                if (day.date < from || day.date > to) continue;
                long[] sums = days.computeIfAbsent(day.date, date -> new long[2]);
                sums[0] += day.amount;
                sums[1] += day.transactions;
            }
        }
        return days;
    }
}
