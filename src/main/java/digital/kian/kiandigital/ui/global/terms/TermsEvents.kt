package digital.kian.kiandigital.ui.global.terms

/** The toolbar's close (BaseViewModel's dismiss event), under the name the terms page observes. */
val TermsViewModel.closeEvent get() = dismissEventValue()
