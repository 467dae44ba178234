package common

/**
 * An item shown by its title.
 */
open class TitledItem(private val title: String) {
    open fun getTitle(): String = title
}
