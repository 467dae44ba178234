/*
 * Stand-in state for the onboarding routes (OnboardingRoutes): the applications by id with their
 * status, staging state and stages, the one-time code Sejam last sent for each, and the data Sejam
 * holds on the user.
 */
package stubs.backend;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class OnboardingState {

    public static final class Application {
        public final String id;
        public String status = "IN_PROGRESS";
        public String stagingState = "NEW";
        public String currentStage = "FETCHSEJAMDATA";
        public String productCode = "KIAN_KYC";
        /** Its product's type, as the app names them (OnBoardingProductType): a KYC onboarding. */
        public String productType = "KIAN_KYC";
        public final Map<String, String> stages = new LinkedHashMap<>();
        public String fullName;
        public String email;
        /** The work information last sent. */
        public com.google.gson.JsonObject workInfo;
        /** The application's sections of data by their key (IDENTITY, ADDRESS, EMAIL, ...), as its overview reads them. */
        public final Map<String, Object> sections = new LinkedHashMap<>();

        Application(String id) {
            this.id = id;
            stages.put("FETCHSEJAMDATA", "EMPTY");
            stages.put("ESIGN", "EMPTY");
        }
    }

    public final Map<String, Application> applications = new LinkedHashMap<>();

    /** The code Sejam last sent for an application; a fetch must bring it. */
    public final Map<String, String> sentCodes = new LinkedHashMap<>();

    /** The user's data at Sejam. */
    public final Map<String, Object> sejamData = new LinkedHashMap<>();

    /** The Sejam config's options that name an application's answers: by key (asset levels) and by code (investment purposes). */
    public final List<Map<String, Object>> titledOptions = List.of(Map.of("key", "HIGH", "title", "High"), Map.of("key", "LOW", "title", "Low"));
    public final List<Map<String, Object>> codedOptions = List.of(Map.of("code", "1", "title", "Saving"), Map.of("code", "2", "title", "Trading"));

    /**
     * Sejam's jobs; one with a title of its own fixes the applicant's job title, and one that needs a
     * work address must be sent with its province and city.
     */
    public final List<Map<String, Object>> jobs = List.of(Map.of("id", "11", "name", "Engineer", "title", ""),
            Map.of("id", "12", "name", "Teacher", "title", "Teacher"),
            Map.of("id", "13", "name", "Nurse", "title", "Nurse", "needWorkAddress", true));

    /** The config's provinces and cities. */
    public final List<Map<String, Object>> provinces = List.of(Map.of("id", 8, "name", "Tehran"));
    public final List<Map<String, Object>> cities = List.of(Map.of("id", 1, "name", "Tehran", "province_id", 8));

    private int nextCode = 123456;

    public OnboardingState() {
        sejamData.put("mobile", "09121234567");
        sejamData.put("accounts", new ArrayList<>(List.of(Map.of("accountNumber", "0101234567", "sheba", "IR120170000000101234567001"))));
    }

    public Application add(String id) {
        Application application = new Application(id);
        applications.put(id, application);
        return application;
    }

    String newCode(String applicationId) {
        String code = String.valueOf(nextCode++);
        sentCodes.put(applicationId, code);
        return code;
    }
}
