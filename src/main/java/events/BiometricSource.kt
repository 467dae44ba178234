package events

/**
 * Where a recorded action came from.
 */
enum class BiometricSource {
    SDK
}
