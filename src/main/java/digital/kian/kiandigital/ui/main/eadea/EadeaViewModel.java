/*
 * Holds two one-shot Boolean events, for error and loading state, that screens observe. Nothing in
 * this class posts to them, so their values come from callers using the getters.
 */
package digital.kian.kiandigital.ui.main.eadea;

import digital.kian.kiandigital.ui.base.BaseViewModel;

import digital.kian.kiandigital.util.livedata.MutableLiveEvent;

public final class EadeaViewModel extends BaseViewModel {
    public final MutableLiveEvent<Boolean> errorState = new MutableLiveEvent<>();
    public final MutableLiveEvent<Boolean> loadingState = new MutableLiveEvent<>();

    public final MutableLiveEvent<Boolean> getErrorState() {
        return this.errorState;
    }

    public final MutableLiveEvent<Boolean> getLoadingState() {
        return this.loadingState;
    }
}
