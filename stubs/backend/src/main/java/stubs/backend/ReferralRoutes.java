/*
 * Stand-in for the referral programme's endpoints (api.ReferralApis) that the referral home calls:
 * the campaigns, the user's code (made from the title sent) and score, the accounts a withdrawal goes to and the withdrawal
 * (up to the withdrawable score, to one of those accounts), the people invited (filtered and sorted as asked), one's details,
 * the investment levels and the reward wallet, answered from ReferralState.
 */
package stubs.backend;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class ReferralRoutes {

    /** The state of the backend made last (tests read the withdrawals asked for). */
    public static volatile ReferralState state;

    private ReferralRoutes() {
    }

    public static void register(Backend backend, ReferralState state) {
        ReferralRoutes.state = state;
        backend.route("GET", "/kd-composition/api/v1/referrals/events", call -> {
            Map<String, Object> page = new LinkedHashMap<>();
            synchronized (state) {
                page.put("content", state.events);
                page.put("empty", state.events.isEmpty());
                page.put("totalElements", state.events.size());
            }
            return Backend.ok(page);
        });
        backend.route("GET", "/kd-composition/api/v1/referrals/code", call -> {
            Map<String, Object> code = new LinkedHashMap<>();
            synchronized (state) {
                code.put("code", state.code);
                code.put("startDateEpoch", state.codeStart);
                code.put("expirationDateEpoch", state.codeExpiry);
                code.put("currentDateEpoch", System.currentTimeMillis());
            }
            return Backend.ok(code);
        });
        backend.route("POST", "/kd-composition/api/v1/referrals/code", call -> {
            JsonObject body = call.json().getAsJsonObject();
            String title = body.has("title") && !body.get("title").isJsonNull() ? body.get("title").getAsString().trim() : "";
            if (title.isEmpty()) {
                return Backend.error(400, "KDR-3003", "A code needs a title");
            }
            Map<String, Object> code = new LinkedHashMap<>();
            synchronized (state) {
                state.code = title.toUpperCase();
                state.codeStart = System.currentTimeMillis();
                state.codeExpiry = state.codeStart + state.validityDays * 86_400_000L;
                code.put("code", state.code);
                code.put("title", title);
                code.put("referrerAmountPercentage", body.has("percentage") ? body.get("percentage").getAsInt() : null);
                code.put("currentDateEpoch", state.codeStart);
                code.put("expirationDateEpoch", state.codeExpiry);
            }
            return Backend.ok(code);
        });
        backend.route("GET", "/kd-composition/api/v1/referrals/score", call -> {
            Map<String, Object> score = new LinkedHashMap<>();
            synchronized (state) {
                score.put("numberOfReferrer", state.numberOfReferrer);
                score.put("totalScore", state.totalScore);
                score.put("withdrawableScore", state.withdrawableScore);
            }
            return Backend.ok(score);
        });
            backend.route("GET", "/kd-composition/api/v1/referrals/withdraw/accounts", call -> {
            synchronized (state) {
                return Backend.ok(state.accounts);
            }
        });
        backend.route("POST", "/kd-composition/api/v1/referrals/withdraw", call -> {
            JsonObject body = call.json().getAsJsonObject();
            long amount = body.has("amount") ? body.get("amount").getAsLong() : 0;
            String account = body.has("bankAccount") ? body.get("bankAccount").getAsString() : null;
            synchronized (state) {
                if (amount <= 0 || amount > state.withdrawableScore) {
                    return Backend.error(400, "INVALID_AMOUNT", "Amount out of range");
                }
                if (state.accounts.stream().noneMatch(a -> a.get("accountNumber").equals(account))) {
                    return Backend.error(400, "INVALID_ACCOUNT", "Pick one of your accounts");
                }
                Map<String, Object> withdrawal = new LinkedHashMap<>();
                withdrawal.put("amount", amount);
                withdrawal.put("accountNumber", account);
                state.withdrawals.add(withdrawal);
                state.withdrawableScore -= amount;
                state.reward("WITHDRAW", "Withdraw", amount, System.currentTimeMillis());
                return Backend.ok(withdrawal);
            }
        });
        backend.route("GET", "/kd-composition/api/v1/referrals/investment-levels", call -> {
            synchronized (state) {
                return Backend.ok(state.levels);
            }
        });
        backend.route("GET", "/kd-composition/api/v1/referrals/code/validity-duration", call -> {
            Map<String, Object> duration = new LinkedHashMap<>();
            duration.put("key", "CODE_VALIDITY_DURATION");
            synchronized (state) {
                duration.put("value", String.valueOf(state.validityDays));
            }
            return Backend.ok(duration);
        });
        backend.route("GET", "/kd-composition/api/v1/referrals/referred", call -> {
            Map<String, String> q = call.query;
            List<Map<String, Object>> found = new ArrayList<>();
            synchronized (state) {
                for (Map<String, Object> person : state.referred) {
                    long submitted = (Long) person.get("codeSubmittedDate");
                    if (q.containsKey("status") && !q.get("status").equals(person.get("status"))) continue;
                    if (q.containsKey("code") && !q.get("code").equals(person.get("code"))) continue;
                    if (q.containsKey("level") && !q.get("level").equals(person.get("level"))) continue;
                    if (q.containsKey("startDate") && submitted < Long.parseLong(q.get("startDate"))) continue;
                    if (q.containsKey("endDate") && submitted > Long.parseLong(q.get("endDate"))) continue;
                    Map<String, Object> row = new LinkedHashMap<>(person);
                    row.put("currentDate", System.currentTimeMillis());
                    found.add(row);
                }
            }
            String key = "true".equals(q.get("expireDate")) ? "referralExpirationDate" : "codeSubmittedDate";
            Comparator<Map<String, Object>> order = Comparator.comparing(row -> (Long) row.get(key));
            found.sort("ASC".equals(q.get("direction")) ? order : order.reversed());
            return Backend.ok(page(found, q, 100));
        });
        backend.route("GET", "/kd-composition/api/v1/referrals/referred/{id}", call -> {
            long id = Long.parseLong(call.path.get("id"));
            synchronized (state) {
                for (Map<String, Object> person : state.referred) {
                    if (((Number) person.get("id")).longValue() != id) continue;
                    Map<String, Object> details = new LinkedHashMap<>();
                    details.put("currentDate", System.currentTimeMillis());
                    details.put("expirationDate", person.get("referralExpirationDate"));
                    details.put("level", person.get("level"));
                    details.put("phoneNumber", person.get("phoneNumber"));
                    Map<String, Object> install = new LinkedHashMap<>();
                    install.put("referralTypeCategory", "APP_INSTALL");
                    install.put("title", "App install");
                    List<Map<String, Object>> categories = new ArrayList<>();
                    categories.add(install);
                    details.put("referrerDetailsCategories", categories);
                    return Backend.ok(details);
                }
            }
            return Backend.error(404, "REFERRAL_NOT_FOUND", "No such referral");
        });
        backend.route("GET", "/kd-composition/api/v1/referrals/wallet", call -> {
            Map<String, String> q = call.query;
            List<Map<String, Object>> found = new ArrayList<>();
            synchronized (state) {
                for (Map<String, Object> item : state.wallet) {
                    long date = (Long) item.get("transactionDate");
                    if (q.containsKey("rewardType") && !q.get("rewardType").equals(item.get("transactionType"))) continue;
                    if (q.containsKey("startDate") && date < Long.parseLong(q.get("startDate"))) continue;
                    if (q.containsKey("endDate") && date > Long.parseLong(q.get("endDate"))) continue;
                    found.add(item);
                }
            }
            Comparator<Map<String, Object>> order = Comparator.comparing(item -> (Long) item.get("transactionDate"));
            found.sort("ASC".equals(q.get("direction")) ? order : order.reversed());
            return Backend.ok(page(found, q, 10));
        });
    }

    /** The asked page of rows, Spring style. */
    private static Map<String, Object> page(List<Map<String, Object>> rows, Map<String, String> q, int defaultSize) {
        int number = q.containsKey("page") ? Integer.parseInt(q.get("page")) : 0;
        int size = q.containsKey("size") ? Integer.parseInt(q.get("size")) : defaultSize;
        int from = Math.min(number * size, rows.size());
        int to = Math.min(from + size, rows.size());
        // Unlike a Spring Data page, whose JSON also carries totalPages, numberOfElements,
        // pageable and sort, this map holds only the fields put below.
        Map<String, Object> page = new LinkedHashMap<>();
        page.put("content", new ArrayList<>(rows.subList(from, to)));
        page.put("number", number);
        page.put("size", size);
        page.put("totalElements", rows.size());
        page.put("empty", from == to);
        page.put("first", number == 0);
        page.put("last", to >= rows.size());
        return page;
    }
}
