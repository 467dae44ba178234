/*
 * Gives small view helpers: color lookup, visibility setters and a bitmap capture of a laid-out
 * view.
 */
package extensions

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

/**
 * The JvmName is needed because this and the extension below would otherwise both compile to
 * getColorCompat(Context, int).
 */
@JvmName("getColorCompatOf")
fun getColorCompat(context: Context, @ColorRes id: Int): Int = ContextCompat.getColor(context, id)

fun Context.getColorCompat(@ColorRes id: Int): Int = ContextCompat.getColor(this, id)

fun makeGone(view: View) {
    view.visibility = View.GONE
}

fun makeInvisible(view: View) {
    view.visibility = View.INVISIBLE
}

fun makeVisible(view: View) {
    view.visibility = View.VISIBLE
}

/**
 * Draws the view as it is laid out now into a new bitmap of its size.
 */
fun captureBitmap(view: View): Bitmap {
    // A view that has not been laid out has width or height 0, and createBitmap then throws
    // IllegalArgumentException.
    val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
    view.draw(Canvas(bitmap))
    return bitmap
}
