package viewstate

import javax.inject.Inject

/** The order list screen's own state; the list itself lives in its view model. */
class FundOrderViewState @Inject constructor()
