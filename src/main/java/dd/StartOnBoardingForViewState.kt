package dd

import javax.inject.Inject

/** How the "open an account for" dialog closes; its screen sets it. */
class StartOnBoardingForViewState @Inject constructor() {
    var onClose: () -> Unit = {}
}
