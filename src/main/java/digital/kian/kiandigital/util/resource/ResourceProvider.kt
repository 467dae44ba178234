/*
 * Wraps the injected Context so that callers get strings, colours, drawables, fonts and content
 * streams by resource id without holding a context themselves. The three format-argument methods
 * make the same getString call. Colours and drawables go through ContextCompat and fonts through
 * ResourcesCompat.
 */
package digital.kian.kiandigital.util.resource

import android.content.ContentResolver
import android.content.Context
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.net.Uri
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.FontRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import java.io.InputStream
import javax.inject.Inject

/**
 * Gives view models the app's strings, colours, drawables, fonts and content without holding a
 * screen.
 */
class ResourceProvider @Inject constructor(private val context: Context) {

    fun getString(@StringRes id: Int): String = context.getString(id)

    fun getString(@StringRes id: Int, vararg args: Any?): String = context.getString(id, *args)

    fun getFormattedString(@StringRes id: Int, vararg args: Any?): String = context.getString(id, *args)

    fun formatString(@StringRes id: Int, vararg args: Any?): String = context.getString(id, *args)

    fun getColor(@ColorRes id: Int): Int = ContextCompat.getColor(context, id)

    fun getDrawable(@DrawableRes id: Int): Drawable? = ContextCompat.getDrawable(context, id)

    fun getFont(@FontRes id: Int): Typeface? = ResourcesCompat.getFont(context, id)

    fun contentResolver(): ContentResolver = context.contentResolver

    /**
     * Throws FileNotFoundException if the uri cannot be opened. The caller owns the returned
     * stream and must close it.
     */
    fun openStream(uri: Uri): InputStream? = context.contentResolver.openInputStream(uri)
}
