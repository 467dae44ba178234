package paging

import livedata.SingleLiveEvent

/**
 * Where a paged list stands: the page to ask for next, whether the last page came, and whether a
 * page is loading.
 */
class PageState(
    var page: Int,
    var isLastPage: Boolean,
    val isLoading: SingleLiveEvent<Boolean>
)
