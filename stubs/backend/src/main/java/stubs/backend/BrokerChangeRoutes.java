/*
 * Backend stand-in routes of the broker change (the investor's surveillant-broker requests: list,
 * request, cancel), from BrokerChangeState.
 */
package stubs.backend;

import java.time.Instant;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class BrokerChangeRoutes {

    private static final String V1 = "/kd-funds/api/v1/funds/";
    private static final Map<String, String> TITLES = Map.of(
            "NEW", "Registered", "IN_PROGRESS", "In progress", "CONFIRMED", "Done", "CANCELED", "Canceled", "REJECTED", "Rejected");

    private BrokerChangeRoutes() {
    }

    public static void register(Backend backend, BrokerChangeState state) {
        backend.route("GET", "/kd-funds/api/v1/surveillant-brokers", call -> {
            String levantId = call.header("levantId");
            if (levantId == null) return Backend.error(400, "LEVANT_ID_REQUIRED", "Choose the investor");
            List<Object> found = new ArrayList<>();
            synchronized (state) {
                for (BrokerChangeState.Request request : state.requests) {
                    if (request.levantId.equals(levantId)) found.add(json(state, request));
                }
            }
            return Backend.ok(found);
        });
        backend.route("POST", V1 + "{dsCode}/surveillant-brokers", call -> {
            String levantId = call.header("levantId");
            if (levantId == null || levantId.isEmpty()) return Backend.error(400, "LEVANT_ID_REQUIRED", "Choose the investor");
            String dsCode = call.path.get("dsCode");
            if (!state.funds.funds.containsKey(dsCode)) return Backend.error(404, "FUND_NOT_FOUND", "Unknown fund");
            state.add(levantId, dsCode);
            return Backend.ok(Map.of());
        });
        backend.route("DELETE", "/kd-funds/api/v1/surveillant-brokers/{id}", call -> {
            synchronized (state) {
                for (BrokerChangeState.Request request : state.requests) {
                    if (!request.id.equals(call.path.get("id")) || !request.levantId.equals(call.header("levantId"))) continue;
                    if (!request.status.equals("NEW") && !request.status.equals("IN_PROGRESS")) {
                        return Backend.error(400, "NOT_CANCELABLE", "This request can no longer be canceled");
                    }
                    request.status = "CANCELED";
                    return Backend.ok(Map.of());
                }
            }
            return Backend.error(404, "REQUEST_NOT_FOUND", "Unknown request");
        });
    }

    private static Map<String, Object> json(BrokerChangeState state, BrokerChangeState.Request request) {
        Map<String, Object> map = new LinkedHashMap<>();
        map.put("id", request.id);
        map.put("dsCode", request.dsCode);
        map.put("fundName", state.funds.funds.get(request.dsCode).name);
        map.put("status", request.status);
        map.put("statusTitle", TITLES.get(request.status));
        map.put("creationTime", Instant.ofEpochMilli(request.created).toString());
        return map;
    }
}
