/*
 * Binds the delete-application bottom sheet to DeleteApplicationBottomSheetViewModel. The product
 * text follows the view model's delete item, delete acts on whatever item is held at tap time, and
 * cancel is passed straight to the view model.
 */
package qa;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import digital.kian.kiandigital.R;
import digital.kian.kiandigital.databinding.BaseBinding;
import digital.kian.kiandigital.ui.main.home.application.bottomsheets.DeleteApplicationBottomSheetViewModel;
import homelist.ApplicationItem;

public class FragmentDeleteApplicationBottomSheetBinding extends BaseBinding {
  public final TextView textProduct;
  public final View buttonDelete;
  public final View buttonCancel;
  private DeleteApplicationBottomSheetViewModel mViewModel;

  public FragmentDeleteApplicationBottomSheetBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
    textProduct = root.findViewById(R.id.text_product);
    buttonDelete = root.findViewById(R.id.button_delete);
    buttonCancel = root.findViewById(R.id.button_cancel);
  }

  /** The application to delete; delete asks for confirmation, cancel closes. */
  public void setViewModel(DeleteApplicationBottomSheetViewModel viewModel) {
    mViewModel = viewModel;
    // LiveData.observe reads the owner's lifecycle, so a lifecycle owner must already be set on
    // the binding; the text then updates only while that owner is active.
    viewModel.getDeleteItem().observe(getLifecycleOwner(), item -> textProduct.setText(item.getCustomerLongString()));
    buttonDelete.setOnClickListener(v -> {
      // The item is read again when tapped; if none is held yet, the tap does nothing and the
      // sheet stays open.
      ApplicationItem item = viewModel.getDeleteItem().getValue();
      if (item != null) {
        // onDeleteClicked runs before requestDismiss, so the item is handed over before the sheet
        // asks to close.
        viewModel.onDeleteClicked(item);
        viewModel.requestDismiss();
      }
    });
    buttonCancel.setOnClickListener(v -> viewModel.onCancel());
  }

  public DeleteApplicationBottomSheetViewModel getViewModel() {
    return mViewModel;
  }
}
