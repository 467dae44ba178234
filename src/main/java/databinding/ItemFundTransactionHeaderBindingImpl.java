/*
 * Binds a date header row of the transaction list. The constructor finds the title view once, and
 * setVariable writes the header's title into it.
 */
package databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import digital.kian.kiandigital.BR;
import digital.kian.kiandigital.R;
import digital.kian.kiandigital.databinding.BaseBinding;
import listitem.DateHeader;

/** A date header of the transaction list: the date of its transactions. */
public class ItemFundTransactionHeaderBindingImpl extends BaseBinding {
  public final TextView textTitle;

  public ItemFundTransactionHeaderBindingImpl(DataBindingComponent component, View root) {
    super(component, root, 0);
    textTitle = root.findViewById(R.id.text_title);
  }

  @Override
  public boolean setVariable(int variableId, Object value) {
    if (variableId == BR.item) {
      // The value must be a DateHeader. Its title replaces the text a recycled row showed before.
      textTitle.setText(((DateHeader) value).getTitle());
      return true;
    }
    // viewModel is acknowledged but unused. Any other id returns false.
    return variableId == BR.viewModel;
  }
}
