/*
 * Stand-in for the backend's broker payment request endpoints (APIsWithToken): the user's payment
 * requests at a broker still pending, and cancelling one, answering from BrokerState.
 */
package stubs.backend;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class BrokerRoutes {

    private BrokerRoutes() {
    }

    public static void register(Backend backend, BrokerState state) {
        backend.route("GET", "/kd-funds/api/v1/funds/brokers/{capitalMarket}/payments/pending", call -> {
            synchronized (state) {
                if (!state.etf.brokerCode.equals(call.path.get("capitalMarket"))) return Backend.error(404, "NOT_FOUND", "No such broker");
                List<Map<String, Object>> pending = new ArrayList<>();
                for (BrokerState.Request request : state.requests) {
                    if (request.status.equals("PAID") || request.status.equals("CANCELLED") || request.status.equals("REJECTED")) continue;
                    Map<String, Object> map = new LinkedHashMap<>();
                    map.put("amount", request.amount);
                    map.put("cancellable", request.cancellable());
                    map.put("creationDate", request.created);
                    map.put("paymentDate", request.created);
                    map.put("requestId", request.id);
                    map.put("requestNumber", request.number);
                    map.put("status", request.status);
                    pending.add(map);
                }
                return Backend.ok(pending);
            }
        });
        backend.route("DELETE", "/kd-funds/api/v1/funds/brokers/{capitalMarket}/payment-requests/{paymentRequestId}", call -> {
            synchronized (state) {
                if (!state.etf.brokerCode.equals(call.path.get("capitalMarket"))) return Backend.error(404, "NOT_FOUND", "No such broker");
                for (BrokerState.Request request : state.requests) {
                    if (!request.id.equals(call.path.get("paymentRequestId"))) continue;
                    if (!request.cancellable()) return Backend.error(400, "NOT_CANCELLABLE", "The request can no longer be cancelled");
                    request.status = "CANCELLED";
                    return Backend.ok(Map.of());
                }
                return Backend.error(404, "NOT_FOUND", "No such request");
            }
        });
    }
}
