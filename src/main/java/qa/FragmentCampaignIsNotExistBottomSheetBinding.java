package qa;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import digital.kian.kiandigital.databinding.BaseBinding;

public class FragmentCampaignIsNotExistBottomSheetBinding extends BaseBinding {
  public FragmentCampaignIsNotExistBottomSheetBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
  }
}
