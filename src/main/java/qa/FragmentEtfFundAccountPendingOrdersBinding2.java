/*
 * Sets up the pending-orders list. The constructor finds the list and the loading view and gives
 * the list a vertical linear layout. setListConfig installs the adapter that the given
 * ListAdapterConfig supplies. The view model is kept as a plain Object and drives nothing here.
 */
package qa;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import adapter.ListAdapterConfig;
import digital.kian.kiandigital.R;
import digital.kian.kiandigital.databinding.BaseBinding;
import digital.kian.kiandigital.ui.customview.KdLoadingView;

/** The views of fragment_etf_fund_account_pending_orders: the list of pending orders. */
public class FragmentEtfFundAccountPendingOrdersBinding2 extends BaseBinding {
  public final RecyclerView recyclerView;
  public final KdLoadingView loadingView;
  private Object viewModel;

  public FragmentEtfFundAccountPendingOrdersBinding2(DataBindingComponent component, View root) {
    super(component, root, 0);
    recyclerView = root.findViewById(R.id.recyclerView);
    loadingView = root.findViewById(R.id.loadingView);
    recyclerView.setLayoutManager(new LinearLayoutManager(root.getContext()));
  }

  /**
   * Stored only, so getViewModel can hand it back.
   */
  public void setViewModel(Object viewModel) {
    this.viewModel = viewModel;
  }

  public Object getViewModel() {
    return viewModel;
  }

  private ListAdapterConfig<?> listConfig;

  /** The list shows the config's rows. */
  public void setListConfig(ListAdapterConfig<?> config) {
    listConfig = config;
    // The adapter is taken from the config at call time; calling again swaps the list to the new
    // config's adapter, and a null config fails here.
    recyclerView.setAdapter(config.adapter());
  }

  public ListAdapterConfig<?> getListConfig() {
    return listConfig;
  }
}
