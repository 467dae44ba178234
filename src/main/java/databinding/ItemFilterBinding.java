/*
 * Shows a TransactionStatus's title and, on a tap, passes that status to
 * FilterMyActivityViewModel.setTransactionStatus through the view model stored from the viewModel
 * variable.
 */
package databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import digital.kian.kiandigital.BR;
import digital.kian.kiandigital.R;
import digital.kian.kiandigital.data.model.payment.result.response.TransactionStatus;
import digital.kian.kiandigital.databinding.BaseBinding;
import digital.kian.kiandigital.ui.main.activities.filter.FilterMyActivityViewModel;

/** A status to filter by; a tap chooses it. */
public class ItemFilterBinding extends BaseBinding {
  public final TextView textTitle;

  public ItemFilterBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
    textTitle = root.findViewById(R.id.text_title);
  }

  /**
   * Read by the listener at tap time, so item and view model may arrive in either order as long as
   * the view model is set before the row is tapped.
   */
  private FilterMyActivityViewModel mViewModel;

  @Override
  public boolean setVariable(int variableId, Object variable) {
    if (variableId == BR.viewModel) {
      mViewModel = (FilterMyActivityViewModel) variable;
      return true;
    }
    if (variableId == BR.item) {
      TransactionStatus status = (TransactionStatus) variable;
      textTitle.setText(status.getTitle());
      // Each bind replaces the root's listener, so the tap uses the status bound last.
      getRoot().setOnClickListener(v -> mViewModel.setTransactionStatus(status));
      return true;
    }
    return false;
  }
}
