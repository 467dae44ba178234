/*
 * Shows one intro page by inflating, through data binding, the layout id that newInstance stored
 * in its arguments. The pager builds one of these per page.
 */
package digital.kian.kiandigital.ui.intro.pages

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment

/**
 * One intro page: its layout (fragment_intro_welcome, _fund ...) with its picture and texts.
 */
class IntroPageFragment : Fragment() {

    /**
     * Throws if the fragment has no arguments. A missing key reads as 0, which is no layout id.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        DataBindingUtil.inflate<ViewDataBinding>(inflater, requireArguments().getInt(LAYOUT), container, false).root

    companion object {
        private const val LAYOUT = "layout"

        fun newInstance(@LayoutRes layout: Int) = IntroPageFragment().apply { arguments = bundleOf(LAYOUT to layout) }
    }
}
