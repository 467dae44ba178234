package kartable

import androidx.fragment.app.FragmentActivity
import digital.kian.kiandigital.data.model.kartable.PersonBusinessesResponseModel

/**
 * Opens the kartable's screens. Dagger binds it to NavigatorImpl, written once they compile.
 */
interface Navigator {
    fun openBusinessDetail(activity: FragmentActivity, business: PersonBusinessesResponseModel.Businesse)
}
