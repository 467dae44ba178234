package otp

/** Marks the start of verifying a one-time password; it holds when it started. */
class OtpSession {
    val startedAt: Long = System.currentTimeMillis()
}
