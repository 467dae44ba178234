package digital.kian.kiandigital.ui.onboarding.staging.overview;

import i.n.a.d;

import q.c0.d.k_2;
import q.c0.d.l_2;
import q.v_2;

/**
 * closeScreen posts this one shared instance every time, so the class must hold no per-call state.
 */
public final class OnBoardingOverviewViewModel$closeScreen$1 extends l_2 implements q.c0.c.l_2 {
    public static final OnBoardingOverviewViewModel$closeScreen$1 INSTANCE = new OnBoardingOverviewViewModel$closeScreen$1();

    // Closes the screen with result code 0.
    public final void invoke(d it) {
        k_2.g(it, "it");
        it.setResult(0);
        it.finish();
    }

    @Override
    public Object l(Object o) {
        invoke((d) o);
        return v_2.a;
    }

    public OnBoardingOverviewViewModel$closeScreen$1() {
        super(1);
    }
}
