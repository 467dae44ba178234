/*
 * Binds one title and value line of a payment detail. setVariable fills both texts directly from
 * the item and keeps no reference to it.
 */
package bindings;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import details.PaymentDetail;
import digital.kian.kiandigital.BR;
import digital.kian.kiandigital.R;
import digital.kian.kiandigital.databinding.BaseBinding;

/** A line of the payment details. */
public class ItemTransactionPaymentDetailsBinding extends BaseBinding {
  public final TextView textTitle;
  public final TextView textValue;

  public ItemTransactionPaymentDetailsBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
    textTitle = root.findViewById(R.id.text_title);
    textValue = root.findViewById(R.id.text_value);
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    if (variableId == BR.item) {
      PaymentDetail detail = (PaymentDetail) variable;
      textTitle.setText(detail.getTitle());
      textValue.setText(detail.getValue());
      return true;
    }
    // A viewModel id is accepted without being stored; any other id returns false.
    return variableId == BR.viewModel;
  }
}
