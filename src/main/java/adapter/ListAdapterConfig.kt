package adapter

import androidx.annotation.LayoutRes
import androidx.databinding.ViewDataBinding
import digital.kian.kiandigital.BR

/**
 * A list a layout's binding shows: the row layout, the items and the view model under their
 * variable ids, and what each row is given before it is bound (its click listener).
 */
class ListAdapterConfig<T>(
    @LayoutRes val layoutId: Int,
    val itemVariableId: Int,
    val items: List<T>,
    val viewModelVariableId: Int,
    val viewModel: Any?,
    private val onRow: Row.() -> Unit = {}
) {
    /** A row about to be bound. */
    class Row(val binding: ViewDataBinding) {
        fun setItemClickListener(listener: Any?) {
            binding.setVariable(BR.listener, listener)
        }
    }

    fun adapter() = BindingListAdapter(layoutId, itemVariableId, items, viewModelVariableId, viewModel) { Row(binding).onRow() }
}
