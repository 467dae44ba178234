/*
 * Binds the delete-application confirm sheet. The selected application's customer long string
 * fills the product text while the lifecycle owner is active, confirm calls onDeleteConfirmed and
 * cancel calls onCancel.
 */
package qa;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import digital.kian.kiandigital.R;
import digital.kian.kiandigital.databinding.BaseBinding;
import digital.kian.kiandigital.ui.main.home.application.bottomsheets.ConfirmDeleteApplicationBottomSheetViewModel;

public class FragmentConfirmDeleteApplicationBottomSheetBinding extends BaseBinding {
  public final TextView textProduct;
  public final View buttonConfirm;
  public final View buttonCancel;
  private ConfirmDeleteApplicationBottomSheetViewModel mViewModel;

  public FragmentConfirmDeleteApplicationBottomSheetBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
    textProduct = root.findViewById(R.id.text_product);
    buttonConfirm = root.findViewById(R.id.button_confirm);
    buttonCancel = root.findViewById(R.id.button_cancel);
  }

  /** Confirm deletes the application; cancel closes. */
  public void setViewModel(ConfirmDeleteApplicationBottomSheetViewModel viewModel) {
    mViewModel = viewModel;
    // Observes with LiveData.observe directly, so the binding's lifecycle owner must be set before
    // this call. Emitted items must be non-null, because getCustomerLongString is called on each
    // one.
    viewModel.getSelectedApplication().observe(getLifecycleOwner(), item -> textProduct.setText(item.getCustomerLongString()));
    buttonConfirm.setOnClickListener(v -> viewModel.onDeleteConfirmed());
    buttonCancel.setOnClickListener(v -> viewModel.onCancel());
  }

  public ConfirmDeleteApplicationBottomSheetViewModel getViewModel() {
    return mViewModel;
  }
}
