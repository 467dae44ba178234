package onboardingdialog

/** The choices the onboarding-target dialog offers (see StartOnboardingDialogEnum). */
typealias OnboardingTarget = fd.StartOnboardingDialogEnum
