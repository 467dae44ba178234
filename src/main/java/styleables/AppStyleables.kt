package styleables

import digital.kian.kiandigital.R

/** Attribute sets that the custom views read. */
object AppStyleables {
    val kdStatusTextView: IntArray = R.styleable.KdStatusTextView
}
