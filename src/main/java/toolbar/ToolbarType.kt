package toolbar

/**
 * Which set of toolbar buttons a screen shows.
 */
enum class ToolbarType {
    DEFAULT,
    HOME,
    ONBOARDING,
    STAGING
}
