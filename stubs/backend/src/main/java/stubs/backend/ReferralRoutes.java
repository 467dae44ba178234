/*
 * Stand-in for the referral programme's endpoints (api.ReferralApis) that the referral home calls:
 * the campaigns, the user's code and score, answered from ReferralState.
 */
package stubs.backend;

import java.util.LinkedHashMap;
import java.util.Map;

public final class ReferralRoutes {

    private ReferralRoutes() {
    }

    public static void register(Backend backend, ReferralState state) {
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
    }
}
