/*
 * Stand-in for the backend's mutual-fund endpoints (APIsWithToken / APIsWithOtpToken fund calls):
 * the funds and their overview, the buy limit and queue, the buy's payment (ACH or the bank's OTP),
 * sell with a verified OTP, orders (cancel, user confirmation), transactions and the fund account,
 * answering from FundState.
 */
package stubs.backend;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

public final class FundRoutes {

    private static final String V1 = "/kd-funds/api/v1/funds/";
    private static final List<String> CANCELLABLE =
            List.of("DRAFT", "PENDING", "QUEUED", "PENDING_ORDER_AMOUNT", "PENDING_USER_CONFIRM");

    private FundRoutes() {
    }

    public static void register(Backend backend, FundState state) {
        registerOverviewPages(backend, state);
        backend.route("GET", "/kd-funds/api/v2/funds", call -> {
            List<Object> list = new ArrayList<>();
            synchronized (state) {
                for (FundState.Fund fund : state.funds.values()) list.add(overview(state, fund));
            }
            return Backend.ok(list);
        });
        backend.route("GET", "/kd-funds/api/v2/funds/assets/all", call -> Backend.ok(assets(state)));
        backend.route("GET", V1 + "{dsCode}", call -> withFund(state, call, fund -> Backend.ok(overview(state, fund))));
        backend.route("GET", V1 + "{dsCode}/marketState", call -> withFund(state, call,
                fund -> Backend.ok(Map.of("state", fund.open ? "OPEN" : "CLOSED", "workingHour", fund.workingHour))));
        backend.route("GET", V1 + "{dsCode}/account", call -> withFund(state, call, fund -> Backend.ok(account(state, fund))));
        backend.route("GET", V1 + "{dsCode}/limit", call -> withFund(state, call, fund -> {
            long amount = Long.parseLong(call.query.getOrDefault("amount", "0"));
            Backend.Reply refused = checkBuy(fund, amount, false);
            if (refused != null) return refused;
            String limit = state.queued.contains(fund.dsCode) ? "ALREADY_SUBMITTED"
                    : amount > fund.buyLimit ? "CLOSED" : "OPEN";
            return Backend.ok(Map.of("fundCode", fund.dsCode, "state", limit));
        }));
        backend.route("POST", V1 + "{dsCode}/limit", call -> withFund(state, call, fund -> {
            long amount = call.json().getAsJsonObject().get("amount").getAsLong();
            Backend.Reply refused = checkBuy(fund, amount, false);
            if (refused != null) return refused;
            if (!state.queued.add(fund.dsCode)) return Backend.error(409, "ALREADY_SUBMITTED", "A buy of this fund is queued already");
            state.addOrder(fund.dsCode, "BUY", "QUEUED", amount, 0);
            return Backend.ok(null);
        }));
        backend.route("POST", "/kd-composition/api/v3/payment", call -> {
            JsonObject body = call.json().getAsJsonObject();
            if (!body.has("dsCode")) return null; // not a fund payment: a broker charge (EtfRoutes) may be
            synchronized (state) {
                FundState.Fund fund = state.funds.get(body.get("dsCode").getAsString());
                if (fund == null) return Backend.error(404, "FUND_NOT_FOUND", "Unknown fund");
                long amount = Long.parseLong(body.get("amount").getAsString());
                Backend.Reply refused = checkBuy(fund, amount, true);
                if (refused != null) return refused;
                FundState.Order order = state.addOrder(fund.dsCode, "BUY", "DRAFT", amount, 0);
                String resNum = "R" + state.nextId();
                state.payments.put(resNum, new FundState.Payment(resNum, order.id));
                Map<String, Object> terminal = new HashMap<>();
                terminal.put("gatewayType", "ACH");
                terminal.put("merchantTerminalId", 1);
                terminal.put("allowed", true);
                Map<String, Object> bankApi = new HashMap<>();
                bankApi.put("gatewayType", "BANK_ACCOUNT_API");
                bankApi.put("merchantTerminalId", 2);
                bankApi.put("allowed", true);
                Map<String, Object> receipt = new HashMap<>();
                receipt.put("gatewayType", "RCP");
                receipt.put("merchantTerminalId", 3);
                receipt.put("allowed", true);
                return Backend.ok(Map.of("amount", amount, "paymentResNum", resNum,
                        "terminalDTOList", List.of(terminal, bankApi, receipt), "otpRequired", false));
            }
        });
        backend.route("POST", "/glusterproxy/api/v1/file/upload", call -> {
            if (!call.body.contains("filename=")) return Backend.error(400, "FILE_MISSING", "No file was sent");
            synchronized (state) {
                String name = "receipt-" + state.nextId() + ".jpg";
                state.uploadedFiles.add(name);
                return Backend.ok(List.of(Map.of("name", name, "token", "T" + name)));
            }
        });
        backend.route("POST", "/kd-composition/api/v3/payment/receipt", call -> {
            JsonObject body = call.json().getAsJsonObject();
            synchronized (state) {
                FundState.Payment payment = body.has("receiptCode") ? state.payments.get(body.get("receiptCode").getAsString()) : null;
                if (payment == null || payment.paid || payment.status != null) return Backend.error(404, "PAYMENT_NOT_FOUND", "No open payment");
                if (!body.has("documentName") || !state.uploadedFiles.contains(body.get("documentName").getAsString())) {
                    return Backend.error(400, "RECEIPT_IMAGE_MISSING", "Upload the receipt's photo first");
                }
                if (!body.has("trackingCode")) return Backend.error(400, "TRACKING_CODE_MISSING", "The receipt's tracking code is missing");
                payment.status = "WAITING_FOR_VERIFY_RCP";
                payment.receiptTrackingCode = body.get("trackingCode").getAsString();
                return Backend.ok(null);
            }
        });
        backend.route("GET", "/kd-composition/api/v3/payment/bank/{bankId}/deposits/{accountNumber}", call -> {
            synchronized (state) {
                FundState.Deposit deposit = state.deposits.get(call.path.get("bankId") + ":" + call.path.get("accountNumber"));
                if (deposit == null) return Backend.error(404, "DEPOSIT_NOT_FOUND", "No such account at this bank");
                return Backend.ok(Map.of("accountNumber", deposit.tangoId, "depositTitle", deposit.title,
                        "availableBalance", deposit.balance));
            }
        });
        backend.route("POST", "/kd-composition/api/v3/payment/ach-rtgs/{requestType}", call -> {
            JsonObject body = call.json().getAsJsonObject();
            String resNum = body.getAsJsonObject("data").get("resNum").getAsString();
            String source = body.getAsJsonObject("data").get("sourceAccountNumber").getAsString();
            synchronized (state) {
                FundState.Deposit deposit = null;
                for (FundState.Deposit d : state.deposits.values()) if (d.tangoId.equals(source)) deposit = d;
                FundState.Payment payment = state.payments.get(resNum);
                if (deposit == null) return Backend.error(400, "SOURCE_ACCOUNT_UNKNOWN", "Choose an account of yours to pay from");
                long due = 0;
                for (FundState.Order o : state.orders) if (payment != null && o.id.equals(payment.orderId)) due = o.amount;
                if (deposit.balance < due) return Backend.error(400, "INSUFFICIENT_BALANCE", "The account's balance is too low");
                FundState.Order order = pay(state, resNum);
                if (order != null) deposit.balance -= order.amount;
                if (order == null) return Backend.error(404, "PAYMENT_NOT_FOUND", "No open payment " + resNum);
                return Backend.ok(Map.of("amount", order.amount, "paymentResNum", resNum, "resultStatusCode", "SUCCESS"));
            }
        });
        backend.route("POST", "/kd-composition/api/v3/payment/bank/otp", call -> {
            synchronized (state) {
                state.bankOtp = state.newCode();
                state.bankOtpResNum = call.json().getAsJsonObject().get("resNum").getAsString();
                return Backend.ok(Map.of("operationTime", state.now()));
            }
        });
        backend.route("POST", "/kd-composition/api/v3/payment/bank/{bankCode}/branches/{branchCode}/accounts/{accountNumber}/verify", call -> {
            JsonObject body = call.json().getAsJsonObject();
            synchronized (state) {
                if (state.bankOtp == null || !state.bankOtp.equals(body.get("otpCode").getAsString())) {
                    return Backend.error(400, "WRONG_OTP", "The code is wrong");
                }
                state.bankOtp = null;
                FundState.Deposit deposit = state.deposits.get(call.path.get("bankCode") + ":" + call.path.get("accountNumber"));
                if (deposit == null) return Backend.error(400, "SOURCE_ACCOUNT_UNKNOWN", "Choose an account of yours to pay from");
                FundState.Order order = pay(state, state.bankOtpResNum);
                if (order == null) return Backend.error(404, "PAYMENT_NOT_FOUND", "No open payment");
                deposit.balance -= order.amount;
                Map<String, Object> receipt = new HashMap<>();
                receipt.put("amount", order.amount);
                receipt.put("paymentInstrument", "ACCOUNT");
                receipt.put("transactionStatus", "SUCCESS");
                receipt.put("transactionDate", order.date);
                receipt.put("trackCode", "T" + order.id);
                receipt.put("transactionId", order.id);
                receipt.put("resNum", state.bankOtpResNum);
                return Backend.ok(receipt);
            }
        });
        backend.route("GET", "/kd-composition/api/v3/payment/cancel/{transactionId}", call -> {
            synchronized (state) {
                for (FundState.Transaction t : state.transactions) {
                    if (t.id.equals(call.path.get("transactionId"))) return Backend.ok(Map.of("requestId", "REQ-" + t.id));
                }
                return Backend.error(404, "PAYMENT_NOT_FOUND", "No such payment");
            }
        });
        backend.route("POST", "/kd-funds/api/v3/funds/otp", call -> {
            synchronized (state) {
                state.fundOtp = state.newCode();
            }
            return Backend.ok(120);
        });
        backend.route("POST", "/kd-funds/api/v3/funds/otp/verify", call -> {
            synchronized (state) {
                if (state.fundOtp == null || !state.fundOtp.equals(call.query.get("code"))) {
                    return Backend.error(400, "WRONG_OTP", "The code is wrong");
                }
                state.fundOtp = null;
                String token = "T" + state.nextId();
                state.requestTokens.add(token);
                state.verifiedTrades.add(trade(call.json().getAsJsonObject()));
                return Backend.ok(Map.of("requestToken", token));
            }
        });
        backend.route("POST", "/kd-funds/api/v3/funds/{dsCode}/sell", call -> withFund(state, call, fund -> {
            long amount = call.json().getAsJsonObject().get("amount").getAsLong();
            if (!state.requestTokens.remove(String.valueOf(call.header("requestToken")))
                    && !state.verifiedTrades.remove("SUBMIT_SELL_REQUEST:" + amount)) {
                return Backend.error(400, "INVALID_REQUEST_TOKEN", "Confirm the sell with the code sent first");
            }
            long sellable = state.sellableUnits.getOrDefault(fund.dsCode, 0L);
            if (amount <= 0 || amount > sellable) return Backend.error(400, "NOT_ENOUGH_UNITS", "Only " + sellable + " units can be sold");
            state.sellableUnits.put(fund.dsCode, sellable - amount);
            state.addOrder(fund.dsCode, "SELL", "PENDING_USER_CONFIRM", amount * fund.unitPrice, amount);
            return Backend.ok(null);
        }));
        backend.route("GET", V1 + "{dsCode}/orders", call -> withFund(state, call, fund -> {
            List<String> types = call.queries("types");
            List<String> states = call.queries("states");
            List<Object> found = new ArrayList<>();
            for (FundState.Order order : state.orders) {
                if (order.dsCode.equals(fund.dsCode) && (types.isEmpty() || types.contains(order.type))
                        && (states.isEmpty() || states.contains(order.state))) found.add(order(order, fund));
            }
            return Backend.ok(page(call, found));
        }));
        backend.route("GET", V1 + "{dsCode}/orders/{orderId}", call -> withOrder(state, call, call.path.get("orderId"), order -> {
            Map<String, Object> detail = order(order, state.funds.get(order.dsCode));
            detail.put("events", List.of(Map.of("date", order.date, "state", order.state)));
            return Backend.ok(detail);
        }));
        backend.route("PATCH", V1 + "{dsCode}/orders/{orderId}/cancel",
                call -> withOrder(state, call, call.path.get("orderId"), order -> cancel(state, order)));
        backend.route("PATCH", "/kd-funds/api/v3/funds/{dsCode}/orders/cancel", call -> {
            JsonObject body = call.json().getAsJsonObject();
            synchronized (state) {
                if (state.verifiedTrades.remove(trade(body))) {
                    // the trade's OTP was verified before the cancel
                } else if (state.fundOtp == null || !state.fundOtp.equals(call.header("otpCode"))) {
                    return Backend.error(400, "WRONG_OTP", "The code is wrong");
                } else {
                    state.fundOtp = null;
                }
            }
            return withOrder(state, call, body.get("orderId").getAsString(), order -> cancel(state, order));
        });
        backend.route("PATCH", V1 + "{dsCode}/orders/{orderId}/confirm", call -> withOrder(state, call, call.path.get("orderId"), order -> {
            if (!order.state.equals("PENDING_USER_CONFIRM")) return Backend.error(400, "NOT_WAITING_FOR_CONFIRM", "The order waits for no confirmation");
            order.state = "PENDING";
            return Backend.ok(order(order, state.funds.get(order.dsCode)));
        }));
        backend.route("GET", V1 + "{dsCode}/transactions", call -> withFund(state, call, fund -> {
            List<String> types = call.queries("transactionTypes");
            List<String> payments = call.queries("paymentTypes");
            List<Object> found = new ArrayList<>();
            for (FundState.Transaction t : state.transactions) {
                if (t.dsCode.equals(fund.dsCode) && (types.isEmpty() || types.contains(t.transactionType))
                        && (payments.isEmpty() || payments.contains(t.paymentType))) {
                    found.add(Map.of("id", t.id, "date", t.date, "amount", t.amount, "description", t.description,
                            "transactionType", t.transactionType, "paymentType", t.paymentType));
                }
            }
            return Backend.ok(page(call, found));
        }));
    }

