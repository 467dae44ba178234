/*
 * Shows the transfer receipt: amount, source, destination, reference number and date each follow
 * their own view-model value through observers registered with getLifecycleOwner(), and the done
 * button calls requestFinish. The view model is kept for getViewModel.
 */
package databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import digital.kian.kiandigital.R;
import digital.kian.kiandigital.databinding.BaseBinding;
import digital.kian.kiandigital.ui.main.home.TransferSuccessViewModel;

public class FragmentSuccessTransferBinding extends BaseBinding {
  public final TextView textAmount;
  public final TextView textSource;
  public final TextView textDestination;
  public final TextView textReference;
  public final TextView textDate;
  public final View buttonDone;
  private TransferSuccessViewModel mViewModel;

  public FragmentSuccessTransferBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
    textAmount = root.findViewById(R.id.text_amount);
    textSource = root.findViewById(R.id.text_source);
    textDestination = root.findViewById(R.id.text_destination);
    textReference = root.findViewById(R.id.text_reference);
    textDate = root.findViewById(R.id.text_date);
    buttonDone = root.findViewById(R.id.button_done);
  }

  public void setViewModel(TransferSuccessViewModel viewModel) {
    mViewModel = viewModel;
    // The emitted amount is ignored, and the text is read from getAmountText each time the amount
    // changes, so the formatted text must already reflect the new amount when this observer runs.
    viewModel.getAmount().observe(getLifecycleOwner(), amount -> textAmount.setText(viewModel.getAmountText()));
    // The remaining values pass straight to setText without formatting.
    viewModel.getSourceName().observe(getLifecycleOwner(), textSource::setText);
    viewModel.getDestinationName().observe(getLifecycleOwner(), textDestination::setText);
    viewModel.getReferenceNumber().observe(getLifecycleOwner(), textReference::setText);
    viewModel.getDateText().observe(getLifecycleOwner(), textDate::setText);
    buttonDone.setOnClickListener(v -> viewModel.requestFinish());
  }

  public TransferSuccessViewModel getViewModel() {
    return mViewModel;
  }
}
