/*
 * Binds the merchant payment confirmation screen. The merchant name and amount come from the
 * model's view state, confirm calls requestQrPayment, and back calls navigateBack. The view model
 * is not kept, so nothing can read it back from this binding.
 */
package databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import digital.kian.kiandigital.R;
import digital.kian.kiandigital.databinding.BaseBinding;
import digital.kian.kiandigital.ui.payment.confirmation.MerchantInfoConfirmationViewModel;

/** fragment_merchant_info_confirmation: to whom and how much, confirm or go back. */
public class FragmentMerchantInfoConfirmationBinding extends BaseBinding {
  public final TextView textMerchantName;
  public final TextView textAmount;
  public final Button buttonConfirm;
  public final Button buttonBack;

  public FragmentMerchantInfoConfirmationBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
    textMerchantName = root.findViewById(R.id.text_merchant_name);
    textAmount = root.findViewById(R.id.text_amount);
    buttonConfirm = root.findViewById(R.id.button_confirm);
    buttonBack = root.findViewById(R.id.button_back);
  }

  public void setViewModel(MerchantInfoConfirmationViewModel viewModel) {
    bind(viewModel.getViewState().getMerchantName(), textMerchantName::setText);
    bind(viewModel.getViewState().getAmount(), textAmount::setText);
    // Confirm does not pay here; it asks the model to request the QR payment.
    buttonConfirm.setOnClickListener(v -> viewModel.requestQrPayment());
    buttonBack.setOnClickListener(v -> viewModel.navigateBack());
  }
}