    /** The trade a fund OTP confirms (its type and amount), as the verified sell is matched. */
    private static String trade(JsonObject body) {
        String type = body.has("otpType") ? body.get("otpType").getAsString() : "";
        String amount = body.has("amount") ? body.get("amount").getAsString() : "";
        return type + ":" + amount;
    }

    private static final long DAY = 86_400_000L;

    /**
     * The overview's pages and the steps before a buy: the charts (NAV by period, rates of return
     * of the funds as indexes), questions, reinvestment, the VIP code and the referral code a buyer
     * may enter. Registered first: "ror-chart" would else read as a fund code.
     */
    private static void registerOverviewPages(Backend backend, FundState state) {
        backend.route("GET", V1 + "ror-chart/indexes", call -> {
            List<Object> indexes = new ArrayList<>();
            synchronized (state) {
                for (FundState.Fund fund : state.funds.values()) indexes.add(Map.of("code", fund.dsCode, "title", fund.name));
            }
            return Backend.ok(indexes);
        });
        backend.route("GET", V1 + "ror-chart", call -> {
            long from = Long.parseLong(call.query.get("from"));
            long to = Long.parseLong(call.query.get("to"));
            if (to < from) return Backend.error(400, "BAD_RANGE", "The range ends before it starts");
            List<Object> items = new ArrayList<>();
            for (long day = from; day <= to && items.size() < 400; day += DAY) {
                List<Object> details = new ArrayList<>();
                for (String code : call.queries("codes")) {
                    details.add(Map.of("code", code, "value", (day - from) / DAY * (Math.abs(code.hashCode()) % 5 + 1) / 100.0));
                }
                items.add(Map.of("targetDate", day, "details", details));
            }
            return Backend.ok(Map.of("rorChartItems", items));
        });
        backend.route("GET", V1 + "{dsCode}/chartData", call -> withFund(state, call, fund -> {
            int days = Map.of("ONE_MONTH", 30, "SIX_MONTHS", 180).getOrDefault(call.query.get("scale"), 365);
            int page = Integer.parseInt(call.query.getOrDefault("page", "0"));
            int pages = 3;
            if (page < 0 || page >= pages) return Backend.error(400, "BAD_PAGE", "No page " + page);
            List<Object> points = new ArrayList<>();
            long end = state.now() - (long) (pages - 1 - page) * days * DAY;
            for (int i = 0; i < 30; i++) {
                long age = (long) (pages - 1 - page) * days + (long) (29 - i) * days / 30;
                points.add(Map.of("date", end - (29 - i) * (long) days / 30 * DAY, "index", i, "value", fund.unitPrice - age * fund.unitPrice / 2000));
            }
            return Backend.ok(Map.of("content", points, "page", page, "totalPages", pages, "title", fund.name));
        }));
        backend.route("GET", V1 + "{dsCode}/faqs", call -> withFund(state, call,
                fund -> Backend.ok(state.faqs.getOrDefault(fund.dsCode, List.of()))));
        backend.route("GET", V1 + "{dsCode}/vip", call -> withFund(state, call,
                fund -> Backend.ok(Map.of("isBought", state.orders.stream().anyMatch(o -> o.dsCode.equals(fund.dsCode) && o.type.equals("BUY"))))));
        backend.route("POST", V1 + "vip/register", call -> {
            JsonObject body = call.json().getAsJsonObject();
            String code = body.has("vipCode") ? body.get("vipCode").getAsString().trim() : "";
            synchronized (state) {
                if (code.isEmpty()) return Backend.error(400, "VIP_CODE_EMPTY", "Enter your code");
                if (!state.vipCodes.contains(code)) return Backend.error(400, "VIP_CODE_INVALID", "The code is not valid");
                if (!state.registeredVipCodes.add(code)) return Backend.error(409, "VIP_CODE_USED", "The code is registered already");
            }
            return Backend.ok(null);
        });
        backend.route("GET", V1 + "{dsCode}/reinvest", call -> withFund(state, call,
                fund -> Backend.ok(Map.of("dsCode", fund.dsCode, "reinvest", state.reinvesting.contains(fund.dsCode)))));
        backend.route("PUT", V1 + "reinvest", call -> {
            JsonObject body = call.json().getAsJsonObject();
            synchronized (state) {
                String dsCode = body.get("dsCode").getAsString();
                if (!state.funds.containsKey(dsCode)) return Backend.error(404, "FUND_NOT_FOUND", "Unknown fund");
                if (body.get("reinvest").getAsBoolean()) state.reinvesting.add(dsCode); else state.reinvesting.remove(dsCode);
            }
            return Backend.ok(null);
        });
        backend.route("GET", "/kd-composition/api/v1/referrals/modals", call -> {
            List<Object> modals = new ArrayList<>();
            synchronized (state) {
                state.referralCampaigns.forEach((dsCode, id) -> {
                    if (!state.enteredReferralCodes.containsKey(id) && !state.deactivatedReferrals.contains(id)) {
                        modals.add(Map.of("productModalCode", dsCode, "referralTypeCategory", "PRODUCT_ONBOARDING", "referralTypeId", id));
                    }
                });
                long install = state.appInstallReferral;
                if (!state.enteredReferralCodes.containsKey(install) && !state.deactivatedReferrals.contains(install)) {
                    modals.add(Map.of("productModalCode", "APP", "referralTypeCategory", "APP_INSTALL", "referralTypeId", install));
                }
            }
            return Backend.ok(modals);
        });
        backend.route("POST", "/kd-composition/api/v1/referrals/{referralId}/submit", call -> {
            long id = Long.parseLong(call.path.get("referralId"));
            String code = call.query.getOrDefault("code", "").trim();
            synchronized (state) {
                if (!state.referralCampaigns.containsValue(id) && id != state.appInstallReferral) return Backend.error(404, "KDR-1001", "The campaign is over");
                if (!state.referralCodes.contains(code)) return Backend.error(400, "KDR-3003", "The code is not valid");
                state.enteredReferralCodes.put(id, code);
            }
            return Backend.ok(Map.of("massage", "Your friend's code " + code + " is registered"));
        });
        backend.route("PUT", "/kd-composition/api/v1/referrals/{referralId}/deactivate", call -> {
            synchronized (state) {
                state.deactivatedReferrals.add(Long.parseLong(call.path.get("referralId")));
            }
            return Backend.ok(null);
        });
    }

