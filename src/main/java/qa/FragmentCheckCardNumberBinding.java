/*
 * Links the card number check page to its view model. Every edit writes the raw field text into
 * the view state's card number, confirm passes the clicked view to onConfirmClicked, and support
 * calls callSupport. The view model is not kept, so there is no getter.
 */
package qa;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import androidx.databinding.DataBindingComponent;
import digital.kian.kiandigital.R;
import digital.kian.kiandigital.databinding.BaseBinding;
import digital.kian.kiandigital.ui.payment.checkcardnumber.CheckCardNumberViewModel;

/** fragment_check_card_number: the card number entered, confirm, and a call to support. */
public class FragmentCheckCardNumberBinding extends BaseBinding {
  public final EditText editCardNumber;
  public final Button buttonConfirm;
  public final Button buttonSupport;

  public FragmentCheckCardNumberBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
    editCardNumber = root.findViewById(R.id.edit_card_number);
    buttonConfirm = root.findViewById(R.id.button_confirm);
    buttonSupport = root.findViewById(R.id.button_support);
  }

  public void setViewModel(CheckCardNumberViewModel viewModel) {
    editCardNumber.addTextChangedListener(new TextWatcher() {
      @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) { }
      @Override public void onTextChanged(CharSequence s, int start, int before, int count) { }
      // The text is stored untrimmed and unchecked, so spaces or an empty string pass through
      // exactly as typed.
      @Override public void afterTextChanged(Editable s) { viewModel.getViewState().getCardNumber().setValue(s.toString()); }
    });
    // The field is not read here; confirm relies on the card number the watcher has already
    // stored.
    buttonConfirm.setOnClickListener(viewModel::onConfirmClicked);
    buttonSupport.setOnClickListener(v -> viewModel.callSupport());
  }
}
