package digital.kian.kiandigital.domain;

import digital.kian.kiandigital.data.model.response.APIResponse;
import digital.kian.kiandigital.data.model.response.error.ErrorModel;
import io.reactivex.disposables.Disposable;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;
import usecase.UseCaseExecutor;

/**
 * A use case that decompiled Java runs through Kotlin's default-argument form of execute: bit 2 of
 * the mask leaves onTokenExpired out, bit 3 onError.
 */
public abstract class BaseUseCase<T> extends UseCaseExecutor<T> {

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static Disposable execute$default(BaseUseCase useCase, CoroutineScope scope, Function1 onResponse,
                                             Function1 onTokenExpired, Function1 onError, int mask, Object marker) {
        return useCase.execute(scope, (Function1<APIResponse, Unit>) onResponse,
                (mask & 4) != 0 ? null : (Function1<Boolean, Unit>) onTokenExpired,
                (mask & 8) != 0 ? null : (Function1<ErrorModel, Unit>) onError);
    }
}
