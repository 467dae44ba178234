/*
 * Holds the pending-orders screen's list and loading views, found once by id in the constructor,
 * along with the view model and list adapter set on it. The adapter setter both keeps the adapter
 * and attaches it to the list; the view model setter only stores it.
 */
package databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import digital.kian.kiandigital.R;
import digital.kian.kiandigital.databinding.BaseBinding;
import digital.kian.kiandigital.ui.customview.KdLoadingView;

/** The views of fragment_fund_account_pending_orders that the screen reads, and its variables. */
public class FragmentFundAccountPendingOrdersBinding extends BaseBinding {
  public final RecyclerView recyclerView;
  public final KdLoadingView loadingView;
  /**
   * Typed as any ViewModel, so no screen-specific streams are observed here.
   */
  private androidx.lifecycle.ViewModel viewModel;
  private RecyclerView.Adapter adapter;

  public FragmentFundAccountPendingOrdersBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
    recyclerView = root.findViewById(R.id.recyclerView);
    loadingView = root.findViewById(R.id.loadingView);
  }

  public void setViewModel(androidx.lifecycle.ViewModel viewModel) {
    this.viewModel = viewModel;
  }

  public androidx.lifecycle.ViewModel getViewModel() {
    return viewModel;
  }

  public void setAdapter(RecyclerView.Adapter adapter) {
    this.adapter = adapter;
    // Attaching here lets the list show the adapter's rows as soon as it is set; getAdapter
    // returns this same object.
    recyclerView.setAdapter(adapter);
  }

  public RecyclerView.Adapter getAdapter() {
    return adapter;
  }
}
