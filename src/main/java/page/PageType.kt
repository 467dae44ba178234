package page

/** How a screen lays out its page; DEFAULT is the one layout there is. */
enum class PageType {
    DEFAULT
}
