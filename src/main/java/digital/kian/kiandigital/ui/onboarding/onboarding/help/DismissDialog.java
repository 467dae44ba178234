package digital.kian.kiandigital.ui.onboarding.onboarding.help;

import i.n.a.c;

import q.c0.d.k_2;
import q.c0.d.l_2;
import q.v_2;

/**
 * A stateless action that dismisses the dialog it is given; the one shared INSTANCE serves every
 * call.
 */
public final class DismissDialog
  extends l_2
  implements q.c0.c.l_2
{
  public final void invoke(c dialog)
  {
	k_2.g(dialog, "it");
	dialog.dismiss();
  }

  @Override
  public Object l(Object o)
  {
	invoke((c) o);
	return v_2.a;
  }

  public DismissDialog()
  {
	super(1);
  }
  
  public static final DismissDialog INSTANCE = new DismissDialog();
  
}
