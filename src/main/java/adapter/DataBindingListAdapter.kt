package adapter

import androidx.annotation.LayoutRes

/** A DataBindingAdapter whose rows need nothing more than their item and the view model. */
class DataBindingListAdapter<T>(@LayoutRes layoutId: Int, items: List<T>, viewModel: Any?) :
    DataBindingAdapter<T>(layoutId, items, viewModel)
