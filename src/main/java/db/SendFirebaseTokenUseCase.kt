package db

import com.google.android.gms.tasks.Tasks
import com.google.firebase.messaging.FirebaseMessaging
import io.reactivex.Flowable
import javax.inject.Inject
import preferences.AppPreferencesHelper
import usecase.UseCaseExecutor

/**
 * Hands the push token to the app: the one given to sendToken, else Firebase's current one, is
 * stored in the preferences, where the device update reads it. Gives the token.
 */
class SendFirebaseTokenUseCase @Inject constructor(
    private val preferences: AppPreferencesHelper
) : UseCaseExecutor<String>() {

    private var token: String? = null

    fun sendToken(token: String) = apply { this.token = token }

    override fun buildUseCaseObservable(): Flowable<String> = Flowable.fromCallable {
        (token ?: Tasks.await(FirebaseMessaging.getInstance().token)).also { preferences.setFcmToken(it) }
    }
}
