package adapter

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import paging.PageState

/**
 * Asks for the next page once the list is scrolled to its last row, unless a page is loading or
 * the last page came.
 */
class PaginationScrollListener(
    private val layoutManager: LinearLayoutManager,
    private val paginator: PageState,
    private val loadMoreCallback: () -> Unit
) : RecyclerView.OnScrollListener() {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        if (paginator.isLoading.value == true || paginator.isLastPage) return
        if (layoutManager.findLastVisibleItemPosition() >= layoutManager.itemCount - 1) {
            paginator.page++
            loadMoreCallback()
        }
    }
}
