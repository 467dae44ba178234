package status

/**
 * What a paged screen shows.
 */
enum class PageStatus {
    DEFAULT
}
