package databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.fragment.app.FragmentActivity;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import digital.kian.kiandigital.R;
import digital.kian.kiandigital.databinding.BaseBinding;
import digital.kian.kiandigital.ui.fund.etf.broker.home.BrokerHomeViewModel;
import digital.kian.kiandigital.ui.fund.etf.broker.home.transactions.BrokerageTransactionsFragment;

/**
 * The views of activity_broker_home: the title, close, and under pull to refresh the balance page's
 * place and the transactions section.
 */
public class BrokerHomeBinding extends BaseBinding {
  public final SwipeRefreshLayout refreshLayout;
  public final TextView title;
  public final View close;
  private BrokerHomeViewModel viewModel;

  public BrokerHomeBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
    refreshLayout = root.findViewById(R.id.refreshLayout);
    title = root.findViewById(R.id.toolbar_title);
    close = root.findViewById(R.id.toolbar_close);
  }

  /** The title names the broker of the overview shown; close closes the screen. */
  public void setViewModel(BrokerHomeViewModel viewModel) {
    this.viewModel = viewModel;
    bind(viewModel.getState().brokerOverviewLiveData(), overview -> title.setText(overview.getBrokerInfo().getName()));
    close.setOnClickListener(v -> viewModel.closeScreen());
    ((FragmentActivity) getRoot().getContext()).getSupportFragmentManager().beginTransaction()
        .replace(R.id.broker_transactions_container, new BrokerageTransactionsFragment())
        .commit();
  }

  public BrokerHomeViewModel getViewModel() {
    return viewModel;
  }
}
