package databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import digital.kian.kiandigital.databinding.BaseBinding;

public class FragmentRejectOverviewSejamDataBottomSheetBinding extends BaseBinding {
  public FragmentRejectOverviewSejamDataBottomSheetBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
  }
}
