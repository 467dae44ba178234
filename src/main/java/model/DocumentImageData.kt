package model

import android.net.Uri
import androidx.annotation.DrawableRes

/**
 * What DocumentImage shows: a remote image (url with its access and objects tokens), else a local
 * uri, else the placeholder drawable.
 */
data class DocumentImageData(
    val url: String = "",
    val accessToken: String = "",
    val objectsToken: String = "",
    val uri: Uri = Uri.EMPTY,
    @DrawableRes val placeholder: Int = 0
)
