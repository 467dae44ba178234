/*
 * Stand-in for the backend's start of an onboarding application (the account a fund's buyer
 * chooses to open): a new application for the product group and the national code given, for the
 * user or the person named.
 */
package stubs.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.LinkedHashMap;
import java.util.Map;

public final class StartOnboardingRoutes {

    /** For each application started: the national code, and for whom (MYSELF, CHILD, ...). */
    public static final Map<String, String[]> started = new LinkedHashMap<>();

    private StartOnboardingRoutes() {
    }

    public static void register(Backend backend, OnboardingState state) {
        backend.route("POST", "/usermgmt/api/v1/users/start", call -> {
            JsonObject body = call.json().getAsJsonObject();
            synchronized (state) {
                OnboardingState.Application application = state.add("start-" + (state.applications.size() + 1));
                application.productCode = text(body.get("productGroupCode"));
                started.put(application.id, new String[]{text(body.get("nationalCode")), text(body.get("startOnboardingFor"))});
                return Backend.ok(OnboardingRoutes.json(application));
            }
        });
    }

    private static String text(JsonElement element) {
        return element == null || element.isJsonNull() ? null : element.getAsString();
    }
}
