package uk

import javax.inject.Inject

/**
 * Injected into SplashViewModel, which calls none of its members.
 */
class UtilFunctions @Inject constructor()
