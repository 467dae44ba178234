/*
 * Binds a recipient row of a short recipient list. setViewModel has to come first, because setItem
 * uses the view model's amountText next to the recipient's name. The click handler set in the
 * constructor passes the stored recipient to openDetails.
 */
package databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import digital.kian.kiandigital.R;
import digital.kian.kiandigital.databinding.BaseBinding;
import digital.kian.kiandigital.ui.kartable.requests.payment.recipients.top3.KartableTop3RecipientsViewModel;
import yg.RecipientItem;

/** A recipient of a payment request: name and amount; a tap shows its details. */
public class ItemKartableTop3RecipientsBindingImpl extends BaseBinding {
  public final TextView textName;
  public final TextView textAmount;
  private RecipientItem mItem;
  private KartableTop3RecipientsViewModel mViewModel;

  public ItemKartableTop3RecipientsBindingImpl(DataBindingComponent component, View root) {
    super(component, root, 0);
    textName = root.findViewById(R.id.text_name);
    textAmount = root.findViewById(R.id.text_amount);
    root.setOnClickListener(v -> {
      // Taps are ignored until both the item and the view model are set.
      if (mViewModel != null && mItem != null) mViewModel.openDetails(mItem);
    });
  }

  public void setViewModel(KartableTop3RecipientsViewModel viewModel) {
    mViewModel = viewModel;
  }

  public void setItem(RecipientItem item) {
    mItem = item;
    textName.setText(item.getName());
    // The view model is used directly, so calling setItem before setViewModel throws
    // NullPointerException. item must not be null.
    textAmount.setText(mViewModel.amountText(item));
  }
}
