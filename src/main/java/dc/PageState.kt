package dc

import livedata.SingleLiveEvent

/**
 * A paged list's position: the page to load next, whether more pages follow, and loading.
 */
class PageState(page: Int, hasMore: Boolean, val loading: SingleLiveEvent<Boolean>) {

    var page = page
        private set
    var hasMore = hasMore
        private set

    fun updatePage(page: Int) {
        this.page = page
    }

    fun updateHasMore(hasMore: Boolean) {
        this.hasMore = hasMore
    }
}
