package main.app.core.data.model.live.item

/** A live channel of eadea as its list shows it: the stream's address (none when it is off air). */
data class EadeaLiveItem(val url: String?)
