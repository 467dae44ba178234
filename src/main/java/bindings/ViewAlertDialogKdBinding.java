/*
 * Looks up the alert dialog's views once in the constructor and exposes them as public final
 * fields: an icon and a close image, the text lines, and three buttons. It sets no text and takes
 * no variables, so the code that shows the dialog fills the fields and attaches listeners itself.
 */
package bindings;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import digital.kian.kiandigital.R;
import digital.kian.kiandigital.databinding.BaseBinding;

public class ViewAlertDialogKdBinding extends BaseBinding {
  public final ImageView imageAlertDialogIcon;
  public final ImageView buttonAlertDialogClose;
  public final TextView textAlertDialogTitle;
  public final TextView textAlertDialogMessage;
  public final TextView textAlertDialogDescription;
  public final TextView textAlertDialogCaption;
  public final Button buttonAlertDialogPositive;
  public final Button buttonAlertDialogNegative;
  public final Button buttonAlertDialogNeutral;

  /**
   * A view whose id is absent from the inflated layout leaves its field null, since findViewById
   * returns null for an unknown id.
   */
  public ViewAlertDialogKdBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
    imageAlertDialogIcon = root.findViewById(R.id.image_alert_dialog_icon);
    buttonAlertDialogClose = root.findViewById(R.id.button_alert_dialog_close);
    textAlertDialogTitle = root.findViewById(R.id.text_alert_dialog_title);
    textAlertDialogMessage = root.findViewById(R.id.text_alert_dialog_message);
    textAlertDialogDescription = root.findViewById(R.id.text_alert_dialog_description);
    textAlertDialogCaption = root.findViewById(R.id.text_alert_dialog_caption);
    buttonAlertDialogPositive = root.findViewById(R.id.button_alert_dialog_positive);
    buttonAlertDialogNegative = root.findViewById(R.id.button_alert_dialog_negative);
    buttonAlertDialogNeutral = root.findViewById(R.id.button_alert_dialog_neutral);
  }
}
