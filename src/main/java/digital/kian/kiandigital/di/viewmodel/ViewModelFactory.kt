package digital.kian.kiandigital.di.viewmodel

import analytics.EventLogger
import analytics.MetrixEventLogger
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import dao.ProfileDao
import digital.kian.kiandigital.ui.base.BaseViewModel
import javax.inject.Inject
import javax.inject.Provider
import javax.inject.Singleton
import preferences.PreferencesHelper
import repository.MainOtpTokenRepository
import repository.TokenRepository
import storage.DataStore

/**
 * Creates the view models bound into the map with @ViewModelKey, and hands each BaseViewModel the
 * members BaseViewModel declares lateinit. They are set right after the constructor returns, so a
 * view model's init block must not use them.
 */
@Singleton
class ViewModelFactory @Inject constructor(
    private val creators: Map<Class<out ViewModel>, @JvmSuppressWildcards Provider<ViewModel>>,
    private val eventLogger: EventLogger,
    private val metrixEventLogger: MetrixEventLogger,
    private val dataStore: DataStore,
    private val preferencesHelper: PreferencesHelper,
    private val tokenRepository: TokenRepository,
    private val otpTokenRepository: MainOtpTokenRepository,
    private val profileDao: ProfileDao
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        val creator = creators[modelClass]
            ?: throw IllegalArgumentException("no view model is bound for $modelClass")
        val viewModel = creator.get()
        if (viewModel is BaseViewModel) {
            viewModel.eventLogger = eventLogger
            viewModel.metrixEventLogger = metrixEventLogger
            viewModel.dataStore = dataStore
            viewModel.preferencesHelper = preferencesHelper
            viewModel.tokenRepository = tokenRepository
            viewModel.otpTokenRepository = otpTokenRepository
            viewModel.profileDao = profileDao
        }
        @Suppress("UNCHECKED_CAST")
        return viewModel as T
    }
}
