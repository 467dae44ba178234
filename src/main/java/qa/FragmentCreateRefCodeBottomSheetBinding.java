/*
 * Connects the referral-code bottom sheet's views to CreateRefCodeViewModel. The constructor looks
 * up the input and the submit button once from the inflated root. setViewModel then forwards each
 * edit of the input to the view model and routes the button to code generation. It must run before
 * the user types, since no listener exists until then.
 */
package qa;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import digital.kian.kiandigital.R;
import digital.kian.kiandigital.databinding.BaseBinding;
import digital.kian.kiandigital.ui.referral.CreateRefCodeViewModel;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import static digital.kian.kiandigital.ui.kartable.common.KartableBindings.bindText;
import static digital.kian.kiandigital.ui.kartable.common.KartableBindings.onClick;

public class FragmentCreateRefCodeBottomSheetBinding extends BaseBinding {
  public final EditText inputCode;
  public final View btnSubmit;
  private CreateRefCodeViewModel mViewModel;

  public FragmentCreateRefCodeBottomSheetBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
    inputCode = root.findViewById(R.id.input_code);
    btnSubmit = root.findViewById(R.id.btn_submit);
  }

  /** The code's title as typed; the button makes the code. */
  public void setViewModel(CreateRefCodeViewModel viewModel) {
    mViewModel = viewModel;
    // Each call adds one more watcher and leaves the earlier ones in place, so a second
    // setViewModel keeps reporting to the earlier view model too.
    inputCode.addTextChangedListener(new TextWatcher() {
      @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
      @Override public void onTextChanged(CharSequence s, int start, int before, int count) {}
      // Only afterTextChanged forwards, so the view model gets the whole edited text once per
      // change; typing "A" then "B" sends "A", then "AB".
      @Override public void afterTextChanged(Editable s) { viewModel.onCodeChanged(s); }
    });
    onClick(btnSubmit, viewModel::generateCode);
  }

  public CreateRefCodeViewModel getViewModel() {
    return mViewModel;
  }
}
