package digital.kian.kiandigital.presentation.onboarding.flow

import javax.inject.Inject

class NavigatorImpl @Inject constructor() : Navigator
