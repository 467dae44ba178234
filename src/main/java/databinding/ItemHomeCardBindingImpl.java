/*
 * Binds a promotion card. The constructor finds the title view, and setVariable fills it from the
 * promotion.
 */
package databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import digital.kian.kiandigital.BR;
import digital.kian.kiandigital.R;
import digital.kian.kiandigital.data.model.home.Promotion;
import digital.kian.kiandigital.databinding.BaseBinding;

/** A promotion's card: its code. */
public class ItemHomeCardBindingImpl extends BaseBinding {
  public final TextView textTitle;

  public ItemHomeCardBindingImpl(DataBindingComponent component, View root) {
    super(component, root, 0);
    textTitle = root.findViewById(R.id.text_title);
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    if (variableId == BR.item) {
      // The value must be a Promotion. Its code, not a name, is what the title shows.
      textTitle.setText(((Promotion) variable).getCode());
      return true;
    }
    // viewModel is accepted but ignored. Other ids return false.
    return variableId == BR.viewModel;
  }
}
