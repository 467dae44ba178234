/*
 * Binds the pending payments page. The state's list and error flags show or hide the list and the
 * error text, the error message fills that text, and a tap on the error reloads broker info. The
 * adapter is set separately through setAdapter and kept so it can be read back. The loading view
 * is not bound here.
 */
package qa;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import dc.PendingPaymentsAdapter;
import digital.kian.kiandigital.R;
import digital.kian.kiandigital.databinding.BaseBinding;
import digital.kian.kiandigital.ui.customview.KdLoadingView;
import digital.kian.kiandigital.ui.fund.etf.broker.home.pending.BrokerPendingPaymentsViewModel;

/** The views of fragment_broker_pending_payments: the payments, the spinner, and the error shown instead. */
public class FragmentBrokerPendingPaymentsBinding extends BaseBinding {
  public final RecyclerView pendingPaymentsList;
  public final KdLoadingView loadingView;
  public final TextView textError;
  private BrokerPendingPaymentsViewModel viewModel;
  private PendingPaymentsAdapter adapter;

  public FragmentBrokerPendingPaymentsBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
    pendingPaymentsList = root.findViewById(R.id.pending_payments_list);
    loadingView = root.findViewById(R.id.loading_view);
    textError = root.findViewById(R.id.text_error);
  }

  /** The list shows while listVisible holds; the error and its message while errorVisible does (a tap retries). */
  public void setViewModel(BrokerPendingPaymentsViewModel viewModel) {
    this.viewModel = viewModel;
    // The list and the error use separate flags, so both or neither may show; this class does not
    // make them exclusive.
    bind(viewModel.getState().getListVisible(), visible -> pendingPaymentsList.setVisibility(visible ? View.VISIBLE : View.GONE));
    bind(viewModel.getState().getErrorVisible(), visible -> textError.setVisibility(visible ? View.VISIBLE : View.GONE));
    bind(viewModel.getState().getErrorMessage(), textError::setText);
    // The error text doubles as the retry control.
    textError.setOnClickListener(v -> viewModel.loadBrokerInfo());
  }

  public BrokerPendingPaymentsViewModel getViewModel() {
    return viewModel;
  }

  /**
   * Independent of setViewModel, which touches only visibility, text and the error tap, so the two
   * can be called in either order.
   */
  public void setAdapter(PendingPaymentsAdapter adapter) {
    this.adapter = adapter;
    pendingPaymentsList.setAdapter(adapter);
  }

  public PendingPaymentsAdapter getAdapter() {
    return adapter;
  }
}
