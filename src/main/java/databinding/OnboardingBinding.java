package databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import digital.kian.kiandigital.R;
import digital.kian.kiandigital.databinding.BaseBinding;
import digital.kian.kiandigital.ui.customview.KdProgressBar;

/** The views of activity_onboarding that the screen reads, and its variables. */
public class OnboardingBinding extends BaseBinding {
  public final KdProgressBar progressBar;
  private androidx.lifecycle.ViewModel viewModel;
  private navigation.OnBoardingViewState viewState;

  public OnboardingBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
    progressBar = root.findViewById(R.id.progressBar);
  }

  public void setViewModel(androidx.lifecycle.ViewModel viewModel) {
    this.viewModel = viewModel;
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
