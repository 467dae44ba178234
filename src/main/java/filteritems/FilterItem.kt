package filteritems

/**
 * A person the activities can be filtered by (id is their levant id; the empty id stands for no
 * filter).
 */
data class FilterItem(val id: String?, val title: String, var selected: Boolean)