    /** Refuses a buy under the fund's minimum and, when overLimitRefused, one over its limit. */
    private static Backend.Reply checkBuy(FundState.Fund fund, long amount, boolean overLimitRefused) {
        if (amount < fund.minimumBuyAmount) {
            return Backend.error(400, "AMOUNT_LESS_THAN_MINIMUM", "The least you can buy is " + fund.minimumBuyAmount);
        }
        if (overLimitRefused && amount > fund.buyLimit) {
            return Backend.error(400, "FUND_LIMIT_EXCEEDED", "The fund takes at most " + fund.buyLimit + " now");
        }
        return null;
    }

    /** Pays the buy of an open payment: the order goes pending and the money shows as a transaction. */
    private static FundState.Order pay(FundState state, String resNum) {
        FundState.Payment payment = resNum == null ? null : state.payments.get(resNum);
        if (payment == null || payment.paid) return null;
        payment.paid = true;
        for (FundState.Order order : state.orders) {
            if (order.id.equals(payment.orderId)) {
                order.state = "PENDING";
                FundState.Fund fund = state.funds.get(order.dsCode);
                fund.buyLimit -= order.amount;
                state.addTransaction(order.dsCode, order.amount, "Buy of " + fund.name, "BUY", "DEBIT");
                return order;
            }
        }
        return null;
    }

