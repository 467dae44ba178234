package gl

/**
 * A named value recorded with an action.
 */
sealed class EventParam(val key: String, val value: String) {
    class Amount(value: String) : EventParam("amount", value)
    class Name(value: String) : EventParam("name", value)
    class DsCode(value: String) : EventParam("dsCode", value)
}
