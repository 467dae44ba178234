/*
 * Looks up the splash layout's loading view, message text and two buttons once in the constructor
 * and exposes them as final fields. It sets no text, visibility or listeners, so whoever holds the
 * binding drives them.
 */
package qa;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import digital.kian.kiandigital.R;
import digital.kian.kiandigital.databinding.BaseBinding;

/** The views of activity_splash that the splash reads. */
public class ActivitySplashBinding extends BaseBinding {
  public final View loadingView;
  public final TextView messageText;
  public final Button firstButton;
  public final Button secondButton;

  public ActivitySplashBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
    loadingView = root.findViewById(R.id.loading_view);
    messageText = root.findViewById(R.id.message_text);
    firstButton = root.findViewById(R.id.first_button);
    secondButton = root.findViewById(R.id.second_button);
  }
}
