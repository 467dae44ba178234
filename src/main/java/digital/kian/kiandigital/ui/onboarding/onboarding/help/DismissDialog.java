/*
 * A stateless one-argument function that dismisses whatever DialogFragment it is given; the shared
 * INSTANCE is what the help dialog sends as its dismiss action.
 */
package digital.kian.kiandigital.ui.onboarding.onboarding.help;

import androidx.fragment.app.DialogFragment;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DismissDialog
  extends Lambda
  implements kotlin.jvm.functions.Function1
{
  public final void invoke(DialogFragment dialog)
  {
	Intrinsics.checkNotNullParameter(dialog, "it");
	dialog.dismiss();
  }

  @Override
  public Object invoke(Object o)
  {
	// Casts and forwards, then returns Unit.
	invoke((DialogFragment) o);
	return Unit.INSTANCE;
  }

  public DismissDialog()
  {
	super(1);
  }
  
  public static final DismissDialog INSTANCE = new DismissDialog();
  
}
