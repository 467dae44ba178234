/*
 * Stand-in for the backend's fund account endpoints (APIsWithToken): changing the user name and
 * password of the user's account at a fund, and the fund's licence form, from FundAccountState.
 */
package stubs.backend;

import com.google.gson.JsonObject;

public final class FundAccountRoutes {

    private FundAccountRoutes() {
    }

    public static void register(Backend backend, FundAccountState state) {
        backend.route("PUT", "/kd-funds/api/v1/funds/{dsCode}/password/change", call -> {
            JsonObject body = call.json().getAsJsonObject();
            synchronized (state) {
                String[] held = state.credentials.get(call.path.get("dsCode"));
                if (held == null) return Backend.error(404, "FUND_NOT_FOUND", "Unknown fund account");
                if (!held[0].equals(text(body, "oldUserName")) || !held[1].equals(text(body, "oldPassword"))) {
                    return Backend.error(400, "WRONG_CREDENTIALS", "The current user name or password is wrong");
                }
                state.credentials.put(call.path.get("dsCode"), new String[] {text(body, "newUserName"), text(body, "newPassword")});
                return Backend.ok(null);
            }
        });
        backend.route("GET", "/kd-funds/api/v1/forms/{formId}", call -> {
            synchronized (state) {
                byte[] licence = state.licences.get(call.query.get("dsName"));
                return licence == null || !call.path.get("formId").equals("LICENCE_FORM")
                        ? Backend.error(404, "FORM_NOT_FOUND", "No such form") : Backend.ok(new String(licence));
            }
        });
    }

    private static String text(JsonObject body, String name) {
        return body.has(name) && !body.get(name).isJsonNull() ? body.get(name).getAsString() : null;
    }
}
