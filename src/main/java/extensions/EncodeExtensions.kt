package extensions

import android.util.Base64

/** The text's UTF-8 bytes in URL-safe Base64, without padding. */
fun String.encode(): String =
    Base64.encodeToString(toByteArray(), Base64.URL_SAFE or Base64.NO_PADDING or Base64.NO_WRAP)
