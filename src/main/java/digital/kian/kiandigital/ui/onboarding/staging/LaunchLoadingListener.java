package digital.kian.kiandigital.ui.onboarding.staging;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import q.c0.d.i_2;
import q.c0.d.w_2;
import q.g0.d;

/**
 * Loading callback for the reload triggered by the refresh event. Each value goes to
 * StagingViewModel.setLoading.
 */
public final class LaunchLoadingListener extends i_2 implements Function1<Boolean, Unit> {
    public LaunchLoadingListener(StagingViewModel stagingViewModel) {
        super(1, stagingViewModel);
    }

    @Override
    public final d f() {
        return w_2.b(StagingViewModel.class);
    }

    @Override
    public final String getName() {
        return "changeLoadingState";
    }

    @Override
    public final String h() {
        return "changeLoadingState(Z)V";
    }

    /**
     * A null value fails when it is unboxed for setLoading.
     */
    @Override
    public Unit invoke(Boolean loading) {
        setLoading(loading);
        return Unit.INSTANCE;
    }

    public final void setLoading(boolean z) {
        ((StagingViewModel) this.b).setLoading(z);
    }
}
