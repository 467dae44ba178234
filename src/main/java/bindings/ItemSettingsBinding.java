/*
 * Binds a settings row by hand. bind sets the title and makes a tap anywhere on the row invoke the
 * given Kotlin function.
 */
package bindings;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import digital.kian.kiandigital.R;
import digital.kian.kiandigital.databinding.BaseBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** A settings row: its title; a tap runs onClick. */
public class ItemSettingsBinding extends BaseBinding {
  public final TextView textTitle;

  public ItemSettingsBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
    textTitle = root.findViewById(R.id.text_title);
  }

  public void bind(String title, Function0<Unit> onClick) {
    textTitle.setText(title);
    // Each bind replaces the previous listener, so a reused row runs only its latest callback.
    getRoot().setOnClickListener(v -> onClick.invoke());
  }
}
