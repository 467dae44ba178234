package uk

import android.content.Context
import android.util.TypedValue

/** dp in the context's screen pixels. */
fun dpToPx(context: Context, dp: Float): Float =
    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.resources.displayMetrics)
