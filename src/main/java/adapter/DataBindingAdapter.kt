package adapter

import androidx.annotation.LayoutRes
import androidx.databinding.ViewDataBinding

/**
 * BindingAdapter whose onBind, when given, takes the row's binding (of the type its lambda
 * declares) and position as arguments; updateItems replaces the rows and redraws them.
 */
open class DataBindingAdapter<T>(
    @LayoutRes layoutId: Int,
    items: List<T>,
    viewModel: Any?,
    onBind: ((Nothing, Int) -> Unit)? = null
) : BindingAdapter<T, ViewDataBinding>(layoutId, items, viewModel, {
    @Suppress("UNCHECKED_CAST")
    (onBind as ((ViewDataBinding, Int) -> Unit)?)?.invoke(this, it)
}) {

    fun updateItems(items: List<T>) {
        setItems(items)
        notifyDataSetChanged()
    }
}
