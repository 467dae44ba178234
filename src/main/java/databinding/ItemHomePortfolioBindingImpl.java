/*
 * Finds the owner name and value views once and exposes them as public fields. This class neither
 * fills them nor handles any variables.
 */
package databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import digital.kian.kiandigital.R;
import digital.kian.kiandigital.databinding.BaseBinding;

public class ItemHomePortfolioBindingImpl extends BaseBinding {
  public final TextView textOwnerName;
  public final TextView textValue;

  public ItemHomePortfolioBindingImpl(DataBindingComponent component, View root) {
    super(component, root, 0);
    textOwnerName = root.findViewById(R.id.text_owner_name);
    textValue = root.findViewById(R.id.text_value);
  }
}
