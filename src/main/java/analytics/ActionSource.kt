package analytics

/**
 * Who caused an action: the app itself or the user.
 */
enum class ActionSource {
    SYSTEM,
    USER
}
