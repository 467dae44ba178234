package stubs.backend;

/**
 * Stands in for the staging application's submission (PUT /usermgmt/api/v1/users/submit): an
 * application with every stage filled is submitted and waits for review; one with a stage left to
 * fill is refused. It shares the onboarding's applications (OnboardingState).
 */
public final class StagingRoutes {

    private StagingRoutes() {
    }

    public static void register(Backend backend, OnboardingState state) {
        backend.route("PUT", "/usermgmt/api/v1/users/submit", call -> {
            OnboardingState.Application application = state.applications.get(call.query.get("applicationId"));
            if (application == null) return Backend.error(404, "APPLICATION_NOT_FOUND", "No such application");
            if (application.stages.containsValue("EMPTY")) {
                return Backend.error(409, "APPLICATION_INCOMPLETE", "The application has stages left to fill");
            }
            application.status = "SUBMITTED";
            application.stagingState = "PENDING";
            return Backend.ok(OnboardingRoutes.json(application));
        });
    }
}
