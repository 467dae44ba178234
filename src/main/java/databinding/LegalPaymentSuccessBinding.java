package databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import digital.kian.kiandigital.databinding.BaseBinding;

public class LegalPaymentSuccessBinding extends BaseBinding {
  public LegalPaymentSuccessBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
  }
}
