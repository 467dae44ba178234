package nk

import javax.inject.Inject

/**
 * The about screen's state; AboutViewModel reads none of it yet.
 */
class ScreenState @Inject constructor()
