/*
 * Looks up the account-number text and close button once by id and exposes them. With no view
 * model to bind, the caller fills in the text and handles close.
 */
package qa;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import digital.kian.kiandigital.R;
import digital.kian.kiandigital.databinding.BaseBinding;

public class FragmentAccountNumberBottomSheetBinding extends BaseBinding {
  public final TextView textAccountNumber;
  public final View buttonClose;

  public FragmentAccountNumberBottomSheetBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
    textAccountNumber = root.findViewById(R.id.text_account_number);
    buttonClose = root.findViewById(R.id.button_close);
  }
}
