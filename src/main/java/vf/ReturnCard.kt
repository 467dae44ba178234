package vf

import androidx.fragment.app.Fragment

/** A card of the investment return overview: its place there and the screen it shows. */
class ReturnCard(val containerId: Int, val screen: Fragment)
