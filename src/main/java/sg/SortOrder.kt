package sg

/**
 * A list's sort direction; value is how the backend's sort parameter names it.
 */
enum class SortOrder(val value: String) {
    ASCENDING("asc"),
    DESCENDING("desc")
}
