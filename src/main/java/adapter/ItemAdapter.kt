package adapter

import androidx.annotation.LayoutRes
import androidx.databinding.ViewDataBinding

/**
 * A BindingAdapter over plain items: each row's binding gets its item and the view model, then
 * onBind draws it.
 */
class ItemAdapter<T, B : ViewDataBinding>(
    @LayoutRes layoutId: Int,
    items: List<T>,
    viewModel: Any?,
    onBind: B.(Int) -> Unit = {}
) : BindingAdapter<T, B>(layoutId, items, viewModel, onBind)
