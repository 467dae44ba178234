package settingsmenu

import androidx.annotation.DimenRes

/**
 * A group of settings rows, shown topMargin below what is above it.
 */
data class SettingsItem(val items: List<SettingsItemType>, @DimenRes val topMargin: Int)
