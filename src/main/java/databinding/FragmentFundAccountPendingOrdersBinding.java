package databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import digital.kian.kiandigital.R;
import digital.kian.kiandigital.databinding.BaseBinding;

/** The views of fragment_fund_account_pending_orders that the screen reads, and its variables. */
public class FragmentFundAccountPendingOrdersBinding extends BaseBinding {
  public final androidx.recyclerview.widget.RecyclerView recyclerView;
  private androidx.lifecycle.ViewModel viewModel;
  private androidx.recyclerview.widget.RecyclerView.Adapter adapter;

  public FragmentFundAccountPendingOrdersBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
    recyclerView = root.findViewById(R.id.recyclerView);
  }

  public void setViewModel(androidx.lifecycle.ViewModel viewModel) {
    this.viewModel = viewModel;
  }

  public androidx.lifecycle.ViewModel getViewModel() {
    return viewModel;
  }

  public void setAdapter(androidx.recyclerview.widget.RecyclerView.Adapter adapter) {
    this.adapter = adapter;
  }

  public androidx.recyclerview.widget.RecyclerView.Adapter getAdapter() {
    return adapter;
  }
}
