/*
 * A Kotlin function reference bound to one StagingViewModel, used as the error callback of the
 * first load from the launch intent. Each ErrorModel it receives goes to that view model's
 * showErrorMessage. getOwner, getName and getSignature describe the referenced method for Kotlin
 * reflection and for comparing references.
 */
package digital.kian.kiandigital.ui.onboarding.staging;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import digital.kian.kiandigital.data.model.response.error.ErrorModel;

import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

public final class StagingErrorListener extends FunctionReference implements Function1 {
    public StagingErrorListener(StagingViewModel stagingViewModel) {
        // Arity 1, and the view model becomes the bound receiver read back in showError.
        super(1, stagingViewModel);
    }

    @Override
    public final KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinClass(StagingViewModel.class);
    }

    @Override
    public final String getName() {
        return "showErrorMessage";
    }

    @Override
    public final String getSignature() {
        return "showErrorMessage(Ldigital/kian/kiandigital/data/model/response/error/ErrorModel;)V";
    }

    @Override
    public Object invoke(Object errorModel) {
        // The argument is cast to ErrorModel, so any other type throws ClassCastException.
        showError((ErrorModel) errorModel);
        return Unit.INSTANCE;
    }

    public final void showError(ErrorModel errorModel) {
        // A null error throws here, before it reaches the view model.
        Intrinsics.checkNotNullParameter(errorModel, "p1");
        ((StagingViewModel) this.receiver).showErrorMessage(errorModel);
    }
}
