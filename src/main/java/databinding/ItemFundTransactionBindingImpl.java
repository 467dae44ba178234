/*
 * Binds a transaction row. setVariable unwraps the TransactionRow to its transaction. It then
 * writes the description with the type label, the amount, and a formatted date into the three
 * views found by the constructor.
 */
package databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import digital.kian.kiandigital.BR;
import digital.kian.kiandigital.R;
import digital.kian.kiandigital.databinding.BaseBinding;
import listitem.FundTransactionItem;
import listitem.TransactionRow;

/** A transaction of the transaction list: its description and type, amount and date. */
public class ItemFundTransactionBindingImpl extends BaseBinding {
  public final TextView textTitle;
  public final TextView textAmount;
  public final TextView textDate;

  public ItemFundTransactionBindingImpl(DataBindingComponent component, View root) {
    super(component, root, 0);
    textTitle = root.findViewById(R.id.text_title);
    textAmount = root.findViewById(R.id.text_amount);
    textDate = root.findViewById(R.id.text_date);
  }

  @Override
  public boolean setVariable(int variableId, Object value) {
    if (variableId == BR.item) {
      // The value must be a TransactionRow. The transaction inside it is read once and feeds all
      // three views.
      FundTransactionItem transaction = ((TransactionRow) value).getTransaction();
      // The type supplies a string resource id, resolved through the title view's context so the
      // label follows the current locale. The description and the label are joined by one space.
      textTitle.setText(transaction.getDescription() + " "
          + textTitle.getContext().getString(transaction.getTransactionType().getStringResource()));
      // String.valueOf shows the raw amount, with no grouping or currency added.
      textAmount.setText(String.valueOf(transaction.getAmount()));
      // java.util.Date reads the timestamp as epoch milliseconds. It is formatted in the default
      // locale's date style, so the same transaction can read differently on different devices.
      textDate.setText(java.text.DateFormat.getDateInstance().format(new java.util.Date(transaction.getTimestamp())));
      return true;
    }
    return variableId == BR.viewModel;
  }
}
