package logging

/**
 * Writes one log line somewhere.
 */
interface LogAdapter {
    fun log(priority: Int, tag: String, message: String)
}
