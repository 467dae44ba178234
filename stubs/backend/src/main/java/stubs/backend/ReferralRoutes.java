/*
 * Stand-in for the referral programme's endpoints (api.ReferralApis) that the referral home calls:
 * the campaigns, the user's code and score, the accounts a withdrawal goes to and the withdrawal
 * (up to the withdrawable score), answered from ReferralState.
 */
package stubs.backend;

import com.google.gson.JsonObject;

import java.util.LinkedHashMap;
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
            synchronized (state) {
                if (amount <= 0 || amount > state.withdrawableScore) {
                    return Backend.error(400, "INVALID_AMOUNT", "Amount out of range");
                }
                Map<String, Object> withdrawal = new LinkedHashMap<>();
                withdrawal.put("amount", amount);
                withdrawal.put("accountNumber", body.has("accountNumber") ? body.get("accountNumber").getAsString() : null);
                state.withdrawals.add(withdrawal);
                state.withdrawableScore -= amount;
                return Backend.ok(withdrawal);
            }
        });
    }
}
