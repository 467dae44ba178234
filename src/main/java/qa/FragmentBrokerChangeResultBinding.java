/*
 * Wires the broker change result page's back button to the view model's goBack. No other view or
 * state is bound, and the view model is not kept.
 */
package qa;

import android.view.View;
import android.widget.Button;
import androidx.databinding.DataBindingComponent;
import digital.kian.kiandigital.R;
import digital.kian.kiandigital.databinding.BaseBinding;
import digital.kian.kiandigital.ui.broker.BrokerChangeResultViewModel;

public class FragmentBrokerChangeResultBinding extends BaseBinding {
  public final Button buttonBack;

  public FragmentBrokerChangeResultBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
    buttonBack = root.findViewById(R.id.button_back);
  }

  public void setViewModel(BrokerChangeResultViewModel viewModel) {
    buttonBack.setOnClickListener(v -> viewModel.goBack());
  }
}
