package analytics

/**
 * How an action ended.
 */
sealed class ActionResult(val value: String) {
    class Failed : ActionResult("failed")
}
