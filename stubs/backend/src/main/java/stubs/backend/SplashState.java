/*
 * Stand-in state for the app's start-up routes (SplashRoutes): the app-update record, the
 * environments, the config and the onboarding cities, each with its update time, and the devices.
 */
package stubs.backend;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class SplashState {

    /** The latest release; tests publish newer ones with publishAppUpdate. */
    public int versionCode = 338;
    public String versionName = "4.14.19";
    public int minimumVersionCode = 300;
    public boolean mandatory = false;
    public List<String> changeLog = new ArrayList<>(List.of("First release"));
    public String storeLink = "https://store.example/app";
    public String directLink = "https://download.example/app.apk";
    /** Update time of the app-update record (epoch ms). */
    public long appUpdateVersion = 1_700_000_000_000L;

    /** Update time of the general config; its banks are the only list in it. */
    public long configVersion = 1_700_000_000_000L;
    public final List<Map<String, Object>> banks = new ArrayList<>(List.of(Map.of(
            "id", "1", "name", "Sample Bank", "iin", List.of("603799"), "logo", "", "logoV2", "",
            "iinLenght", 6, "minTransaction", 10000, "cardToCard", true, "regex", "^603799\\d{10}$",
            "design", Map.of())));

    /** Update time of the onboarding provinces and cities. */
    public long citiesVersion = 1_700_000_000_000L;
    public final List<Map<String, Object>> provinces = new ArrayList<>(List.of(
            Map.of("id", 1, "name", "Tehran"), Map.of("id", 2, "name", "Isfahan")));
    public final List<Map<String, Object>> cities = new ArrayList<>(List.of(
            Map.of("id", 11, "name", "Tehran", "province_id", 1),
            Map.of("id", 12, "name", "Rey", "province_id", 1),
            Map.of("id", 21, "name", "Isfahan", "province_id", 2),
            Map.of("id", 22, "name", "Kashan", "province_id", 2)));

    /** Devices by id: appVersion, platformVersion, pushToken. */
    public final Map<String, Map<String, String>> devices = new ConcurrentHashMap<>();

    /** Publishes a new release: a new app-update record with a later update time. */
    public synchronized void publishAppUpdate(int versionCode, String versionName, int minimumVersionCode, boolean mandatory) {
        this.versionCode = versionCode;
        this.versionName = versionName;
        this.minimumVersionCode = minimumVersionCode;
        this.mandatory = mandatory;
        appUpdateVersion = Math.max(System.currentTimeMillis(), appUpdateVersion + 1);
    }
}
