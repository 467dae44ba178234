/*
 * Holds a navigator and, when asked, hands the base class's activity command a function that takes
 * the current FragmentActivity and has the navigator open its destination in NORMAL mode.
 */
package digital.kian.kiandigital.ui.onboarding.onboarding.sejam.welcome;

import digital.kian.kiandigital.ui.base.BaseViewModel;

import androidx.fragment.app.FragmentActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import digital.kian.kiandigital.presentation.onboarding.navigation.NavigationMode;
import mobile.app.core.ui.navigation.navigator.Navigator;

import kotlin.jvm.internal.Intrinsics;

public final class SejamWelcomeViewModel extends BaseViewModel {
    public final Navigator navigator;

    public SejamWelcomeViewModel(Navigator navigator) {
        // A null navigator is rejected here, so observeSelection can use the field without any
        // checks.
        Intrinsics.checkNotNullParameter(navigator, "navigator");
        this.navigator = navigator;
    }

    public final void observeSelection() {
        // Nothing navigates at this point. Navigation happens only when the activity command runs
        // the passed function with an activity.
        getActivityCommand().execute(new Function1<FragmentActivity, Unit>() {
            @Override
            public Unit invoke(FragmentActivity activity) {
                navigateTo(activity);
                return Unit.INSTANCE;
            }

            public final void navigateTo(FragmentActivity activity) {
                Intrinsics.checkNotNullParameter(activity, "it");
                navigator.navigate(activity, NavigationMode.NORMAL);
            }
        });
    }
}
