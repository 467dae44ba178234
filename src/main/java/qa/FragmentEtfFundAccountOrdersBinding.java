/*
 * Sets up the ETF fund account orders screen. The constructor finds the order list, the loading
 * view and the filter button, and gives the list a vertical linear layout. setViewModel only
 * routes filter taps to EtfFundAccountOrdersViewModel; no view model values are bound to views.
 */
package qa;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import digital.kian.kiandigital.R;
import digital.kian.kiandigital.databinding.BaseBinding;
import digital.kian.kiandigital.ui.customview.KdLoadingView;
import digital.kian.kiandigital.ui.fund.etf.account.reports.EtfFundAccountOrdersViewModel;

/** The views of fragment_etf_fund_account_orders: the latest orders and the filter. */
public class FragmentEtfFundAccountOrdersBinding extends BaseBinding {
  public final RecyclerView recyclerView;
  public final KdLoadingView loadingView;
  public final View buttonFilter;
  private EtfFundAccountOrdersViewModel viewModel;

  public FragmentEtfFundAccountOrdersBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
    recyclerView = root.findViewById(R.id.recyclerView);
    loadingView = root.findViewById(R.id.loadingView);
    buttonFilter = root.findViewById(R.id.button_filter);
    recyclerView.setLayoutManager(new LinearLayoutManager(root.getContext()));
  }

  public void setViewModel(EtfFundAccountOrdersViewModel viewModel) {
    this.viewModel = viewModel;
    // setOnClickListener replaces the previous listener, so a later setViewModel call points the
    // filter at the new view model.
    buttonFilter.setOnClickListener(v -> viewModel.showFilterDialog());
  }

  public EtfFundAccountOrdersViewModel getViewModel() {
    return viewModel;
  }
}
