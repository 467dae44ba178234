package digital.kian.kiandigital.ui.onboarding.onboarding.sejam.welcome;

import digital.kian.kiandigital.ui.base.BaseViewModel;

import i.n.a.d;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import mobile.app.core.ui.navigation.mode.NavigationMode;
import mobile.app.core.ui.navigation.navigator.Navigator;

import q.c0.d.k_2;

public final class SejamWelcomeViewModel extends BaseViewModel {
    public final Navigator navigator;

    public SejamWelcomeViewModel(Navigator navigator) {
        k_2.g(navigator, "navigator");
        this.navigator = navigator;
    }

    /**
     * Each command run through the activity commands hands over an activity, and the navigator is
     * always asked to open it in NORMAL mode; nothing else is done with it.
     */
    public final void observeSelection() {
        getActivityCommands().execute(new Function1<d, Unit>() {
            @Override
            public Unit invoke(d activity) {
                navigateTo(activity);
                return Unit.INSTANCE;
            }

            public final void navigateTo(d activity) {
                k_2.g(activity, "it");
                navigator.navigate(activity, NavigationMode.NORMAL);
            }
        });
    }
}
