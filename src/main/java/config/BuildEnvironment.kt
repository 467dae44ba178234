package config

/**
 * The environment this build was made for. There is one build, for production.
 */
object BuildEnvironment {

    private const val ENVIRONMENT = "production"

    fun isUat(): Boolean = ENVIRONMENT == "uat"
}
