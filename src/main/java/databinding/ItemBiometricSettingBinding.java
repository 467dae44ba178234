/*
 * Wraps one switch and links it to a Kotlin callback: bind sets the switch's state, then registers
 * a listener that forwards later changes.
 */
package databinding;

import android.view.View;
import android.widget.CompoundButton;
import androidx.databinding.DataBindingComponent;
import digital.kian.kiandigital.R;
import digital.kian.kiandigital.databinding.BaseBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** The biometric login switch. */
public class ItemBiometricSettingBinding extends BaseBinding {
  public final CompoundButton switchBiometric;

  public ItemBiometricSettingBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
    switchBiometric = root.findViewById(R.id.switch_biometric);
  }

  /** Shows checked, then hands each change the user makes to onToggled. */
  public void bind(boolean checked, Function1<Boolean, Unit> onToggled) {
    // The state is set before the new listener is attached, so this call does not reach onToggled;
    // on a rebind the previous listener is still attached at this point and sees it.
    switchBiometric.setChecked(checked);
    switchBiometric.setOnCheckedChangeListener((button, isChecked) -> onToggled.invoke(isChecked));
  }
}
