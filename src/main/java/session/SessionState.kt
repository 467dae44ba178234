package session

import config.AppEnvironment

/**
 * Whether the session's environment is to be checked when the login screens open: in a build that
 * lets the user pick the environment (AppEnvironment), the stored one must be there first.
 */
object SessionState {

    @JvmStatic
    fun isReady(): Boolean = AppEnvironment.shouldCheckEnvironment()
}
