/*
 * Supplies the stateless action that closeScreen posts. Given the hosting FragmentActivity, the
 * action sets the result to cancelled and then finishes the activity. The generic invoke casts its
 * argument and returns Unit, so the action can be called through the one-argument function
 * interface.
 */
package digital.kian.kiandigital.ui.onboarding.staging.overview;

import android.app.Activity;
import androidx.fragment.app.FragmentActivity;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class OnBoardingOverviewViewModel$closeScreen$1 extends Lambda implements Function1 {
    /**
     * One shared instance is posted on every close because the action keeps no state of its own.
     */
    public static final OnBoardingOverviewViewModel$closeScreen$1 INSTANCE = new OnBoardingOverviewViewModel$closeScreen$1();

    // Closes the screen with result code 0.
    public final void invoke(FragmentActivity it) {
        Intrinsics.checkNotNullParameter(it, "it");
        it.setResult(Activity.RESULT_CANCELED);
        it.finish();
    }

    @Override
    public Object invoke(Object o) {
        invoke((FragmentActivity) o);
        return Unit.INSTANCE;
    }

    public OnBoardingOverviewViewModel$closeScreen$1() {
        super(1);
    }
}
