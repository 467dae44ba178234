package ec

import android.graphics.drawable.Drawable
import androidx.recyclerview.widget.RecyclerView
import decoration.ListDividerDecoration

/** The order list's dividers: as the transaction list's. */
class DividerDecoration(recyclerView: RecyclerView, adapter: RecyclerView.Adapter<*>, divider: Drawable) :
    ListDividerDecoration(recyclerView, adapter, divider)
