package databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import digital.kian.kiandigital.databinding.BaseBinding;

public class FragmentReferralSortBottomSheetBinding extends BaseBinding {
  public FragmentReferralSortBottomSheetBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
  }
}
