/*
 * Binds the ETF fund account overview screen. The toolbar, pull-to-refresh, inline alert and buy
 * and sell buttons are looked up once, and setVm connects them to the view model. setVm also fills
 * six containers of the layout with new fragments in one transaction, so those sections come from
 * the fragments and not from this binding. The transaction needs the root view's context to be a
 * FragmentActivity, because its fragment manager is reached by casting that context.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.fragment.app.FragmentActivity;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import digital.kian.kiandigital.R;
import digital.kian.kiandigital.databinding.BaseBinding;
import digital.kian.kiandigital.ui.fund.etf.account.EtfFundAccountOverviewViewModel;
import digital.kian.kiandigital.ui.fund.etf.account.balance.EtfFundBrokerBalanceFragment;
import digital.kian.kiandigital.ui.fund.etf.account.detail.EtfFundAccountDetailsFragment;
import digital.kian.kiandigital.ui.fund.etf.account.pending.EtfFundAccountPendingOrdersFragment;
import digital.kian.kiandigital.ui.fund.etf.account.pending.PaymentStatusFragment;
import digital.kian.kiandigital.ui.fund.etf.account.reports.EtfFundAccountOrdersFragment;
import digital.kian.kiandigital.ui.fund.etf.broker.home.pending.BrokerPendingPaymentsFragment;

/** The views of activity_etf_fund_account_overview that the screen reads, and its variable. */
public class EtfFundAccountOverviewBinding extends BaseBinding {

  /** The toolbar: its (lock) icon and the title, which opens the fund picker. */
  public static final class ToolbarLayout {
    public final ImageView toolbarIcon;
    public final TextView title;

    /**
     * Searches the whole screen root, not a toolbar sub-view, so if one of these ids appears more
     * than once, the first match is taken.
     */
    ToolbarLayout(View root) {
      toolbarIcon = root.findViewById(R.id.toolbar_action_icon);
      title = root.findViewById(R.id.toolbar_title);
    }
  }

  /**
   * Built in the constructor from the same root, so its views are ready as soon as the binding
   * exists.
   */
  public final ToolbarLayout toolbarLayout;
  public final SwipeRefreshLayout swipeRefresh;
  public final TextView alertMessage;
  public final ImageView alertMessageIcon;
  public final View closeMessageBtn;
  public final View buttonBuy;
  public final View buttonSell;
  private EtfFundAccountOverviewViewModel vm;

  public EtfFundAccountOverviewBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
    toolbarLayout = new ToolbarLayout(root);
    swipeRefresh = root.findViewById(R.id.swipeRefreshLayout);
    alertMessage = root.findViewById(R.id.inlineMessageText);
    alertMessageIcon = root.findViewById(R.id.inlineMessageIcon);
    closeMessageBtn = root.findViewById(R.id.inlineMessageClose);
    buttonBuy = root.findViewById(R.id.button_buy);
    buttonSell = root.findViewById(R.id.button_sell);
  }

  /**
   * The title follows toolbarTitle and opens the fund picker; buy and sell run their checks; the
   * pages (the account's details, the broker balance, pending orders, payments in progress, the
   * broker's pending payments, the latest orders) go into their places.
   */
  public void setVm(EtfFundAccountOverviewViewModel vm) {
    // Each call stores the view model and commits a new set of six fragments. replace removes
    // whatever fragment is already in a container, so a repeated call swaps in new instances
    // instead of stacking them. commit only schedules the transaction, so the fragments are
    // attached later on the main thread, not by the time setVm returns.
    this.vm = vm;
    bind(vm.getToolbarTitle(), toolbarLayout.title::setText);
    toolbarLayout.title.setOnClickListener(v -> vm.showFundPicker());
    buttonBuy.setOnClickListener(v -> vm.onResume3());
    buttonSell.setOnClickListener(v -> vm.checkSellEligibility());
    ((FragmentActivity) getRoot().getContext()).getSupportFragmentManager().beginTransaction()
        .replace(R.id.container_account_details, new EtfFundAccountDetailsFragment())
        .replace(R.id.container_broker_balance, new EtfFundBrokerBalanceFragment())
        .replace(R.id.container_pending_orders, new EtfFundAccountPendingOrdersFragment())
        .replace(R.id.container_payment_status, new PaymentStatusFragment())
        .replace(R.id.container_broker_pending_payments, new BrokerPendingPaymentsFragment())
        .replace(R.id.container_orders, new EtfFundAccountOrdersFragment())
        .commit();
  }

  public EtfFundAccountOverviewViewModel getVm() {
    return vm;
  }
}
