package databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import digital.kian.kiandigital.databinding.BaseBinding;

public class FragmentPortfolioEfficiencyChartBinding extends BaseBinding {
  public FragmentPortfolioEfficiencyChartBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
  }
}
