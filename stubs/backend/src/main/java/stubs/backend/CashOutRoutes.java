/*
 * Stand-in for the backend's broker cash-out endpoints (APIsWithToken): the balances that may be
 * cashed out by day, the bank accounts registered at the broker, and the cash-out request, which
 * takes its amount out of that day's balance and the broker account's balance and buying power,
 * answering from CashOutState.
 */
package stubs.backend;

import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class CashOutRoutes {

    private CashOutRoutes() {
    }

    public static void register(Backend backend, CashOutState state) {
        backend.route("GET", "/kd-funds/api/v1/funds/brokers/{capitalMarket}/available-balances", call -> {
            synchronized (state.etf) {
                if (!state.etf.brokerCode.equals(call.path.get("capitalMarket"))) return Backend.error(404, "NOT_FOUND", "No such broker");
                List<Object> found = new ArrayList<>();
                for (CashOutState.Balance balance : state.balances) {
                    if (balance.amount > 0) found.add(Map.of("id", balance.id, "date", balance.date, "balance", balance.amount));
                }
                return Backend.ok(found);
            }
        });
        backend.route("GET", "/kd-funds/api/v1/funds/brokers/{capitalMarket}/bank-accounts", call -> {
            synchronized (state.etf) {
                if (!state.etf.brokerCode.equals(call.path.get("capitalMarket"))) return Backend.error(404, "NOT_FOUND", "No such broker");
                List<Object> found = new ArrayList<>();
                for (CashOutState.BankAccount account : state.bankAccounts) {
                    Map<String, Object> map = new LinkedHashMap<>();
                    map.put("bankAccountId", String.valueOf(account.id));
                    map.put("bankAccountNumber", account.number);
                    map.put("bankAccountType", account.type);
                    map.put("bankName", account.bankName);
                    found.add(map);
                }
                return Backend.ok(found);
            }
        });
        backend.route("POST", "/kd-funds/api/v1/funds/brokers/{capitalMarket}/payment-requests", call -> {
            JsonObject body = call.json().getAsJsonObject();
            long accountId = body.get("customerBankAccountId").getAsLong();
            long date = body.get("paymentRequestDate").getAsLong();
            long amount = body.get("requestAmount").getAsLong();
            synchronized (state.etf) {
                if (!state.etf.brokerCode.equals(call.path.get("capitalMarket"))) return Backend.error(404, "NOT_FOUND", "No such broker");
                if (state.bankAccounts.stream().noneMatch(a -> a.id == accountId)) {
                    return Backend.error(404, "BANK_ACCOUNT_NOT_FOUND", "No such bank account");
                }
                CashOutState.Balance balance = state.balances.stream().filter(b -> b.date == date).findFirst().orElse(null);
                if (balance == null) return Backend.error(400, "BAD_REQUEST", "Nothing is paid on that day");
                if (amount <= 0) return Backend.error(400, "BAD_REQUEST", "No amount to cash out");
                if (amount > balance.amount) return Backend.error(400, "INSUFFICIENT_BALANCE", "The amount exceeds that day's balance");
                balance.amount -= amount;
                state.etf.balance -= amount;
                state.etf.buyPower = Math.min(state.etf.buyPower, state.etf.balance);
                state.requests.add(new CashOutState.Request(accountId, date, amount));
                return Backend.ok(Map.of("requestAmount", amount));
            }
        });
    }
}
