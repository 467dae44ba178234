package filteritems

import digital.kian.kiandigital.data.model.other.OtherItem
import javax.inject.Inject

/**
 * A person the user acts for, as a filter entry.
 */
class OtherItemMapper @Inject constructor() {
    fun map(item: OtherItem) = FilterItem(item.levantId, item.name, false)
}
