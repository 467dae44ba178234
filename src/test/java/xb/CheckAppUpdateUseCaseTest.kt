/*
 * Checks CheckAppUpdateUseCase with a real Retrofit client against Main's backend and an in-memory
 * Room database. The check reports the server's release with a userClosed flag, and
 * SetUserClosedUseCase writes that flag through accountDao for the release it is given. A later
 * check stays closed until publishAppUpdate makes the server answer with another release, which
 * starts open again. The try/finally closes the database and stops the backend even when an
 * assertion fails.
 */
package xb

import androidx.room.Room
import api.APIs
import digital.kian.kiandigital.data.source.db.AppDatabase
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import stubs.backend.Main
import stubs.backend.SplashState

@RunWith(RobolectricTestRunner::class)
class CheckAppUpdateUseCaseTest {

    @Test
    fun aClosedUpdatePromptStaysClosedUntilANewerReleaseIsPublished() {
        val state = SplashState()
        val backend = Main.create(state)
        val apis = Retrofit.Builder().baseUrl(backend.start(0))
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build().create(APIs::class.java)
        val db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase::class.java)
            .allowMainThreadQueries().build()
        // The check and the closing use case share accountDao, so the flag one writes is what the
        // other reads.
        val check = CheckAppUpdateUseCase(apis, db.accountDao)
        try {
            val update = check.buildUseCaseObservable().blockingFirst()
            assertFalse(update.userClosed)
            // withParams(update) closes the release just returned.
            SetUserClosedUseCase(db.accountDao).withParams(update).buildUseCaseObservable().blockingFirst()
            assertTrue(check.buildUseCaseObservable().blockingFirst().userClosed)

            state.publishAppUpdate(339, "4.15.0", 300, false)
            val newer = check.buildUseCaseObservable().blockingFirst()
            // 339 is the version code just published, so this check sees the newer release.
            assertEquals(339, newer.values.versionCode)
            assertFalse(newer.userClosed)
        } finally {
            db.close()
            backend.stop()
        }
    }
}
