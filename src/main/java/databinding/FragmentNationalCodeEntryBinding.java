/*
 * Connects the national code entry screen to its view model. Every text change in the code field
 * is sent to the model, and the model's view state supplies the title, the field label and hint,
 * the error's visibility and whether continue is enabled. The view state is read once and reused
 * for every binding, so a state object swapped in later by the model would not be followed.
 */
package databinding;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import cd.NationalCodeViewState;
import digital.kian.kiandigital.R;
import digital.kian.kiandigital.databinding.BaseBinding;
import digital.kian.kiandigital.ui.fund.chooseaccount.nationalcode.NationalCodeEntryViewModel;

/**
 * fragment_national_code_entry: the national code of the person the account is for, the
 * complete-but-wrong code's error and continuing with a valid one.
 */
public class FragmentNationalCodeEntryBinding extends BaseBinding {
  public final TextView textTitle;
  public final TextView textNationalCodeTitle;
  public final EditText editNationalCode;
  public final TextView textError;
  public final View buttonContinue;
  private NationalCodeEntryViewModel mViewModel;

  public FragmentNationalCodeEntryBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
    textTitle = root.findViewById(R.id.text_title);
    textNationalCodeTitle = root.findViewById(R.id.text_national_code_title);
    editNationalCode = root.findViewById(R.id.edit_national_code);
    textError = root.findViewById(R.id.text_error);
    buttonContinue = root.findViewById(R.id.button_continue);
  }

  public void setViewModel(NationalCodeEntryViewModel viewModel) {
    mViewModel = viewModel;
    NationalCodeViewState state = viewModel.getViewState();
    editNationalCode.addTextChangedListener(new TextWatcher() {
      @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
      @Override public void onTextChanged(CharSequence s, int start, int before, int count) {}
      // Sends the whole text after each change, so the model sees every keystroke or paste as a
      // complete string.
      @Override public void afterTextChanged(Editable s) { viewModel.onNationalCodeChanged(s.toString()); }
    });
    // The model's onContinueClicked receives the clicked View, matching View.OnClickListener.
    buttonContinue.setOnClickListener(viewModel::onContinueClicked);
    bind(state.getDialogTitle(), textTitle::setText);
    bind(state.getNationalCodeTitle(), textNationalCodeTitle::setText);
    bind(state.getEditTextHint(), editNationalCode::setHint);
    // The error's visibility comes from isContinueEnabled: TRUE shows it, while false or null hide
    // it with GONE.
    bind(state.isContinueEnabled(), wrong -> textError.setVisibility(Boolean.TRUE.equals(wrong) ? View.VISIBLE : View.GONE));
    // The button's enabled state comes from getContinueButtonState, and only TRUE enables it.
    bind(state.getContinueButtonState(), valid -> buttonContinue.setEnabled(Boolean.TRUE.equals(valid)));
  }

  public NationalCodeEntryViewModel getViewModel() {
    return mViewModel;
  }
}
