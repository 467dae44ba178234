/*
 * Records a chosen e-sign option in the state, requests a signed PDF for it, and writes the
 * returned bytes to a local file whose path is then handed to the state. onScoreReceived stores
 * the option and calls fetchSignedPdf, which reads that option back from the state. fetchSignedPdf
 * then runs the PDF use case on the view model's scope with three callbacks. A successful body is
 * written to disk inside an activity action, so it needs a live activity. updateFlag and
 * notifyRefresh push values to the state's flag and refresh events.
 */
package digital.kian.kiandigital.ui.onboarding.staging.esign.detail;

import android.os.Build;

import digital.kian.kiandigital.data.model.onboarding.esign.EsignOption;
import digital.kian.kiandigital.data.model.response.APIResponse;
import digital.kian.kiandigital.data.model.response.ApiError;
import digital.kian.kiandigital.data.model.response.SuccessResponse;
import digital.kian.kiandigital.domain.usecase.esign.GetSignFromDtoUseCase;
import digital.kian.kiandigital.domain.usecase.esign.GetSignFromPdfUseCase;
import digital.kian.kiandigital.ui.base.BaseViewModel;

import java.io.File;
import java.io.IOException;
import java.util.UUID;

import kotlin.Unit;
import kotlin.io.FilesKt;

import okhttp3.ResponseBody;

public final class EsignFormDetailsViewModel extends BaseViewModel {
    public final EsignFormDetailsState state;
    public final GetSignFromPdfUseCase signFromPdfUseCase;

    public EsignFormDetailsViewModel(
        EsignFormDetailsState state,
        GetSignFromDtoUseCase getSignFromDTOUseCase,
        GetSignFromPdfUseCase getSignFromPDFUseCase) {
        super();
        this.state = state;
        this.signFromPdfUseCase = getSignFromPDFUseCase;
    }

    public final EsignFormDetailsState getState() {
        return this.state;
    }

    /**
     * A null option is ignored, so no loading is shown and no request starts. Otherwise the option
     * is stored first, because fetchSignedPdf takes its id from the state rather than from a
     * parameter.
     */
    public final void onScoreReceived(EsignOption option) {
        if (option != null) {
            this.state.getSelectedForm().n(option);
            this.fetchSignedPdf();
        }
    }

    public final void fetchSignedPdf() {
        this.showLoading();
        EsignOption option = this.state.getSelectedForm().d();
        // If no option is stored, the conditional yields a null id before conversion to text
        // rather than throwing.
        this.signFromPdfUseCase.setParams("KIAN_DIGITAL", String.valueOf(option != null ? option.getId() : null));
        // Each call ends in one of three callbacks. A response goes to onPreparedScoreResponse,
        // while token expiry and errors go to the base class handlers.
        this.signFromPdfUseCase.execute(this.getScope(),
            response -> {
                this.onPreparedScoreResponse(response);
                return Unit.INSTANCE;
            },
            expired -> {
                this.onTokenExpired(expired);
                return Unit.INSTANCE;
            },
            error -> {
                this.showErrorMessage(error);
                return Unit.INSTANCE;
            });
    }

    /**
     * The flag is stored before publishing because publishState reads the value back from the
     * state.
     */
    public final void updateFlag(boolean value) {
        this.state.setFlag(value);
        this.publishState();
    }

    public final void publishState() {
        this.state.getFlagEvent().k(this.state.getFlag());
    }

    public final void notifyRefresh() {
        this.state.getRefreshEvent().k(true);
    }

    /**
     * Loading is hidden for every response, before the type check. Only a success writes a file.
     */
    public final void onPreparedScoreResponse(final APIResponse<? extends ResponseBody> response) {
        this.hideLoading();
        if (response instanceof SuccessResponse) {
            this.getActivityActions().runAction(activity -> {
                // A random UUID name gives each download its own file instead of reusing a fixed
                // name.
                String temp = UUID.randomUUID().toString();
                File file;
                // Below API 21 the app's external files directory is used; otherwise the internal
                // cache directory is used.
                if (Build.VERSION.SDK_INT < 21) {
                    StringBuilder builder = new StringBuilder();
                    File externalFilesDir = activity.getExternalFilesDir((String) null);
                    StringBuilder path = builder.append(externalFilesDir != null ? externalFilesDir.getPath() : null).append('/');
                    file = new File(path.append(temp).toString());
                } else {
                    File cacheDir = activity.getCacheDir();
                    file = new File(cacheDir.getPath() + "/" + temp);
                }

                byte[] bytes;
                try {
                    // The whole body is read into memory. Its IOException is rethrown unchecked
                    // because the lambda cannot declare it.
                    bytes = ((ResponseBody) ((SuccessResponse) response).getValue()).bytes();
                } catch (IOException e) {
                    throw sneakyThrow(e);
                }
                FilesKt.writeBytes(file, bytes);
                // The path is stored only after writeBytes returns, so the file already holds the
                // full PDF when the path is published.
                EsignFormDetailsViewModel.this.getState().getFilePath().n(file.getPath());
                return Unit.INSTANCE;
            });
        } else {
            // Errors need no handling here.
            boolean isError = response instanceof ApiError;
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