    private static Backend.Reply cancel(FundState state, FundState.Order order) {
        if (!CANCELLABLE.contains(order.state)) return Backend.error(400, "NOT_CANCELLABLE", "The order is " + order.state);
        order.state = "CANCELED";
        if (order.type.equals("SELL")) state.sellableUnits.merge(order.dsCode, order.units, Long::sum);
        if (order.type.equals("BUY")) state.queued.remove(order.dsCode);
        return Backend.ok(null);
    }

    private static Backend.Reply withFund(FundState state, Backend.Call call, java.util.function.Function<FundState.Fund, Backend.Reply> handler) {
        synchronized (state) {
            FundState.Fund fund = state.funds.get(call.path.get("dsCode"));
            return fund == null ? Backend.error(404, "FUND_NOT_FOUND", "Unknown fund") : handler.apply(fund);
        }
    }

    private static Backend.Reply withOrder(FundState state, Backend.Call call, String orderId, java.util.function.Function<FundState.Order, Backend.Reply> handler) {
        synchronized (state) {
            Predicate<FundState.Order> wanted = o -> o.id.equals(orderId) && o.dsCode.equals(call.path.get("dsCode"));
            for (FundState.Order order : state.orders) {
                if (wanted.test(order)) return handler.apply(order);
            }
            return Backend.error(404, "ORDER_NOT_FOUND", "Unknown order");
        }
    }

