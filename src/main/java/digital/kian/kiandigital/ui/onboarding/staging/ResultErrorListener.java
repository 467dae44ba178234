package digital.kian.kiandigital.ui.onboarding.staging;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import mobile.app.core.data.model.response.error.ErrorModel;

import q.c0.d.i_2;
import q.c0.d.k_2;
import q.c0.d.w_2;
import q.g0.d;

/**
 * Error callback for the reload after an OK result for 523, 524 or 525. Each ErrorModel goes to
 * StagingViewModel.showErrorMessage.
 */
public final class ResultErrorListener extends i_2 implements Function1<ErrorModel, Unit> {
    public ResultErrorListener(StagingViewModel stagingViewModel) {
        super(1, stagingViewModel);
    }

    @Override
    public final d f() {
        return w_2.b(StagingViewModel.class);
    }

    @Override
    public final String getName() {
        return "showErrorMessage";
    }

    @Override
    public final String h() {
        return "showErrorMessage(Ldigital/kian/kiandigital/data/model/response/error/ErrorModel;)V";
    }

    @Override
    public Unit invoke(ErrorModel errorModel) {
        showError(errorModel);
        return Unit.INSTANCE;
    }

    public final void showError(ErrorModel errorModel) {
        k_2.g(errorModel, "p1");
        ((StagingViewModel) this.b).showErrorMessage(errorModel);
    }
}
