/*
 * Passes UI work to the view layer as actions. dismissDialog sends the shared DismissDialog
 * through getDialogActions. showHelp sends a function that, once given a FragmentActivity, has the
 * injected navigator navigate from it.
 */
package digital.kian.kiandigital.ui.onboarding.onboarding.help;

import digital.kian.kiandigital.navigation.main.Navigator;
import digital.kian.kiandigital.ui.base.BaseViewModel;

import androidx.fragment.app.FragmentActivity;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class OnBoardingHelpDialogViewModel
  extends BaseViewModel
{
  public final Navigator navigator;
  
  public OnBoardingHelpDialogViewModel(Navigator navigator)
  {
	super();
	Intrinsics.checkNotNullParameter(navigator, "navigator");
	this.navigator = navigator;
  }
  
  /**
   * Static accessor the inner help function uses to reach the navigator.
   */
  public static final Navigator getNavigator(OnBoardingHelpDialogViewModel viewModel)
  {
	return viewModel.navigator;
  }
  
  public final void dismissDialog()
  {
	getDialogActions().sendAction(DismissDialog.INSTANCE);
  }
  
  public final void showHelp()
  {
	// Opens the help screen with the activity it receives
	final class ShowHelpFunction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
	  public final void invoke(FragmentActivity activity)
	  {
		Intrinsics.checkNotNullParameter(activity, "it");
		OnBoardingHelpDialogViewModel.getNavigator(OnBoardingHelpDialogViewModel.this).navigate(activity);
	  }

	  @Override
	  public Object invoke(Object o) {
		invoke((FragmentActivity) o);
		return Unit.INSTANCE;
	  }

	  public ShowHelpFunction() {
		super(1);
	  }
	}
	// Nothing navigates here; the function runs only when the activity-actions receiver invokes it
	// with an activity.
	getActivityActions().sendAction(new ShowHelpFunction());
  }
}
