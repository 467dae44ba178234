package al

/** The kinds of deep link the app opens, by the link's first path segment. */
enum class DeepLinkType(val value: String) {
    FUNDS("funds")
}
