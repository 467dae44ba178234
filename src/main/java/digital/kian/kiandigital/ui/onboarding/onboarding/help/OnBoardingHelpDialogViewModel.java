package digital.kian.kiandigital.ui.onboarding.onboarding.help;

import digital.kian.kiandigital.navigation.main.Navigator;
import digital.kian.kiandigital.ui.base.BaseViewModel;

import i.n.a.d;

import q.c0.d.k_2;
import q.v_2;

public final class OnBoardingHelpDialogViewModel
  extends BaseViewModel
{
  public final Navigator navigator;
  
  public OnBoardingHelpDialogViewModel(Navigator navigator)
  {
	super();
	k_2.g(navigator, "navigator");
	this.navigator = navigator;
  }
  
  public static final Navigator getNavigator(OnBoardingHelpDialogViewModel viewModel)
  {
	return viewModel.navigator;
  }
  
  /**
   * Sends the shared DismissDialog action, so the dialog that receives it dismisses itself.
   */
  public final void dismissDialog()
  {
	getDialogEvent().sendAction(DismissDialog.INSTANCE);
  }
  
  /**
   * Sends the navigation as an activity event, so it runs against whichever activity receives it
   * and the view model keeps no activity reference.
   */
  public final void showHelp()
  {
	// Opens the help screen with the activity it receives
	final class ShowHelpFunction extends q.c0.d.l_2 implements q.c0.c.l_2 {
	  public final void invoke(d activity)
	  {
		k_2.g(activity, "it");
		OnBoardingHelpDialogViewModel.getNavigator(OnBoardingHelpDialogViewModel.this).navigate(activity);
	  }

	  @Override
	  public Object l(Object o) {
		invoke((d) o);
		return v_2.a;
	  }

	  public ShowHelpFunction() {
		super(1);
	  }
	}
	getActivityEvent().sendAction(new ShowHelpFunction());
  }
}
