package app.core.main.ui.onboarding.flow.sejam.overview

import javax.inject.Inject

/** The Sejam overview's state; the application overview takes it but reads nothing from it. */
class SejamOverviewViewState @Inject constructor()
