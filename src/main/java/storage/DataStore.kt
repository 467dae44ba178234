package storage

import javax.inject.Inject

/**
 * Shared store injected into every ViewModel (BaseViewModel.dataStore). No member of it is used
 * yet.
 */
class DataStore @Inject constructor()
