/*
 * Stand-in for the backend's start-up endpoints (api.APIs configs, APIsWithOtpToken.updateDevice),
 * answering from SplashState.
 */
package stubs.backend;

import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;

public final class SplashRoutes {

    private SplashRoutes() {
    }

    public static void register(Backend backend, SplashState state) {
        backend.route("GET", "/kd-composition/api/v1/configs/app-update", call -> Backend.ok(appUpdate(state)));
        backend.route("GET", "/kd-composition/api/v1/configs/general",
                call -> newer(call, state.configVersion, () -> Map.of("banks", state.banks, "disabledFeatures", List.of())));
        backend.route("GET", "/kd-composition/api/v1/configs/onboarding-cities",
                call -> newer(call, state.citiesVersion, () -> Map.of("provinces", state.provinces, "cities", state.cities)));
        backend.route("PUT", "/kd-composition/api/v1/devices/{deviceId}", call -> {
            Map<String, String> device = state.devices.get(call.path.get("deviceId"));
            if (device == null) return Backend.error(404, "DEVICE_NOT_FOUND", "Unknown device");
            JsonObject body = call.json().getAsJsonObject();
            for (String field : List.of("appVersion", "platformVersion", "pushToken")) {
                if (body.has(field) && !body.get(field).isJsonNull()) device.put(field, body.get(field).getAsString());
            }
            return Backend.ok(null);
        });
    }

    /** 204 when the caller's version (update time) is not older than the held one. */
    private static Backend.Reply newer(Backend.Call call, long version, Supplier<Object> values) {
        long held = Long.parseLong(call.query.getOrDefault("version", "0"));
        if (held >= version) return new Backend.Reply(204, null);
        return Backend.ok(Map.of("version", version, "values", values.get()));
    }

    private static Map<String, Object> appUpdate(SplashState state) {
        synchronized (state) {
            Map<String, Object> values = new LinkedHashMap<>();
            values.put("version", state.versionName);
            values.put("isMandatory", state.mandatory);
            values.put("versionCode", state.versionCode);
            values.put("versionName", state.versionName);
            values.put("minimumVersionCode", state.minimumVersionCode);
            values.put("minimumVersionName", state.versionName);
            values.put("changeLog", state.changeLog);
            values.put("downloadUrls", List.of(
                    Map.of("store", "CAFE_BAZAAR", "links", List.of(
                            link(state.storeLink, "STORE_LINK", "Open the store", true),
                            link(state.directLink, "DIRECT", "Direct download", false))),
                    Map.of("store", "WEB", "links", List.of(link(state.directLink, "DIRECT", "Direct download", true)))));
            return Map.of("version", state.appUpdateVersion, "values", values);
        }
    }

    private static Map<String, Object> link(String url, String type, String title, boolean isDefault) {
        return Map.of("url", url, "type", type, "title", title, "default", isDefault);
    }
}
