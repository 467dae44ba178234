package uk

import kotlin.math.ceil

object TimeUtils {

    /**
     * Whole seconds left until expiryTimeMillis (epoch milliseconds), rounded up, so a countdown
     * shows 1 until the last moment; 0 or less once it has passed.
     */
    fun remainingSeconds(expiryTimeMillis: Long): Long =
        ceil((expiryTimeMillis - System.currentTimeMillis()) / 1000.0).toLong()
}
