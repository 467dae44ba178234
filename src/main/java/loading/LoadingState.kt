package loading

/** How a screen shows that it is loading (LoadingType under the name some screens use). */
enum class LoadingState {
    DEFAULT
}
