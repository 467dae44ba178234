package toolbar

/**
 * How a screen's toolbar goes back (BaseViewModel.setBackType).
 */
enum class BackType {
    DEFAULT,
    CLOSE
}
