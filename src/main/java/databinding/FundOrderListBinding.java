/*
 * Holds the fund order list's RecyclerView, swipe refresh layout and filter button. setViewModel
 * keeps a plain ViewModel and makes the filter button open the filter dialog. setAdapter both
 * stores the ListAdapter and attaches it to the order list.
 */
package databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import digital.kian.kiandigital.R;
import digital.kian.kiandigital.databinding.BaseBinding;

/** The views of activity_fund_order_list that the screen reads, and its variables. */
public class FundOrderListBinding extends BaseBinding {
  public final androidx.recyclerview.widget.RecyclerView rvOrders;
  public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh;
  public final View buttonFilter;
  private androidx.lifecycle.ViewModel viewModel;
  private androidx.recyclerview.widget.ListAdapter adapter;

  public FundOrderListBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
    rvOrders = root.findViewById(R.id.rvOrders);
    swipeRefresh = root.findViewById(R.id.swipeRefresh);
    buttonFilter = root.findViewById(R.id.button_filter);
  }

  public void setViewModel(androidx.lifecycle.ViewModel viewModel) {
    this.viewModel = viewModel;
    // The cast happens at click time, so a view model that is not a FundOrderListViewModel is
    // accepted here and only fails with ClassCastException when filter is pressed.
    buttonFilter.setOnClickListener(v -> ((digital.kian.kiandigital.ui.fund.orders.FundOrderListViewModel) viewModel).showFilterDialog());
  }

  public androidx.lifecycle.ViewModel getViewModel() {
    return viewModel;
  }

  public void setAdapter(androidx.recyclerview.widget.ListAdapter adapter) {
    this.adapter = adapter;
    rvOrders.setAdapter(adapter);
  }

  public androidx.recyclerview.widget.ListAdapter getAdapter() {
    return adapter;
  }
}
