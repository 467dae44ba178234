/*
 * Binds the onboarding screen's progress bar and toolbar action icon. setViewModel drives the icon
 * from the view model and routes its taps, while setViewState only stores the navigation state for
 * its getter.
 */
package databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import digital.kian.kiandigital.R;
import digital.kian.kiandigital.databinding.BaseBinding;
import digital.kian.kiandigital.ui.customview.KdProgressBar;

/** The views of activity_onboarding that the screen reads, and its variables. */
public class OnboardingBinding extends BaseBinding {
  public final KdProgressBar progressBar;
  /** The toolbar's action icon: the one the screen sets (Levant's), opening its page. */
  public final android.widget.ImageView toolbarActionIcon;
  private androidx.lifecycle.ViewModel viewModel;
  private navigation.OnBoardingViewState viewState;

  public OnboardingBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
    progressBar = root.findViewById(R.id.progressBar);
    toolbarActionIcon = root.findViewById(R.id.toolbar_action_icon);
  }

  public void setViewModel(androidx.lifecycle.ViewModel viewModel) {
    this.viewModel = viewModel;
    // The view model must be a BaseViewModel; any other type fails this cast.
    digital.kian.kiandigital.ui.base.BaseViewModel screen = (digital.kian.kiandigital.ui.base.BaseViewModel) viewModel;
    // This is observed with the binding's lifecycle owner, so setLifecycleOwner must come before
    // setViewModel. Each emitted resource id replaces the icon.
    screen.inboxIconValue().observe(getLifecycleOwner(), toolbarActionIcon::setImageResource);
    toolbarActionIcon.setOnClickListener(v -> screen.postOpenProfile());
  }

  public androidx.lifecycle.ViewModel getViewModel() {
    return viewModel;
  }

  public void setViewState(navigation.OnBoardingViewState viewState) {
    this.viewState = viewState;
  }

  public navigation.OnBoardingViewState getViewState() {
    return viewState;
  }
}
