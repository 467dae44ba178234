/*
 * Strings MessageActionDeserializer compares exactly against an action's type to choose its data
 * class.
 */
package digital.kian.kiandigital.data.model.inbox

enum class MessageActionType(val value: String) {
    URL("URL"),
    ONBOARDING("ONBOARDING")
}
