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

    /** A mobile number in its 0-leading form: 09 and nine more digits. */
    fun isValidPhone(phone: String): Boolean = Regex("09\\d{9}").matches(phone)
}