    /** The page (page, size from the query) of the newest-first items, in the backend's page form. */
    private static Map<String, Object> page(Backend.Call call, List<Object> items) {
        int size = Integer.parseInt(call.query.getOrDefault("size", "20"));
        int pageNo = Integer.parseInt(call.query.getOrDefault("page", "0"));
        List<Object> newest = new ArrayList<>(items);
        java.util.Collections.reverse(newest);
        int from = Math.min(pageNo * size, newest.size());
        int to = Math.min(from + size, newest.size());
        int pages = (newest.size() + size - 1) / size;
        return Map.of("totalElements", newest.size(), "totalPages", pages, "first", pageNo == 0,
                "last", pageNo >= pages - 1, "content", newest.subList(from, to));
    }

    private static Map<String, Object> order(FundState.Order order, FundState.Fund fund) {
        Map<String, Object> map = new LinkedHashMap<>();
        map.put("id", order.id);
        map.put("state", order.state);
        map.put("type", order.type);
        map.put("date", order.date);
        map.put("lastModified", order.date);
        map.put("orderAmount", order.amount);
        map.put("numberOfShares", order.units);
        map.put("unitPrice", fund.unitPrice);
        return map;
    }

    private static Map<String, Object> overview(FundState state, FundState.Fund fund) {
        Map<String, Object> map = new LinkedHashMap<>();
        map.put("dsCode", fund.dsCode);
        map.put("id", fund.dsCode);
        map.put("productCode", "FUND_" + fund.dsCode);
        map.put("name", fund.name);
        map.put("type", fund.type);
        map.put("canBuy", fund.open && fund.buyState == null);
        map.put("buyState", fund.buyState);
        map.put("buyDisabledMessage", fund.buyDisabledMessage);
        map.put("additionalFields", List.of(Map.of("field", "productGroupCode", "device", "android", "version", 2,
                "changeType", "ST2", "value", "GROUP_" + fund.dsCode)));
        map.put("canSell", state.sellableUnits.getOrDefault(fund.dsCode, 0L) > 0);
        map.put("minBuyAmount", fund.minimumBuyAmount);
        map.put("minimumBuyAmount", fund.minimumBuyAmount);
        map.put("maxBuyAmount", fund.buyLimit);
        map.put("unitBuyAmount", fund.unitPrice);
        map.put("unitSellAmount", fund.unitPrice);
        map.put("queueable", fund.queueable);
        map.put("marketState", fund.open ? "OPEN" : "CLOSED");
        map.put("workingHour", fund.workingHour);
        map.put("sellProbationDuration", 0);
        map.put("blogLinks", state.blogLinks.getOrDefault(fund.dsCode, List.of()));
        map.put("links", state.links.getOrDefault(fund.dsCode, List.of()));
        return map;
    }

