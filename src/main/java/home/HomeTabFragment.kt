package home

import databinding.FragmentHomeBinding
import digital.kian.kiandigital.R
import digital.kian.kiandigital.ui.base.BaseFragment
import digital.kian.kiandigital.ui.base.BaseViewModel
import digital.kian.kiandigital.ui.main.bankaccount.home.HomeBankAccountFragment
import digital.kian.kiandigital.ui.main.home.application.HomeApplicationsFragment
import digital.kian.kiandigital.ui.main.home.fund.HomeFundFragment
import digital.kian.kiandigital.ui.main.home.portfolio.HomePortfolioFragment
import digital.kian.kiandigital.ui.main.home.promotion.HomePromotionFragment

/**
 * The main screen's home tab, shown in its action_container (MainActivity clears the back stack
 * when Back is pressed on it): the applications in progress and the promotions, each its own
 * fragment: the fund, portfolio and bank-account cards. The wallet card has no layout in the code.
 */
open class HomeTabFragment : BaseFragment<BaseViewModel?, FragmentHomeBinding>() {

    override val layoutId = R.layout.fragment_home
    override val viewModel: BaseViewModel? = null

    override fun onBind(binding: FragmentHomeBinding) {
        if (childFragmentManager.fragments.isEmpty()) {
            childFragmentManager.beginTransaction()
                .replace(R.id.home_applications_container, HomeApplicationsFragment())
                .replace(R.id.home_fund_container, HomeFundFragment())
                .replace(R.id.home_portfolio_container, HomePortfolioFragment())
                .replace(R.id.home_bank_account_container, HomeBankAccountFragment())
                .replace(R.id.home_promotion_container, HomePromotionFragment())
                .commit()
        }
    }
}
