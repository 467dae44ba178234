/*
 * Wraps a menu of four portfolio sections. setViewModel gives each item a tap that calls open with
 * its section. open then asks the view-model to navigate, using the portfolio id, the levant id
 * and the start contract date. The two ids are plain fields that the caller sets, and setTitle
 * also shows or hides the title view.
 */
package databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import digital.kian.kiandigital.R;
import digital.kian.kiandigital.databinding.BaseBinding;
import digital.kian.kiandigital.ui.portfolio.overview.navigationoverview.PortfolioOverviewNavigationViewModel;
import qj.PortfolioFragmentType;

public class FragmentPortfolioOverviewNavigationBinding extends BaseBinding {
  public final TextView titleText;
  public final TextView briefStatusItem;
  public final TextView detailsItem;
  public final TextView totalBalanceItem;
  public final TextView tradeHistoryItem;
  private PortfolioOverviewNavigationViewModel mViewModel;
  /**
   * Both ids are read when an item is tapped, not in setViewModel, so ids set after setViewModel
   * still take effect; an id that was never set is passed as null.
   */
  private String mPortfolioId;
  private String mLevantId;
  private String mTitle;

  public FragmentPortfolioOverviewNavigationBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
    titleText = root.findViewById(R.id.title_text);
    briefStatusItem = root.findViewById(R.id.brief_status_item);
    detailsItem = root.findViewById(R.id.details_item);
    totalBalanceItem = root.findViewById(R.id.total_balance_item);
    tradeHistoryItem = root.findViewById(R.id.trade_history_item);
  }

  /** Each item opens its section of the portfolio the binding holds the ids of. */
  public void setViewModel(PortfolioOverviewNavigationViewModel viewModel) {
    mViewModel = viewModel;
    briefStatusItem.setOnClickListener(v -> open(PortfolioFragmentType.PortfolioBriefStatus));
    detailsItem.setOnClickListener(v -> open(PortfolioFragmentType.PortfolioDetails));
    totalBalanceItem.setOnClickListener(v -> open(PortfolioFragmentType.PortfolioTotalBalance));
    tradeHistoryItem.setOnClickListener(v -> open(PortfolioFragmentType.PortfolioTradeHistory));
  }

  private void open(PortfolioFragmentType section) {
    // mViewModel is non-null here, because open is only reached from listeners that setViewModel
    // installs after storing it; the start contract date is read from the state again on each tap.
    mViewModel.navigateTo(mLevantId, mPortfolioId, mViewModel.getState().getStartContractDate(), section);
  }

  public PortfolioOverviewNavigationViewModel getViewModel() {
    return mViewModel;
  }

  public void setPortfolioId(String portfolioId) {
    mPortfolioId = portfolioId;
  }

  public String getPortfolioId() {
    return mPortfolioId;
  }

  public void setLevantId(String levantId) {
    mLevantId = levantId;
  }

  public String getLevantId() {
    return mLevantId;
  }

  /** Shown over the items when set. */
  public void setTitle(String title) {
    mTitle = title;
    titleText.setText(title);
    // Only null hides the title; an empty string leaves it visible with no text.
    titleText.setVisibility(title == null ? View.GONE : View.VISIBLE);
  }

  public String getTitle() {
    return mTitle;
  }
}
