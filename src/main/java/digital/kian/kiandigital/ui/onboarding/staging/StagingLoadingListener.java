/*
 * A bound function reference that forwards loading flags from the first load out of the launch
 * intent to one StagingViewModel's setLoading.
 */
package digital.kian.kiandigital.ui.onboarding.staging;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

public final class StagingLoadingListener extends FunctionReference implements Function1 {
    public StagingLoadingListener(StagingViewModel stagingViewModel) {
        // Arity 1, with the view model as the bound receiver.
        super(1, stagingViewModel);
    }

    @Override
    public final KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinClass(StagingViewModel.class);
    }

    @Override
    public final String getName() {
        return "changeLoadingState";
    }

    @Override
    public final String getSignature() {
        return "changeLoadingState(Z)V";
    }

    @Override
    public Object invoke(Object loading) {
        // The cast and unboxing mean a null argument throws NullPointerException and a non-Boolean
        // throws ClassCastException.
        setLoading((Boolean) loading);
        return Unit.INSTANCE;
    }

    public final void setLoading(boolean z) {
        ((StagingViewModel) this.receiver).setLoading(z);
    }
}
