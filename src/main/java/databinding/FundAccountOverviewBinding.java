package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import digital.kian.kiandigital.R;
import digital.kian.kiandigital.databinding.BaseBinding;
import digital.kian.kiandigital.ui.fund.account.FundAccountOverviewViewModel;
import digital.kian.kiandigital.ui.fund.account.detail.FundAccountDetailFragment;
import digital.kian.kiandigital.ui.fund.account.pending.FundAccountPendingOrdersFragment;
import digital.kian.kiandigital.ui.fund.account.reports.FundAccountReportsFragment;

/** The views of activity_fund_account_overview that the screen reads, and its variables. */
public class FundAccountOverviewBinding extends BaseBinding {

  /** The screen's toolbar: close, its title and the action (lock) icon. */
  public static final class Toolbar {
    public final View close;
    public final TextView title;
    public final ImageView actionIcon;

    Toolbar(View root) {
      close = root.findViewById(R.id.toolbar_close);
      title = root.findViewById(R.id.toolbar_title);
      actionIcon = root.findViewById(R.id.toolbar_action_icon);
    }
  }

  public final Toolbar toolbar;
  public final SwipeRefreshLayout swipeRefreshLayout;
  public final ViewPager pager;
  public final ImageView inlineMessageClose;
  public final ImageView inlineMessageIcon;
  public final TextView inlineMessageText;
  public final View buttonBuy;
  private FundAccountOverviewViewModel viewModel;

  public FundAccountOverviewBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
    toolbar = new Toolbar(root);
    swipeRefreshLayout = root.findViewById(R.id.swipeRefreshLayout);
    pager = root.findViewById(R.id.pager);
    inlineMessageClose = root.findViewById(R.id.inlineMessageClose);
    inlineMessageIcon = root.findViewById(R.id.inlineMessageIcon);
    inlineMessageText = root.findViewById(R.id.inlineMessageText);
    buttonBuy = root.findViewById(R.id.button_buy);
  }

  /**
   * The title follows toolbarTitle; close posts the retry event (which closes the screen) and the
   * lock icon the profile event (which shows the fund's disclaimer); the title opens the fund
   * selection; buy checks the fund's buy state (the referral asked first, once), then its terms.
   * The pages (the account's details, its pending orders, its reports) are made once the screen
   * lays them out, after it has read which fund it shows.
   */
  public void setViewModel(FundAccountOverviewViewModel viewModel) {
    this.viewModel = viewModel;
    viewModel.getToolbarTitle().observe(getLifecycleOwner(), toolbar.title::setText);
    toolbar.close.setOnClickListener(v -> viewModel.postRetry());
    toolbar.actionIcon.setOnClickListener(v -> viewModel.postOpenProfile());
    toolbar.title.setOnClickListener(v -> viewModel.showFundSelection());
    buttonBuy.setOnClickListener(v -> viewModel.onResume2());
    FragmentManager fragments = ((FragmentActivity) pager.getContext()).getSupportFragmentManager();
    pager.setOffscreenPageLimit(2);
    pager.setAdapter(new FragmentPagerAdapter(fragments, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
      @Override
      public Fragment getItem(int position) {
        if (position == 0) return new FundAccountDetailFragment();
        if (position == 1) return new FundAccountPendingOrdersFragment();
        return new FundAccountReportsFragment();
      }

      @Override
      public int getCount() {
        return 3;
      }
    });
  }

  public FundAccountOverviewViewModel getViewModel() {
    return viewModel;
  }
}
