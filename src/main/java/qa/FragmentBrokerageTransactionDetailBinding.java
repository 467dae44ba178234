/*
 * Fills the transaction detail page once, from the transaction the view model's state holds when
 * setViewModel runs, and wires close to the view model. The texts do not observe later changes.
 */
package qa;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import digital.kian.kiandigital.R;
import digital.kian.kiandigital.data.model.fund.etf.transaction.BrokerageTransaction;
import digital.kian.kiandigital.databinding.BaseBinding;
import digital.kian.kiandigital.ui.fund.etf.transactions.detail.BrokerageTransactionDetailViewModel;
import helper.ActivityHelper;

/** The views of fragment_brokerage_transaction_detail: the transaction's fields and close. */
public class FragmentBrokerageTransactionDetailBinding extends BaseBinding {
  public final TextView textAmount;
  public final TextView textDescription;
  public final TextView textType;
  public final TextView textDate;
  public final View buttonClose;
  private BrokerageTransactionDetailViewModel viewModel;

  public FragmentBrokerageTransactionDetailBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
    textAmount = root.findViewById(R.id.text_amount);
    textDescription = root.findViewById(R.id.text_description);
    textType = root.findViewById(R.id.text_type);
    textDate = root.findViewById(R.id.text_date);
    buttonClose = root.findViewById(R.id.button_close);
  }

  public void setViewModel(BrokerageTransactionDetailViewModel viewModel) {
    this.viewModel = viewModel;
    BrokerageTransaction transaction = viewModel.getState().getTransaction();
    // A null transaction leaves every text as laid out, but close is still wired.
    if (transaction != null) {
      // The amount is formatted by the shared helper instance.
      textAmount.setText(ActivityHelper.INSTANCE.formatAmount(transaction.getAmount()));
      textDescription.setText(transaction.getDescription());
      // The type shows its enum constant name, not a localized label.
      textType.setText(transaction.getType().name());
      // The date is read as epoch milliseconds and shown in the default date-time style, in the
      // device's default locale and time zone.
      textDate.setText(java.text.DateFormat.getDateTimeInstance().format(new java.util.Date(transaction.getDate())));
    }
    buttonClose.setOnClickListener(v -> viewModel.onCloseClick());
  }

  public BrokerageTransactionDetailViewModel getViewModel() {
    return viewModel;
  }
}
