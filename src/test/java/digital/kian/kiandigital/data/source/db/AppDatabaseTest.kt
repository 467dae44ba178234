/*
 * Stores a profile through one Room connection to the file-backed app.db, closes it, then reopens
 * the database and reads the same profile back, so the row must outlive the connection; after
 * deleteAll, getProfile returns null.
 */
package digital.kian.kiandigital.data.source.db

import androidx.room.Room
import org.robolectric.RuntimeEnvironment
import digital.kian.kiandigital.data.model.user.Profile
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AppDatabaseTest {

    /**
     * allowMainThreadQueries lets the DAO calls run directly on the test thread.
     */
    private fun open() = Room.databaseBuilder(
        RuntimeEnvironment.getApplication(), AppDatabase::class.java, "app.db"
    ).allowMainThreadQueries().build()

    @Test
    fun profileIsKeptAcrossOpensUntilDeleted() {
        val profile = Profile(7, "0012345678", "Sara", "Ahmadi", "09120000000", null, null, null, "L-1")
        open().apply { settingsDao.insert(profile); close() }

        // the second open checks the stored identity hash against AppDatabase_Impl's schema
        val db = open()
        assertEquals(profile, db.settingsDao.getProfile())
        db.settingsDao.deleteAll()
        assertNull(db.settingsDao.getProfile())
        db.close()
    }
}
