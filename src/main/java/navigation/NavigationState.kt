package navigation

import javax.inject.Inject

/**
 * What the portfolio overview's navigation list needs besides the ids: the contract's start, which
 * the sections open with, and the list's title.
 */
class NavigationState @Inject constructor() {
    var startContractDate: Long = 0L
    var title: String? = null
}
