/*
 * Wires the broker info bottom sheet's OK button to WhatIsBrokerViewModel.showInfo. The view model
 * is not stored, so a later setViewModel call replaces the click listener with one that calls the
 * new view model.
 */
package databinding;

import android.view.View;
import android.widget.Button;
import androidx.databinding.DataBindingComponent;
import digital.kian.kiandigital.R;
import digital.kian.kiandigital.databinding.BaseBinding;
import digital.kian.kiandigital.ui.broker.WhatIsBrokerViewModel;

public class FragmentWhatIsBrokerBottomSheetBinding extends BaseBinding {
  public final Button buttonOk;

  public FragmentWhatIsBrokerBottomSheetBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
    buttonOk = root.findViewById(R.id.button_ok);
  }

  public void setViewModel(WhatIsBrokerViewModel viewModel) {
    buttonOk.setOnClickListener(v -> viewModel.showInfo());
  }
}
