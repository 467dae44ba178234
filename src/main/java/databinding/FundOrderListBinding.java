package databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import digital.kian.kiandigital.R;
import digital.kian.kiandigital.databinding.BaseBinding;

/** The views of activity_fund_order_list that the screen reads, and its variables. */
public class FundOrderListBinding extends BaseBinding {
  public final androidx.recyclerview.widget.RecyclerView rvOrders;
  public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh;
  private androidx.lifecycle.ViewModel viewModel;
  private androidx.recyclerview.widget.ListAdapter adapter;

  public FundOrderListBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
    rvOrders = root.findViewById(R.id.rvOrders);
    swipeRefresh = root.findViewById(R.id.swipeRefresh);
  }

  public void setViewModel(androidx.lifecycle.ViewModel viewModel) {
    this.viewModel = viewModel;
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
