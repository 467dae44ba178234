package events

import android.view.View

/**
 * Actions run on the root view of the screen (for snackbars).
 */
class SnackbarActions : ScreenActions<View>()
