package events

/**
 * The extra values recorded with an action.
 */
class BiometricPayload(val values: Map<String, String>) {

    class Builder {
        fun build() = BiometricPayload(emptyMap())
    }

    override fun toString() = values.toString()
}
