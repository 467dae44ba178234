package paging

import livedata.SingleLiveEvent

/** Where a paged list stands: the next page to ask for, whether the last came, whether one is loading. */
class PageState(@get:JvmName("currentPage") var page: Int, var isLast: Boolean, val loading: SingleLiveEvent<Boolean>) {
    var offset: Int
        get() = page
        set(value) {
            page = value
        }

    var hasMore: Boolean
        get() = isLast
        set(value) {
            isLast = value
        }

    /** isLast and loading under the names the kartable's lists use. */
    var isLastPage: Boolean
        get() = isLast
        set(value) {
            isLast = value
        }

    val isLoading: SingleLiveEvent<Boolean> get() = loading

    val loadingMore get() = loading

    fun get() = loading

    fun getPage() = page

    /** last: whether the page just loaded is the final one. */
    fun setPageContentSize(last: Boolean) {
        isLast = last
    }
}
