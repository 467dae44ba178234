package digital.kian.kiandigital

import androidx.room.Room
import com.google.gson.Gson
import com.google.gson.JsonParser
import digital.kian.kiandigital.data.model.environments.EnvironmentModel
import digital.kian.kiandigital.data.source.db.AppDatabase
import org.robolectric.RuntimeEnvironment
import stubs.backend.Backend
import stubs.backend.Main
import stubs.backend.SplashState
import java.net.URL

/**
 * The backend stand-in for the tests and the start command: started on a free port, and the app
 * pointed at it as a setting, the way the select-environment screen stores the environment the
 * backend offers (the splash applies the stored one at start).
 */
object StandIn {

    lateinit var baseUrl: String

    fun start(state: SplashState = SplashState(), port: Int = 0): Backend =
        Main.create(state).also { baseUrl = it.start(port); storeEnvironment(baseUrl) }

    fun storeEnvironment(baseUrl: String) {
        val offered = JsonParser.parseString(URL(baseUrl + "kd-composition/api/v1/configs/environments").readText())
            .asJsonObject["values"].asJsonObject["environments"].asJsonArray[0].asJsonObject
        val client = offered["uaa"].asJsonObject["KD"].asJsonObject
        val environment = Gson().fromJson(offered, EnvironmentModel::class.java)
            .apply { clientId = client["id"].asString; clientSecret = client["secret"].asString }
        val db = Room.databaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase::class.java, "kiandigital.db")
            .allowMainThreadQueries().build()
        db.cardDao.replace(environment)
        db.close()
    }
}
