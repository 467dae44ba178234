package adapter

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import paging.PageState

/**
 * Asks for the next page when the list is scrolled to its end, unless a page is loading or the
 * last one came.
 */
open class PagingScrollListener(
    private val layoutManager: LinearLayoutManager,
    private val state: PageState,
    private val loadMore: () -> Unit
) : RecyclerView.OnScrollListener() {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        if (dy <= 0 || state.loading.value == true || state.isLast) return
        if (layoutManager.findLastVisibleItemPosition() >= layoutManager.itemCount - 1) {
            state.page++
            loadMore()
        }
    }
}

