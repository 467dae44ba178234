/*
 * Stand-in for the backend's endpoints of the main screen's area (APIsWithOtpToken messages,
 * api.MainApis settings pages, APIsWithToken fund password, api.MainTokenApis portfolio followers,
 * the home's applications (with the onboarding ones) and promotions, the signed-in config, bank
 * accounts and saved IBANs, the user's activities and the people the user acts for), answering
 * from MainState.
 */
package stubs.backend;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public final class MainRoutes {

    private MainRoutes() {
    }

    public static void register(Backend backend, MainState state, PortfolioState portfolioState, OnboardingState onboarding, FundState funds) {
        registerHome(backend, state, portfolioState, funds);
        backend.route("GET", "/bambo/api/v1/activities", call -> {
            List<Map<String, Object>> matching = new ArrayList<>();
            String search = call.query.get("search");
            synchronized (state) {
                // the filter's person: one the user acts for (their levantId), else the user (none)
                String owner = state.others.stream().anyMatch(o -> Objects.equals(search, o.get("levantId"))) ? search : null;
                for (Map<String, Object> activity : state.activities) {
                    long time = ((Number) activity.get("timestamp")).longValue();
                    if (call.query.containsKey("state") && !call.query.get("state").equals(activity.get("state"))) continue;
                    if (call.query.containsKey("from") && time < Long.parseLong(call.query.get("from"))) continue;
                    if (call.query.containsKey("to") && time > Long.parseLong(call.query.get("to"))) continue;
                    if (search != null && !Objects.equals(activity.get("levantId"), owner)) continue;
                    matching.add(activity);
                }
            }
            int page = Integer.parseInt(call.query.getOrDefault("page", "0"));
            int size = Integer.parseInt(call.query.getOrDefault("size", "20"));
            return Backend.ok(page(matching, page, size));
        });
        backend.route("GET", "/kd-composition/api/v1/others", call -> {
            synchronized (state) {
                return Backend.ok(new ArrayList<>(state.others));
            }
        });
        backend.route("GET", "/kd-composition/api/v1/account/{bankId}", call -> {
            synchronized (state) {
                List<Map<String, Object>> accounts = state.bankAccounts.get(call.path.get("bankId"));
                if (accounts == null) return Backend.error(404, "BANK_NOT_FOUND", "No accounts at this bank");
                return Backend.ok(Map.of("response", new ArrayList<>(accounts)));
            }
        });
        backend.route("POST", "/kd-composition/api/v1/account/{bankId}", call -> {
            String depositNumber = call.json().getAsJsonObject().get("depositNumber").getAsString();
            synchronized (state) {
                List<Map<String, Object>> accounts = state.bankAccounts.getOrDefault(call.path.get("bankId"), List.of());
                if (accounts.stream().noneMatch(a -> depositNumber.equals(a.get("depositNumber")))) {
                    return Backend.error(400, "ACCOUNT_NOT_FOUND", "No such account at this bank");
                }
                if (!state.addedAccounts.contains(depositNumber)) state.addedAccounts.add(depositNumber);
                return Backend.ok(Map.of("isSuccess", true, "title", "Account added", "description", depositNumber));
            }
        });
        backend.route("GET", "/kd-composition/api/v1/account/{bankId}/help", call -> Backend.ok(Map.of(
                "title", "Adding an account", "text", "Sign in to the bank and allow access to your accounts", "icon", "")));
        backend.route("GET", "/kd-composition/api/v1/ibans", call -> {
            synchronized (state) {
                return Backend.ok(new ArrayList<>(state.ibans));
            }
        });
        backend.route("DELETE", "/kd-composition/api/v1/ibans/{id}", call -> {
            synchronized (state) {
                return state.ibans.removeIf(i -> call.path.get("id").equals(String.valueOf(i.get("id"))))
                        ? Backend.ok(null) : Backend.error(404, "IBAN_NOT_FOUND", "Unknown IBAN");
            }
        });
        backend.route("GET", "/usermgmt/api/v1/promotions", call -> {
            synchronized (state) {
                return Backend.ok(new ArrayList<>(state.promotions));
            }
        });
        backend.route("GET", "/kd-composition/api/v1/configs", call -> {
            List<Map<String, Object>> titles = new ArrayList<>();
            synchronized (state) {
                state.stagingTitles.forEach((stagingState, title) -> titles.add(Map.of("stagingState", stagingState, "stagingTitle", title)));
            }
            return Backend.ok(Map.of("version", 1, "values", Map.of("disabledFeatures", List.of(), "banks", new ArrayList<>(state.banks), "stagingDescription", titles)));
        });
        backend.route("GET", "/usermgmt/api/v1/onboarding/home", call -> {
            List<Map<String, Object>> applications;
            synchronized (state) {
                applications = new ArrayList<>(state.applications);
            }
            // the onboarding applications the user started, at their stage and staging state now
            synchronized (onboarding) {
                for (OnboardingState.Application application : onboarding.applications.values()) {
                    FundState.Fund fund = funds.funds.get(String.valueOf(application.productCode).replace("GROUP_", ""));
                    Map<String, Object> item = new LinkedHashMap<>();
                    item.put("applicationID", application.id);
                    item.put("productType", application.productType);
                    item.put("productName", fund == null ? application.productCode : fund.name);
                    item.put("currentStage", application.currentStage);
                    item.put("stagingState", application.stagingState);
                    item.put("stagingDescription", application.stagingState);
                    applications.add(item);
                }
            }
            return Backend.ok(Map.of("needsUserRegistration", false, "isImportedLead", false, "applications", applications));
        });
        backend.route("DELETE", "/usermgmt/api/v1/users/applications/{applicationId}", call -> {
            String id = call.path.get("applicationId");
            synchronized (onboarding) {
                if (onboarding.applications.remove(id) != null) return Backend.ok(null);
            }
            synchronized (state) {
                return state.applications.removeIf(a -> id.equals(a.get("applicationID")))
                        ? Backend.ok(null) : Backend.error(404, "APPLICATION_NOT_FOUND", "Unknown application");
            }
        });
        backend.route("GET", "/kd-portfolio/portfolio/v1/followers", call -> {
            List<Map<String, Object>> portfolios = new ArrayList<>();
            synchronized (state) {
                state.portfolioFollowers.forEach((id, followers) ->
                        portfolios.add(Map.of("portfolioId", id, "followerInfos", new ArrayList<>(followers))));
            }
            return Backend.ok(portfolios);
        });
        backend.route("DELETE", "/kd-portfolio/portfolio/v1/{portfolioId}/followers/{nationalCode}", call -> {
            synchronized (state) {
                List<Map<String, Object>> followers = state.portfolioFollowers.get(call.path.get("portfolioId"));
                if (followers == null || !followers.removeIf(f -> call.path.get("nationalCode").equals(f.get("nationalCode")))) {
                    return Backend.error(404, "FOLLOWER_NOT_FOUND", "No such follower");
                }
                if (followers.isEmpty()) state.portfolioFollowers.remove(call.path.get("portfolioId"));
                return Backend.ok(null);
            }
        });
        backend.route("PUT", "/kd-funds/api/v1/funds/{dsCode}/password/update", call -> {
            String dsCode = call.path.get("dsCode");
            com.google.gson.JsonObject body = call.json().getAsJsonObject();
            synchronized (state) {
                String held = state.fundPasswords.get(dsCode);
                if (held == null) return Backend.error(404, "FUND_NOT_FOUND", "Unknown fund account");
                if (!body.has("currentPassword") || !held.equals(body.get("currentPassword").getAsString())) {
                    return Backend.error(400, "WRONG_PASSWORD", "The current password is wrong");
                }
                state.fundPasswords.put(dsCode, body.get("newPassword").getAsString());
                return Backend.ok(null);
            }
        });
        backend.route("GET", "/kd-composition/api/v1/configs/about", call -> Backend.ok(Map.of("values", Map.of("url", state.aboutUrl))));
        backend.route("GET", "/kd-composition/api/v1/configs/faq", call -> {
            synchronized (state) {
                return Backend.ok(Map.of("values", Map.of("faqs", new ArrayList<>(state.faqs))));
            }
        });
        String messages = "/kd-composition/api/v1/messages";
        backend.route("GET", messages + "/unread", call -> Backend.ok(Map.of("unread", unread(state))));
        backend.route("GET", messages, call -> Backend.ok(messagePage(state,
                Integer.parseInt(call.query.getOrDefault("page", "0")),
                Integer.parseInt(call.query.getOrDefault("size", "20")))));
        backend.route("GET", messages + "/{messageId}", call -> {
            Map<String, Object> message = state.messages.get(call.path.get("messageId"));
            return message == null ? Backend.error(404, "MESSAGE_NOT_FOUND", "Unknown message") : Backend.ok(message);
        });
        backend.route("PATCH", messages + "/{messageId}/read", call -> setStatus(state, call, "READ"));
        backend.route("PATCH", messages + "/{messageId}/unread", call -> setStatus(state, call, "NEW"));
        backend.route("DELETE", messages + "/{messageId}", call -> {
            synchronized (state) {
                return state.messages.remove(call.path.get("messageId")) == null
                        ? Backend.error(404, "MESSAGE_NOT_FOUND", "Unknown message") : Backend.ok(null);
            }
        });
    }

    private static synchronized long unread(MainState state) {
        return state.messages.values().stream().filter(m -> "NEW".equals(m.get("status"))).count();
    }

    /** A page of the messages, newest first, with the paging fields. */
    private static Map<String, Object> messagePage(MainState state, int page, int size) {
        List<Map<String, Object>> all;
        synchronized (state) {
            all = new ArrayList<>(state.messages.values());
        }
        all.sort(Comparator.comparing((Map<String, Object> m) -> (Long) m.get("createDateTime")).reversed());
        return page(all, page, size);
    }

    /** One page of items with the paging fields. */
    private static Map<String, Object> page(List<Map<String, Object>> all, int page, int size) {
        int from = Math.min(page * size, all.size());
        int to = Math.min(from + size, all.size());
        int pages = (all.size() + size - 1) / size;
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("content", all.subList(from, to));
        body.put("first", page == 0);
        body.put("last", page >= pages - 1);
        body.put("number", page);
        body.put("numberOfElements", to - from);
        body.put("size", size);
        body.put("totalElements", all.size());
        body.put("totalPages", pages);
        return body;
    }

    private static Backend.Reply setStatus(MainState state, Backend.Call call, String status) {
        synchronized (state) {
            Map<String, Object> message = state.messages.get(call.path.get("messageId"));
            if (message == null) return Backend.error(404, "MESSAGE_NOT_FOUND", "Unknown message");
            message.put("status", status);
            return Backend.ok(null);
        }
    }

    /**
     * The home tab's bank accounts (the added ones, their statements, adding at a supported bank),
     * transfers confirmed by the bank's OTP, and the portfolio card (activated by national code, it
     * lists the portfolios that code owns).
     * Registered before the account/{bankId} routes, whose pattern would take these paths.
     */
    private static void registerHome(Backend backend, MainState state, PortfolioState portfolioState, FundState funds) {
        backend.route("GET", "/kd-composition/api/v1/supportable-banks", call -> {
            List<Object> ids = new ArrayList<>();
            synchronized (state) {
                for (Map<String, Object> bank : state.banks) if (state.bankAccounts.containsKey(bank.get("id"))) ids.add(bank.get("id"));
            }
            return Backend.ok(ids);
        });
        backend.route("GET", "/kd-composition/api/v1/account/activated", call -> {
            List<Map<String, Object>> activated = new ArrayList<>();
            synchronized (state) {
                state.bankAccounts.forEach((bankId, accounts) -> {
                    for (Map<String, Object> account : accounts) {
                        Object number = account.get("depositNumber");
                        if (!state.addedAccounts.contains(number)) continue;
                        long balance = state.balances.getOrDefault(number, 0L);
                        activated.add(Map.of("id", state.addedAccounts.indexOf(number) + 1L, "bankId", bankId,
                                "accountNumber", number, "description", account.get("depositTitle"),
                                "balance", balance, "availableBalance", balance));
                    }
                });
            }
            return Backend.ok(Map.of("response", activated, "hasResponse", !activated.isEmpty()));
        });
        backend.route("GET", "/kd-composition/api/v1/account/help", call -> {
            synchronized (state) {
                return Backend.ok(Map.of("data", new ArrayList<>(state.bankHelpPages)));
            }
        });
        backend.route("GET", "/kd-composition/api/v3/payment/bank/{bankId}/deposits/{accountNumber}/statements", call -> {
            String number = call.path.get("accountNumber");
            synchronized (state) {
                // The bank answers only for an account the user added (signed in to the bank for).
                if (!state.addedAccounts.contains(number)) return Backend.error(400, "BANK_LOGIN_NEEDED", "Sign in to the bank first");
                return Backend.ok(statementPage(state.bankStatements.getOrDefault(number, List.of()), call));
            }
        });
        backend.route("GET", "/kd-composition/api/v1/account/{accountNumber}/statements", call -> {
            synchronized (state) {
                return Backend.ok(statementPage(state.kdStatements.getOrDefault(call.path.get("accountNumber"), List.of()), call));
            }
        });
        backend.route("POST", "/kd-composition/api/v3/payment/transfer", call -> {
            com.google.gson.JsonObject body = call.json().getAsJsonObject();
            long amount = body.get("amount").getAsLong();
            String source = body.getAsJsonObject("sourceInfo").get("tangoAccountId").getAsString();
            String destination = body.getAsJsonObject("destinationInfo").get("identifier").getAsString();
            synchronized (state) {
                if (!state.addedAccounts.contains(source)) return Backend.error(404, "ACCOUNT_NOT_FOUND", "Unknown source account");
                if (amount <= 0) return Backend.error(400, "INVALID_AMOUNT", "The amount must be positive");
                if (amount > state.balances.getOrDefault(source, 0L)) return Backend.error(400, "INSUFFICIENT_BALANCE", "Not enough balance");
                return Backend.ok(Map.of("resNum", state.newTransfer(source, destination, amount)));
            }
        });
        backend.route("POST", "/kd-composition/api/v3/payment/bank/otp/submit", call -> {
            com.google.gson.JsonObject body = call.json().getAsJsonObject();
            synchronized (state) {
                MainState.Transfer transfer = state.transfers.get(body.get("resNum").getAsString());
                if (transfer == null) return Backend.error(404, "TRANSFER_NOT_FOUND", "No open transfer");
                // the code the bank sent for it last: its own, or one the app asked the bank for since
                String sent = body.get("resNum").getAsString().equals(funds.bankOtpResNum) ? funds.bankOtp : transfer.otp;
                if (!sent.equals(body.get("otpCode").getAsString())) return Backend.error(400, "WRONG_OTP", "The code is wrong");
                state.transfers.remove(body.get("resNum").getAsString());
                state.balances.merge(transfer.source, -transfer.amount, Long::sum);
                long date = System.currentTimeMillis();
                String trackCode = String.valueOf(date % 100000000L);
                state.kdStatements.computeIfAbsent(transfer.source, k -> new ArrayList<>()).add(0, Map.of(
                        "amount", -transfer.amount, "date", String.valueOf(date), "description", "Transfer to " + transfer.destination));
                state.addActivity("t" + trackCode, transfer.amount, "SUCCESS", date, "Transfer to " + transfer.destination, null);
                return Backend.ok(Map.of("amount", transfer.amount, "date", date, "trackCode", trackCode,
                        "sourceInfo", Map.of("identifier", transfer.source, "ownerName", "Account owner"),
                        "destinationInfo", Map.of("identifier", transfer.destination, "ownerName", "Destination owner")));
            }
        });
        backend.route("GET", "/kd-portfolio/portfolio/v1/base-report", call -> {
            synchronized (state) {
                List<Map<String, Object>> list = state.portfolios.get(call.header("levantId"));
                return list == null ? Backend.ok(Map.of("isActive", false)) : Backend.ok(new ArrayList<>(list));
            }
        });
        backend.route("POST", "/kd-portfolio/portfolio/v1/activate", call -> {
            String code = call.query.getOrDefault("nationalCode", "");
            if (!code.matches("\\d{10}")) return Backend.error(400, "INVALID_NATIONAL_CODE", "The national code is not valid");
            synchronized (state) {
                state.portfolios.putIfAbsent(code, portfolioState.baseReport(code));
            }
            return Backend.ok(null);
        });
    }

    private static Map<String, Object> statementPage(List<Map<String, Object>> lines, Backend.Call call) {
        int page = Integer.parseInt(call.query.getOrDefault("page", "0"));
        int size = Integer.parseInt(call.query.getOrDefault("size", "20"));
        int from = Math.min(page * size, lines.size()), to = Math.min(from + size, lines.size());
        return Map.of("content", new ArrayList<>(lines.subList(from, to)), "last", to == lines.size());
    }
}
