package qa;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import digital.kian.kiandigital.databinding.BaseBinding;

public class DialogHomePortfolioNationalCodeErrorBinding extends BaseBinding {
  public DialogHomePortfolioNationalCodeErrorBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
  }
}
