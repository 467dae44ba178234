/*
 * Dagger-style factory for SelectedFund, which has no dependencies: one shared factory instance,
 * and each get() builds a new SelectedFund through provideInstance.
 */
package digital.kian.kiandigital.data.model.onboarding;

import dagger.internal.Factory;

public final class SelectedFund_Factory implements Factory<SelectedFund> {
    /**
     * The factory holds no state, so one instance serves all callers.
     */
    private static final SelectedFund_Factory INSTANCE = new SelectedFund_Factory();

    @Override
    public SelectedFund get() {
        return provideInstance();
    }

    public static SelectedFund_Factory create() {
        return INSTANCE;
    }

    public static SelectedFund newSelectedFund() {
        return new SelectedFund();
    }

    public static SelectedFund provideInstance() {
        return new SelectedFund();
    }
}
