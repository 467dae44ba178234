/*
 * Stand-in for the backend's ETF and broker endpoints (APIsWithToken): the broker overview of a
 * fund (or, with none named, the user's broker account) and the ETF buy order, paid from the broker account's buying power, the broker account's
 * charge (a cash-in payment request, pending until paid) and its transactions (paged, by date and type),
 * and the ETF sell order (of the sellable units, paid into the bank account picked), answering from EtfState.
 */
package stubs.backend;

import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class EtfRoutes {

    private EtfRoutes() {
    }

    public static void register(Backend backend, EtfState state) {
        backend.route("GET", "/kd-funds/api/v1/funds/{id}/brokers/overview", call -> {
            synchronized (state) {
                if (state.funds.funds.get(call.path.get("id")) == null) return Backend.error(404, "NOT_FOUND", "No such fund");
                return Backend.ok(overview(state));
            }
        });
        // No fund named (the broker home opened from the more tab): the user's broker account.
        backend.route("GET", "/kd-funds/api/v1/funds//brokers/overview", call -> {
            synchronized (state) {
                return Backend.ok(overview(state));
            }
        });
        backend.route("GET", "/kd-composition/api/v3/payment", call -> {
            synchronized (state) {
                return Backend.ok(payments(state, call.query.get("dsCode")));
            }
        });
        backend.route("POST", "/kd-composition/api/v3/payment", call -> {
            JsonObject body = call.json().getAsJsonObject();
            if (!body.has("brokerCode")) return null;
            long amount = Long.parseLong(body.get("amount").getAsString());
            synchronized (state) {
                if (!state.brokerCode.equals(body.get("brokerCode").getAsString())
                        || !state.brokerAccountNumber.equals(body.get("accountIdentifier").getAsString())) {
                    return Backend.error(404, "BROKER_ACCOUNT_NOT_FOUND", "No such broker account");
                }
                if (amount <= 0) return Backend.error(400, "BAD_REQUEST", "No amount to charge");
                String dsCode = call.header("dsCode");
                EtfState.Payment payment = new EtfState.Payment("C" + state.funds.nextId(), dsCode == null ? "" : dsCode, amount,
                        "PENDING", state.funds.now());
                state.payments.add(payment);
                Map<String, Object> ipg = new LinkedHashMap<>();
                ipg.put("gatewayType", "IPG");
                ipg.put("merchantTerminalId", 2);
                ipg.put("allowed", true);
                Map<String, Object> ach = new LinkedHashMap<>();
                ach.put("gatewayType", "ACH");
                ach.put("merchantTerminalId", 1);
                ach.put("allowed", true);
                Map<String, Object> receipt = Map.of("gatewayType", "RCP", "merchantTerminalId", 3, "allowed", true);
                return Backend.ok(Map.of("amount", amount, "paymentResNum", payment.id, "terminalDTOList", List.of(ipg, ach, receipt),
                        "otpRequired", false));
            }
        });
        backend.route("GET", "/kd-funds/api/v1/funds/brokers/{capitalMarket}/transactions", call -> {
            synchronized (state) {
                if (!state.brokerCode.equals(call.path.get("capitalMarket"))) return Backend.error(404, "NOT_FOUND", "No such broker");
                return Backend.ok(transactions(state, call.query));
            }
        });
        backend.route("POST", "/kd-funds/api/v3/funds/{dsCode}/buy", call -> {
            long units = call.json().getAsJsonObject().get("amount").getAsLong();
            synchronized (state) {
                FundState.Fund fund = state.funds.funds.get(call.path.get("dsCode"));
                if (fund == null) return Backend.error(404, "NOT_FOUND", "No such fund");
                if (!fund.open) return Backend.error(400, "MARKET_CLOSED", "The market is closed");
                long cost = units * fund.unitPrice;
                if (units <= 0) return Backend.error(400, "BAD_REQUEST", "No units to buy");
                if (cost > state.buyPower) return Backend.error(400, "INSUFFICIENT_BUY_POWER", "The order exceeds the buying power");
                state.buyPower -= cost;
                state.funds.addOrder(fund.dsCode, "BUY", "PENDING", cost, units);
                return Backend.ok(null);
            }
        });
        backend.route("POST", "/kd-funds/api/v1/funds/{dsCode}/sell", call -> {
            long units = call.json().getAsJsonObject().get("amount").getAsLong();
            synchronized (state.funds) {
                FundState.Fund fund = state.funds.funds.get(call.path.get("dsCode"));
                if (fund == null) return Backend.error(404, "NOT_FOUND", "No such fund");
                if (!fund.open) return Backend.error(400, "MARKET_CLOSED", "The market is closed");
                long sellable = state.funds.sellableUnits.getOrDefault(fund.dsCode, 0L);
                if (units <= 0 || units > sellable) return Backend.error(400, "NOT_ENOUGH_UNITS", "Only " + sellable + " units can be sold");
                state.funds.sellableUnits.put(fund.dsCode, sellable - units);
                FundState.Order order = state.funds.addOrder(fund.dsCode, "SELL", "PENDING", units * fund.unitPrice, units);
                String bankAccount = call.header("bankAccountId");
                if (bankAccount != null) state.sellBankAccounts.put(order.id, bankAccount);
                return Backend.ok(null);
            }
        });
    }

    private static List<Object> payments(EtfState state, String dsCode) {
        List<Object> found = new ArrayList<>();
        for (EtfState.Payment payment : state.payments) {
            if (!payment.dsCode.equals(dsCode)) continue;
            Map<String, Object> map = new LinkedHashMap<>();
            map.put("id", payment.id);
            map.put("amount", payment.amount);
            map.put("state", payment.state);
            map.put("timestamp", payment.timestamp);
            found.add(map);
        }
        return found;
    }

    /** A page of the broker account's transactions within startDate..endDate, newest first. */
    private static Map<String, Object> transactions(EtfState state, Map<String, String> query) {
        long from = Long.parseLong(query.getOrDefault("startDate", String.valueOf(Long.MIN_VALUE)));
        long to = Long.parseLong(query.getOrDefault("endDate", String.valueOf(Long.MAX_VALUE)));
        String type = query.get("transactionType");
        List<Map<String, Object>> found = new ArrayList<>();
        for (EtfState.Transaction transaction : state.transactions) {
            if (transaction.date < from || transaction.date > to || (type != null && !type.equals(transaction.type))) continue;
            Map<String, Object> map = new LinkedHashMap<>();
            map.put("id", transaction.id);
            map.put("amount", transaction.amount);
            map.put("description", transaction.description);
            map.put("transactionType", transaction.type);
            map.put("date", transaction.date);
            found.add(0, map);
        }
        int size = Integer.parseInt(query.getOrDefault("size", "20"));
        int page = Integer.parseInt(query.getOrDefault("page", "0"));
        int start = Math.min(page * size, found.size());
        List<Map<String, Object>> content = found.subList(start, Math.min(start + size, found.size()));
        int totalPages = (found.size() + size - 1) / size;
        Map<String, Object> map = new LinkedHashMap<>();
        map.put("content", content);
        map.put("first", page == 0);
        map.put("last", page >= totalPages - 1);
        map.put("number", page);
        map.put("numberOfElements", content.size());
        map.put("size", size);
        map.put("totalElements", found.size());
        map.put("totalPages", totalPages);
        return map;
    }

    private static Map<String, Object> overview(EtfState state) {
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("code", state.brokerCode);
        info.put("name", state.brokerName);
        info.put("url", "");
        info.put("iconUrl", "");
        Map<String, Object> balance = new LinkedHashMap<>();
        balance.put("balance", state.balance);
        balance.put("buyPower", state.buyPower);
        balance.put("kabelAccountNumber", state.brokerAccountNumber);
        balance.put("lastUpdate", state.funds.now());
        Map<String, Object> map = new LinkedHashMap<>();
        map.put("overview", info);
        map.put("balance", balance);
        return map;
    }
}
