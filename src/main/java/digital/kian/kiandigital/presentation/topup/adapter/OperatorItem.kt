package digital.kian.kiandigital.presentation.topup.adapter

import android.graphics.drawable.Drawable
import digital.kian.kiandigital.domain.model.operator.Operator

/** An operator as its tile shows it: the logo, and the bold logo when it is chosen. */
data class OperatorItem(val operator: Operator, val logo: Drawable?, val selectedLogo: Drawable?)
