/*
 * Stand-in for the backend's kartable endpoints (APIsWithToken getPersonBusinesses,
 * getPersonBusinessOrders, getKartableOrder, approve/rejectVerificationRequest, getFileToken,
 * downloadFile) and the bank sign-in a business's payment may ask for, answering from
 * KartableState.
 */
package stubs.backend;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class KartableRoutes {

    private static final List<String> WAITING = List.of(
            "PENDING_FOR_APPROVE", "PENDING_FOR_SIGN", "WAITING_FOR_CARTABLE_CREATION", "WAITING_FOR_CARTABLE_EXECUTION");

    private KartableRoutes() {
    }

    public static void register(Backend backend, KartableState state) {
        backend.route("GET", "/usermgmt/api/v1/persons/businesses", call -> Backend.ok(businesses(state)));
        backend.route("GET", "/kd-cartable/api/v1/businesses/{levantId}/orders", call -> Backend.ok(orders(state, call)));
        backend.route("GET", "/kd-cartable/api/v1/orders/{orderId}", call -> {
            synchronized (state) {
                KartableState.Order order = state.orders.get(Long.parseLong(call.path.get("orderId")));
                return order == null ? Backend.error(404, "ORDER_NOT_FOUND", "No such request") : Backend.ok(details(order));
            }
        });
        backend.route("POST", "/kd-cartable/api/v1/orders/{orderId}/approve", call -> decide(state, call, true));
        backend.route("POST", "/kd-cartable/api/v1/orders/{orderId}/reject", call -> decide(state, call, false));
        backend.route("POST", "/kd-composition/api/v3/payment/bank/{bankId}/login", call -> {
            synchronized (state) {
                state.bankSessionOpen = true;
                return Backend.ok(Map.of("loginUrl", "https://bank.example/login?bank=" + call.path.get("bankId")));
            }
        });
        backend.route("POST", "/glusterproxy/api/v1/file/token", call -> {
            List<String> names = new ArrayList<>();
            call.json().getAsJsonObject().getAsJsonArray("names").forEach(n -> names.add(n.getAsString()));
            return Backend.ok(Map.of("token", state.fileToken, "objects", names));
        });
        backend.route("GET", "/glusterproxy/api/v1/file/{name}", call -> {
            byte[] file = state.files.get(call.path.get("name"));
            if (file == null) return Backend.error(404, "FILE_NOT_FOUND", "No such file");
            if (!state.fileToken.equals(call.header("X-Objects-Token"))) return Backend.error(403, "FORBIDDEN", "No access to the file");
            return Backend.raw(file);
        });
    }

    /** Whether the order waits on the user's decision. */
    private static boolean waitsOn(KartableState.Order order, String assignee) {
        KartableState.Verification mine = order.verificationOf(assignee);
        return WAITING.contains(order.status) && mine != null && "PENDING".equals(mine.status);
    }

    private static Map<String, Object> businesses(KartableState state) {
        synchronized (state) {
            List<Map<String, Object>> list = new ArrayList<>();
            int total = 0;
            for (KartableState.Business business : state.businesses) {
                int pending = 0;
                for (KartableState.Order order : state.orders.values()) {
                    if (order.levantId.equals(business.levantId) && waitsOn(order, state.me)) pending++;
                }
                total += pending;
                Map<String, Object> item = new LinkedHashMap<>();
                item.put("id", business.id);
                item.put("levantId", business.levantId);
                item.put("name", business.name);
                item.put("pendingVerificationCount", pending);
                item.put("status", "ACTIVE");
                list.add(item);
            }
            return Map.of("businesses", list, "totalPendingVerificationCount", total);
        }
    }

    /**
     * type MINE: orders whose verification by the user has the given status; OTHERS: orders the
     * user is not at that status on, while another verifier is. Without a type, every order.
     * statuses, fromDate/toDate (created) and sort (createdDate,asc|desc) narrow and order them.
     */
    private static Map<String, Object> orders(KartableState state, Backend.Call call) {
        synchronized (state) {
            String type = call.query.get("type");
            String status = call.query.get("status");
            List<String> statuses = call.queries("statuses");
            Long from = call.query.containsKey("fromDate") ? Long.parseLong(call.query.get("fromDate")) : null;
            Long to = call.query.containsKey("toDate") ? Long.parseLong(call.query.get("toDate")) : null;
            List<KartableState.Order> found = new ArrayList<>();
            for (KartableState.Order order : state.orders.values()) {
                if (!order.levantId.equals(call.path.get("levantId"))) continue;
                if (!statuses.isEmpty() && !statuses.contains(order.status)) continue;
                if (from != null && order.createdDate < from || to != null && order.createdDate > to) continue;
                KartableState.Verification mine = order.verificationOf(state.me);
                boolean mineAt = mine != null && mine.status.equals(status);
                boolean othersAt = order.verifications.stream().anyMatch(v -> v != mine && v.status.equals(status));
                if ("MINE".equals(type) && !mineAt || "OTHERS".equals(type) && (mineAt || !othersAt)) continue;
                found.add(order);
            }
            String sort = call.query.get("sort");
            if (sort != null) {
                Comparator<KartableState.Order> byDate = Comparator.comparingLong(o -> o.createdDate);
                found.sort(sort.endsWith(",desc") ? byDate.reversed() : byDate);
            }
            int page = Integer.parseInt(call.query.getOrDefault("page", "0"));
            int size = Integer.parseInt(call.query.getOrDefault("size", "20"));
            List<Map<String, Object>> content = new ArrayList<>();
            for (int i = page * size; i < Math.min(found.size(), (page + 1) * size); i++) content.add(summary(found.get(i)));
            int pages = (found.size() + size - 1) / size;
            Map<String, Object> reply = new LinkedHashMap<>();
            reply.put("content", content);
            reply.put("number", page);
            reply.put("size", size);
            reply.put("numberOfElements", content.size());
            reply.put("totalElements", found.size());
            reply.put("totalPages", pages);
            reply.put("first", page == 0);
            reply.put("last", page >= pages - 1);
            reply.put("empty", content.isEmpty());
            return reply;
        }
    }

    /**
     * The user's decision: it must be waited on; a payment needs the bank's code to be approved
     * and an open bank session; a rejection needs a reason. The order is approved once every
     * verifier approved, and rejected (the other decisions voided) by one rejection.
     */
    private static Backend.Reply decide(KartableState state, Backend.Call call, boolean approve) {
        synchronized (state) {
            KartableState.Order order = state.orders.get(Long.parseLong(call.path.get("orderId")));
            if (order == null) return Backend.error(404, "ORDER_NOT_FOUND", "No such request");
            if (!waitsOn(order, state.me)) return Backend.error(409, "ALREADY_DECIDED", "This request does not wait on you");
            String comment = call.json() == null || !call.json().getAsJsonObject().has("comment")
                    ? null : call.json().getAsJsonObject().get("comment").getAsString();
            if (order.isPayment() && !state.bankSessionOpen) {
                Map<String, Object> body = new LinkedHashMap<>();
                body.put("code", "BANK_LOGIN_REQUIRED");
                body.put("message", "Sign in at the bank first");
                body.put("exceptionClassName", "bank.UserNeedsToLoginException");
                body.put("hint", "order-" + order.id);
                return new Backend.Reply(400, body);
            }
            if (approve && order.isPayment() && !state.paymentCode.equals(comment)) {
                return Backend.error(400, "INVALID_CODE", "The verification code is wrong");
            }
            if (!approve && (comment == null || comment.isBlank())) {
                return Backend.error(400, "REASON_REQUIRED", "Say why you reject the request");
            }
            KartableState.Verification mine = order.verificationOf(state.me);
            mine.status = approve ? "APPROVED" : "REJECTED";
            mine.comment = comment;
            if (!approve) {
                order.status = "REJECTED";
                order.verifications.stream().filter(v -> "PENDING".equals(v.status)).forEach(v -> v.status = "VOIDED");
            } else if (order.verifications.stream().allMatch(v -> "APPROVED".equals(v.status))) {
                order.status = "APPROVED";
            }
            return Backend.ok(null);
        }
    }

    private static List<Map<String, Object>> operations(KartableState.Order order) {
        return List.of(Map.of("id", (int) order.id, "operationType", order.operationType, "operationDetails", order.details));
    }

    private static Map<String, Object> summary(KartableState.Order order) {
        Map<String, Object> item = new LinkedHashMap<>();
        item.put("id", order.id);
        item.put("businessId", order.levantId);
        item.put("title", order.title);
        item.put("status", order.status);
        item.put("totalAmount", order.totalAmount);
        item.put("createdDate", order.createdDate);
        item.put("sourceAccountNumber", order.sourceAccountNumber);
        item.put("operations", operations(order));
        return item;
    }

    private static Map<String, Object> details(KartableState.Order order) {
        Map<String, Object> item = new LinkedHashMap<>();
        item.put("id", order.id);
        item.put("status", order.status);
        item.put("title", order.title);
        item.put("totalAmount", order.totalAmount);
        item.put("bankId", order.bankId);
        item.put("sourceAccountNumber", order.sourceAccountNumber);
        item.put("operations", operations(order));
        List<Map<String, Object>> verifications = new ArrayList<>();
        for (KartableState.Verification v : order.verifications) {
            verifications.add(Map.of("id", v.id, "assignee", v.assignee, "firstName", v.firstName,
                    "lastName", v.lastName, "status", v.status));
        }
        item.put("verificationRequests", verifications);
        item.put("orderFiles", order.files);
        return item;
    }
}
