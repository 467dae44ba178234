/*
 * Stand-in for the backend's onboarding endpoints: an application by id, the Sejam one-time code
 * and the Sejam data fetched with it (a wrong or missing code is refused), the fetched data's
 * overview and its confirmation, which moves the application on to its e-signature; the applicant's
 * full name and email; the config's provinces and cities, and an IBAN's account looked up (an IBAN
 * failing its check digits is refused); Sejam's jobs and the applicant's work information (a job
 * Sejam does not list, or no workplace, is refused).
 */
package stubs.backend;

import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class OnboardingRoutes {

    /** The state of the onboarding routes last registered (tests add applications to it). */
    public static volatile OnboardingState state;

    private OnboardingRoutes() {
    }

    public static void register(Backend backend, OnboardingState state) {
        OnboardingRoutes.state = state;
        backend.route("GET", "/usermgmt/api/v1/users/applications/{applicationId}", call -> {
            OnboardingState.Application application = state.applications.get(call.path.get("applicationId"));
            return application == null ? notFound() : Backend.ok(json(application));
        });
        backend.route("GET", "/usermgmt/api/v1/sjm/requestKyc/{applicationId}", call -> {
            String id = call.path.get("applicationId");
            if (!state.applications.containsKey(id)) return notFound();
            state.newCode(id);
            return Backend.ok(Map.of());
        });
        backend.route("POST", "/usermgmt/api/v1/sjm/fetch", call -> {
            JsonObject body = call.json().getAsJsonObject();
            String id = body.get("applicationId").getAsString();
            OnboardingState.Application application = state.applications.get(id);
            if (application == null) return notFound();
            String otp = body.has("otp") && !body.get("otp").isJsonNull() ? body.get("otp").getAsString() : null;
            if (otp == null || !otp.equals(state.sentCodes.get(id))) {
                return Backend.error(400, "INVALID_OTP", "The code is not correct");
            }
            state.sentCodes.remove(id);
            application.stages.put("FETCHSEJAMDATA", "FILLED");
            return Backend.ok(state.sejamData);
        });
        backend.route("GET", "/usermgmt/api/v1/sjm/{applicationId}/overview", call -> {
            OnboardingState.Application application = state.applications.get(call.path.get("applicationId"));
            if (application == null) return notFound();
            if (!"FILLED".equals(application.stages.get("FETCHSEJAMDATA"))) {
                return Backend.error(409, "SEJAM_NOT_FETCHED", "The Sejam data is not fetched yet");
            }
            return Backend.ok(state.sejamData);
        });
        backend.route("PUT", "/usermgmt/api/v1/sjm/{applicationId}/overview/confirm", call -> {
            OnboardingState.Application application = state.applications.get(call.path.get("applicationId"));
            if (application == null) return notFound();
            if (!"FILLED".equals(application.stages.get("FETCHSEJAMDATA"))) {
                return Backend.error(409, "SEJAM_NOT_FETCHED", "The Sejam data is not fetched yet");
            }
            application.status = "CONFIRMED";
            application.stagingState = "PENDING_ESIGN";
            application.currentStage = "ESIGN";
            return Backend.ok(json(application));
        });
        registerEsign(backend, state);
        registerPerson(backend, state);
        registerBank(backend, state);
        registerWork(backend, state);
    }

    /** The applicant's personal data: the full name and the email, each kept on its application. */
    private static void registerPerson(Backend backend, OnboardingState state) {
        backend.route("PUT", "/usermgmt/api/v1/persons", call -> {
            JsonObject body = call.json().getAsJsonObject();
            OnboardingState.Application application = state.applications.get(body.get("applicationId").getAsString());
            if (application == null) return notFound();
            String first = body.get("firstName").getAsString().trim();
            String last = body.get("lastName").getAsString().trim();
            if (first.isEmpty() || last.isEmpty()) {
                return Backend.error(400, "INVALID_NAME", "The first and last name are required");
            }
            application.fullName = first + " " + last;
            return Backend.ok(json(application));
        });
        backend.route("PUT", "/usermgmt/api/v1/persons/email", call -> {
            OnboardingState.Application application = state.applications.get(call.query.get("applicationId"));
            if (application == null) return notFound();
            String email = call.query.get("email");
            if (email == null || !email.matches("[^@\\s]+@[^@\\s]+\\.[a-zA-Z]{2,}")) {
                return Backend.error(400, "INVALID_EMAIL", "The email is not valid");
            }
            application.email = email;
            return Backend.ok(json(application));
        });
    }

    /** The e-signature: the product's forms, a form's PDF, the signing code, and the submission. */
    private static void registerEsign(Backend backend, OnboardingState state) {
        backend.route("GET", "/usermgmt/api/v1/{context}/form/{productCode}/getMyForms", call -> {
            OnboardingState.Application application = state.applications.get(call.query.get("applicationId"));
            if (application == null) return notFound();
            boolean signed = "SUBMITTED".equals(application.status);
            return Backend.ok(List.of(Map.of("id", 1, "code", "CONTRACT", "title", "Contract", "printed", false,
                    "signed", signed, "required", true)));
        });
        backend.route("GET", "/usermgmt/api/v1/{context}/form/{formId}/pdf", call ->
                state.applications.containsKey(call.query.get("applicationId"))
                        ? Backend.raw(pdf("Form " + call.path.get("formId") + " of application " + call.query.get("applicationId")))
                        : notFound());
        backend.route("GET", "/usermgmt/api/v1/esign/sendOTP/{applicationId}", call -> {
            String id = call.path.get("applicationId");
            if (!state.applications.containsKey(id)) return notFound();
            state.newCode(id);
            return Backend.ok(Map.of("reult", "SENT"));
        });
        backend.route("POST", "/usermgmt/api/v1/esign/verifyOtp", call -> {
            JsonObject body = call.json().getAsJsonObject();
            String id = body.get("applicationId").getAsString();
            OnboardingState.Application application = state.applications.get(id);
            if (application == null) return notFound();
            if (!body.get("otp").getAsString().equals(state.sentCodes.get(id))) {
                return Backend.error(400, "INVALID_OTP", "The code is not correct");
            }
            state.sentCodes.remove(id);
            application.stages.put("ESIGN", "FILLED");
            application.status = "SUBMITTED";
            application.currentStage = null;
            return Backend.ok(json(application));
        });
        backend.route("PUT", "/usermgmt/api/v1/users/applications/{applicationId}/submit", call -> {
            OnboardingState.Application application = state.applications.get(call.path.get("applicationId"));
            if (application == null) return notFound();
            if (application.stages.containsValue("EMPTY")) {
                return Backend.error(409, "APPLICATION_INCOMPLETE", "The application has stages left to fill");
            }
            application.stagingState = "PENDING";
            return Backend.ok(json(application));
        });
    }

    private static void registerWork(Backend backend, OnboardingState state) {
        backend.route("GET", "/kd-composition/api/v1/configs/sejam", call -> Backend.ok(Map.of("config", Map.of("jobs", state.jobs, "titledOptions", state.titledOptions, "codedOptions", state.codedOptions))));
        backend.route("GET", "/kd-composition/api/v1/configs/sejam/update", call -> Backend.ok(Map.of("config", Map.of("jobs", state.jobs, "titledOptions", state.titledOptions, "codedOptions", state.codedOptions))));
        backend.route("PUT", "/usermgmt/api/v1/sjm/work-info/{applicationId}", call -> {
            OnboardingState.Application application = state.applications.get(call.path.get("applicationId"));
            if (application == null) return notFound();
            JsonObject body = call.json().getAsJsonObject();
            String jobId = body.has("jobId") ? body.get("jobId").getAsString() : "";
            String workplace = body.has("workplaceName") ? body.get("workplaceName").getAsString().trim() : "";
            if (state.jobs.stream().noneMatch(job -> job.get("id").equals(jobId)) || workplace.isEmpty()) {
                return Backend.error(400, "INVALID_WORK_INFO", "The job and workplace are required");
            }
            boolean needsAddress = state.jobs.stream().anyMatch(job -> job.get("id").equals(jobId) && job.containsKey("needWorkAddress"));
            if (needsAddress && !(body.has("province") && body.has("city"))) {
                return Backend.error(400, "INVALID_WORK_ADDRESS", "The work address's province and city are required");
            }
            application.workInfo = body;
            application.stages.put("WORK_INFO", "FILLED");
            return Backend.ok(json(application));
        });
    }

    private static void registerBank(Backend backend, OnboardingState state) {
        backend.route("GET", "/kd-composition/api/v1/configs/cities", call ->
                Backend.ok(Map.of("result", Map.of("provinces", state.provinces, "cities", state.cities))));
        backend.route("GET", "/kd-composition/api/v4/info/{applicationId}", call -> {
            OnboardingState.Application application = state.applications.get(call.path.get("applicationId"));
            if (application == null) return notFound();
            String sheba = "IR" + call.query.getOrDefault("Sheba", "");
            if (!validIban(sheba)) return Backend.error(400, "INVALID_IBAN", "The IBAN is not valid");
            Map<String, Object> account = new LinkedHashMap<>();
            account.put("name", application.fullName);
            account.put("accountNumber", sheba.substring(7).replaceFirst("^0+", ""));
            account.put("accountType", "SHORTTERM");
            account.put("sheba", sheba);
            account.put("accountInfo", Map.of("branchCode", sheba.substring(4, 7)));
            return Backend.ok(account);
        });
    }

    /** IR, two check digits and 22 digits, whose ISO 7064 remainder (mod 97) is 1. */
    private static boolean validIban(String iban) {
        if (!iban.matches("IR\\d{24}")) return false;
        String digits = iban.substring(4) + "1827" + iban.substring(2, 4);
        return new java.math.BigInteger(digits).mod(java.math.BigInteger.valueOf(97)).intValue() == 1;
    }

    /** A one-page PDF (A4) that reads text. */
    private static byte[] pdf(String text) {
        String page = "BT /F1 18 Tf 72 760 Td (" + text + ") Tj ET";
        return ("%PDF-1.4\n1 0 obj<</Type/Catalog/Pages 2 0 R>>endobj\n2 0 obj<</Type/Pages/Kids[3 0 R]/Count 1>>endobj\n"
                + "3 0 obj<</Type/Page/Parent 2 0 R/MediaBox[0 0 595 842]/Contents 4 0 R"
                + "/Resources<</Font<</F1<</Type/Font/Subtype/Type1/BaseFont/Helvetica>>>>>>>>endobj\n4 0 obj<</Length "
                + page.length() + ">>stream\n" + page + "\nendstream endobj\ntrailer<</Root 1 0 R>>\n%%EOF").getBytes();
    }

    private static Backend.Reply notFound() {
        return Backend.error(404, "APPLICATION_NOT_FOUND", "No such application");
    }

    static Map<String, Object> json(OnboardingState.Application application) {
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("applicationID", application.id);
        info.put("applicationStatus", application.status);
        info.put("stagingState", application.stagingState);
        info.put("currentStage", application.currentStage);
        info.put("subtitle", "");
        info.put("stagingDescription", "");
        info.put("thirdParty", false);
        info.put("products", List.of(application.productCode));
        info.put("productType", application.productType);
        List<Map<String, Object>> stages = new ArrayList<>();
        List<Map<String, Object>> errors = new ArrayList<>();
        int order = 1;
        for (Map.Entry<String, String> stage : application.stages.entrySet()) {
            stages.add(Map.of("stageType", stage.getKey(), "order", order, "title", stage.getKey(),
                    "state", stage.getValue(), "isEnabled", true));
            if ("ERROR".equals(application.stagingState) && "EMPTY".equals(stage.getValue())) {
                errors.add(Map.of("stage", stage.getKey(), "order", order, "title", stage.getKey(), "state", "EMPTY"));
            }
            order++;
        }
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("applicationInfo", info);
        result.put("stages", stages);
        result.put("errors", Map.of("items", errors));
        result.put("sections", application.sections);
        result.put("product", Map.of("code", application.productCode));
        result.put("startOnboardingDto", Map.of("startOnboardingFor", "MYSELF", "product", application.productCode));
        return result;
    }
}
