package config

/**
 * Which backend family this build talks to. This build is a development build: it lets the user
 * pick the environment (the select-environment screen) and checks the current one at start.
 */
object AppEnvironment {

    private const val DEV = true

    fun isDev(): Boolean = DEV

    fun isProduction(): Boolean = !DEV

    fun shouldCheckEnvironment(): Boolean = isDev()
}