    private static Map<String, Object> account(FundState state, FundState.Fund fund) {
        long units = state.units.getOrDefault(fund.dsCode, 0L);
        long sellable = state.sellableUnits.getOrDefault(fund.dsCode, 0L);
        Map<String, Object> map = new HashMap<>();
        map.put("totalShares", units);
        map.put("sellableShares", sellable);
        map.put("totalShareValue", units * fund.unitPrice);
        map.put("sellableSharesValue", sellable * fund.unitPrice);
        map.put("fundOverview", overview(state, fund));
        return map;
    }

    private static Map<String, Object> assets(FundState state) {
        List<Object> assets = new ArrayList<>();
        synchronized (state) {
            for (FundState.Fund fund : state.funds.values()) {
                long units = state.units.getOrDefault(fund.dsCode, 0L);
                if (units == 0) continue;
                Map<String, Object> asset = new HashMap<>();
                asset.put("dsCode", fund.dsCode);
                asset.put("fundName", fund.name);
                asset.put("accountNumber", state.accountNumber);
                asset.put("fundType", fund.type);
                asset.put("remainingShares", units);
                asset.put("relationPriority", 1);
                asset.put("levantId", state.levantId);
                asset.put("partyName", state.partyName);
                assets.add(asset);
            }
        }
        return Map.of("assets", assets, "allFundActive", true);
    }
}
