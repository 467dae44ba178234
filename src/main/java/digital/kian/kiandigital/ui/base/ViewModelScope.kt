package digital.kian.kiandigital.ui.base

/**
 * Whose ViewModelStore a fragment takes a view model from, so that it shares the instance with
 * that owner.
 */
enum class ViewModelScope {
    FRAGMENT,
    ACTIVITY,
    PARENT_FRAGMENT,
    TARGET_FRAGMENT
}
