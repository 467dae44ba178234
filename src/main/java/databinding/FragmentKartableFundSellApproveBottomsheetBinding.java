package databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import digital.kian.kiandigital.databinding.BaseBinding;

public class FragmentKartableFundSellApproveBottomsheetBinding extends BaseBinding {
  public FragmentKartableFundSellApproveBottomsheetBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
  }
}
