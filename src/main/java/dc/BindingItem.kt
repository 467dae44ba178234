package dc

import adapter.ListAdapterConfig
import androidx.annotation.LayoutRes

/** A list a binding shows: the row layout, the items and the view model under their variable ids. */
typealias BindingItem<T> = ListAdapterConfig<T>
