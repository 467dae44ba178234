package dc

/** Gives a list adapter the view type of a model and the layout of a view type. */
interface LayoutTypeProvider<T> {
    fun getItemViewType(model: T): Int
    fun getLayoutId(viewType: Int): Int
}
