package chooser

import android.os.Parcelable

/**
 * An option of the chooser screen: it is handed back whole in the result, so it is Parcelable.
 */
interface ChooserItem : Parcelable {
    fun getChooserId(): String
    fun getChooserCaption(): String
}
