/*
 * Finds the party name view once in the constructor and exposes it. This class writes no text and
 * handles no variables itself.
 */
package databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import digital.kian.kiandigital.R;
import digital.kian.kiandigital.databinding.BaseBinding;

public class ItemHomeFundHeaderBindingImpl extends BaseBinding {
  public final TextView textPartyName;

  public ItemHomeFundHeaderBindingImpl(DataBindingComponent component, View root) {
    super(component, root, 0);
    textPartyName = root.findViewById(R.id.text_party_name);
  }
}
