package digital.kian.kiandigital.util

/**
 * Time arithmetic on epoch milliseconds.
 */
object TimeUtils {

    /**
     * Whole seconds from now until expiryTimeMillis; zero or less once it has passed.
     */
    fun remainingSeconds(expiryTimeMillis: Long): Long =
        (expiryTimeMillis - System.currentTimeMillis()) / 1000
}
