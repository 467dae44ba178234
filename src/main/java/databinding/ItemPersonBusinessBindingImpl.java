/*
 * Shows one business of the kartable list and forwards taps to the businesses view model. Values
 * arrive through the typed setters rather than setVariable. The tap listener is made once and
 * reads both fields when tapped.
 */
package databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import digital.kian.kiandigital.R;
import digital.kian.kiandigital.data.model.kartable.PersonBusinessesResponseModel;
import digital.kian.kiandigital.databinding.BaseBinding;
import digital.kian.kiandigital.ui.kartable.businesses.KartableBusinessesViewModel;

/** A business of the kartable's list: its name and pending verifications; a tap opens it. */
public class ItemPersonBusinessBindingImpl extends BaseBinding {
  public final TextView textName;
  public final TextView textPendingCount;
  private PersonBusinessesResponseModel.Businesse mItem;
  private KartableBusinessesViewModel mViewModel;

  public ItemPersonBusinessBindingImpl(DataBindingComponent component, View root) {
    super(component, root, 0);
    textName = root.findViewById(R.id.text_name);
    textPendingCount = root.findViewById(R.id.text_pending_count);
    root.setOnClickListener(v -> {
      // A tap before both setters have run is ignored.
      if (mViewModel != null && mItem != null) mViewModel.openBusiness(mItem);
    });
  }

  public void setItem(PersonBusinessesResponseModel.Businesse item) {
    mItem = item;
    textName.setText(item.getName());
    Integer pending = item.getPendingVerificationCount();
    // A missing count shows as 0; otherwise the number is shown as text, so 3 gives "3".
    textPendingCount.setText(pending == null ? "0" : String.valueOf(pending));
  }

  public void setViewModel(KartableBusinessesViewModel viewModel) {
    mViewModel = viewModel;
  }
}
