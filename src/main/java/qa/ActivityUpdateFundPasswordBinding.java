/*
 * Connects the update-fund-password form to its view model. The title and the submit button's
 * enabled flag observe state LiveData under the binding's lifecycle owner. After every edit, each
 * password field writes its full text into state and then notifies the view model. The fields only
 * write: a value set in state by other code never appears in the EditText. Submit and back are
 * forwarded to the view model.
 */
package qa;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import digital.kian.kiandigital.R;
import digital.kian.kiandigital.databinding.BaseBinding;
import digital.kian.kiandigital.ui.main.home.password.UpdateFundPasswordViewModel;
import kotlin.jvm.functions.Function1;

public class ActivityUpdateFundPasswordBinding extends BaseBinding {
  public final View buttonBack;
  public final TextView textTitle;
  public final EditText editCurrentPassword;
  public final EditText editNewPassword;
  public final Button buttonSubmit;
  private UpdateFundPasswordViewModel mViewModel;

  public ActivityUpdateFundPasswordBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
    buttonBack = root.findViewById(R.id.button_back);
    textTitle = root.findViewById(R.id.text_title);
    editCurrentPassword = root.findViewById(R.id.edit_current_password);
    editNewPassword = root.findViewById(R.id.edit_new_password);
    buttonSubmit = root.findViewById(R.id.button_submit);
  }

  /**
   * The fund's name in the title; the fields write the passwords into the form state; submit
   * follows submitEnabled.
   */
  public void setViewModel(UpdateFundPasswordViewModel viewModel) {
    mViewModel = viewModel;
    viewModel.getState().getDsName().observe(getLifecycleOwner(), textTitle::setText);
    viewModel.getState().getSubmitEnabled().observe(getLifecycleOwner(),
        enabled -> buttonSubmit.setEnabled(Boolean.TRUE.equals(enabled)));
    editCurrentPassword.addTextChangedListener(watcher(text -> {
      // State is set before the change callback runs, so onCurrentPasswordChanged already finds
      // the new text in state.
      viewModel.getState().getCurrentPassword().setValue(text);
      viewModel.onCurrentPasswordChanged(text);
      return null;
    }));
    editNewPassword.addTextChangedListener(watcher(text -> {
      // Same order as above: newPassword in state first, then onNewPasswordChanged.
      viewModel.getState().getNewPassword().setValue(text);
      viewModel.onNewPasswordChanged(text);
      return null;
    }));
    // The method reference needs onSubmitClicked to take the clicked View, which matches
    // OnClickListener.
    buttonSubmit.setOnClickListener(viewModel::onSubmitClicked);
    buttonBack.setOnClickListener(v -> viewModel.invokeOnBackPressed());
  }

  public UpdateFundPasswordViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Turns a callback into a TextWatcher that fires only after an edit is complete and passes the
   * whole text as a String. The callback's return value is ignored, so callers return null.
   */
  private static TextWatcher watcher(Function1<String, ?> onChanged) {
    return new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void afterTextChanged(Editable s) {
        onChanged.invoke(s.toString());
      }
    };
  }
}
