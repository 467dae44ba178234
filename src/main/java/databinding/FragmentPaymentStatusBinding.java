/*
 * Holds the pending fund payments screen's views plus three values set from outside: the view
 * model, the list's adapter config and a dsCode string. Apart from their getters, none of these is
 * read inside this binding, and setItems is the only setter that changes a view.
 */
package databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import adapter.ListAdapterConfig;
import digital.kian.kiandigital.R;
import digital.kian.kiandigital.databinding.BaseBinding;
import digital.kian.kiandigital.ui.customview.KdLoadingView;
import digital.kian.kiandigital.ui.fund.etf.account.pending.PaymentStatusViewModel;

/** The views of fragment_payment_status: the payments of the fund still in progress. */
public class FragmentPaymentStatusBinding extends BaseBinding {
  /**
   * Exposed as a field; nothing in this binding shows or hides it.
   */
  public final KdLoadingView shimmer;
  public final RecyclerView recyclerView;
  private PaymentStatusViewModel viewModel;
  /**
   * A stored value with no effect on any view; null until setDsCode runs.
   */
  private String dsCode;

  public FragmentPaymentStatusBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
    shimmer = root.findViewById(R.id.shimmer);
    recyclerView = root.findViewById(R.id.recyclerView);
    // The vertical linear layout manager is installed here, so the list can lay out as soon as an
    // adapter arrives through setItems.
    recyclerView.setLayoutManager(new LinearLayoutManager(root.getContext()));
  }

  public void setViewModel(PaymentStatusViewModel viewModel) {
    this.viewModel = viewModel;
  }

  public PaymentStatusViewModel getViewModel() {
    return viewModel;
  }

  private ListAdapterConfig<?> items;

  public void setItems(ListAdapterConfig<?> items) {
    this.items = items;
    // items must not be null; its adapter replaces whatever the list showed before.
    recyclerView.setAdapter(items.adapter());
  }

  public ListAdapterConfig<?> getItems() {
    return items;
  }

  public String getDsCode() {
    return dsCode;
  }

  public void setDsCode(String dsCode) {
    this.dsCode = dsCode;
  }
}
