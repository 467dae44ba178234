package loading

/** How a screen shows that it is loading. */
enum class LoadingType {
    DEFAULT
}
