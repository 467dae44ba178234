package db

import android.content.Context
import io.reactivex.Flowable
import javax.inject.Inject
import preferences.AppPreferencesHelper
import stubs.push.FirebaseTokenSource
import usecase.UseCaseExecutor

/**
 * Hands the push token to the app: the one given to sendToken, else the push service's current
 * one (its stand-in here, FirebaseTokenSource), is stored in the preferences, where the device
 * update reads it. Gives the token.
 */
class SendFirebaseTokenUseCase @Inject constructor(
    private val context: Context,
    private val preferences: AppPreferencesHelper
) : UseCaseExecutor<String>() {

    private var token: String? = null

    fun sendToken(token: String) = apply { this.token = token }

    override fun buildUseCaseObservable(): Flowable<String> = Flowable.fromCallable {
        (token ?: FirebaseTokenSource.getToken(context)).also { preferences.setFcmToken(it) }
    }
}
