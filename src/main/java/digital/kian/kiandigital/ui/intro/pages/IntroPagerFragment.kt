/*
 * Shows the intro pages in a pager, with one IntroPageFragment for each layout in PAGES. Page
 * changes go to the activity-wide intro view model and relabel the button. The button moves on a
 * page, or on the last page marks the intro as shown in preferences and asks for the code prompt.
 */
package digital.kian.kiandigital.ui.intro.pages

import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.ViewPager
import databinding.FragmentIntroPagerBinding
import digital.kian.kiandigital.R
import digital.kian.kiandigital.ui.base.BaseFragment
import digital.kian.kiandigital.ui.base.ViewModelScope
import digital.kian.kiandigital.ui.intro.IntroViewModel
import preferences.AppPreferencesHelper
import javax.inject.Inject

/**
 * The intro pages, swiped or stepped through with the button; the last page's button goes on to
 * the sign-in and the intro counts as seen.
 */
class IntroPagerFragment : BaseFragment<IntroPagerViewModel, FragmentIntroPagerBinding>() {

    @Inject
    lateinit var preferences: AppPreferencesHelper

    override val viewModel by viewModels<IntroPagerViewModel>(ViewModelScope.FRAGMENT)
    /**
     * Activity-scoped and shared with the sign-in fragment, so the page position and the move to
     * sign-in reach one view model.
     */
    private val introViewModel by viewModels<IntroViewModel>(ViewModelScope.ACTIVITY)

    override val layoutId = R.layout.fragment_intro_pager

    override fun onBind(binding: FragmentIntroPagerBinding) {
        binding.setViewModel(viewModel)
        binding.viewPager.adapter = object : FragmentStatePagerAdapter(childFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            override fun getCount() = PAGES.size
            override fun getItem(position: Int) = IntroPageFragment.newInstance(PAGES[position])
        }
        binding.viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                introViewModel.setCurrentPage(position)
                // This listener is not called for the first page on creation, so that page keeps
                // the layout's own label until the user moves.
                binding.buttonNext.setText(if (position == PAGES.lastIndex) R.string.intro_login else R.string.intro_next)
            }
        })
        binding.buttonNext.setOnClickListener {
            val page = binding.viewPager.currentItem
            // With seven pages, a tap on page 3 selects page 4. On page 6, the last index, the tap
            // goes to sign-in instead.
            if (page < PAGES.lastIndex) binding.viewPager.currentItem = page + 1 else goToLogin()
        }
    }

    private fun goToLogin() {
        preferences.setIntroShowed(true)
        introViewModel.showOtpPrompt()
    }

    companion object {
        private val PAGES = intArrayOf(
            R.layout.fragment_intro_welcome, R.layout.fragment_intro_fund, R.layout.fragment_intro_sejam,
            R.layout.fragment_intro_risk_management, R.layout.fragment_intro_pfm, R.layout.fragment_intro_eadea,
            R.layout.fragment_intro_neshan
        )
    }
}
