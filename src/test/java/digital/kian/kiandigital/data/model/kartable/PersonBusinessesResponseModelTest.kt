/*
 * Parses a businesses response with Gson, sends it through a Parcel and back, and checks that the
 * copy equals the original, including a second business whose id is missing and whose relationship
 * map is empty.
 */
package digital.kian.kiandigital.data.model.kartable

import android.os.Parcel
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PersonBusinessesResponseModelTest {

    /**
     * The second business has no id, partyId or count and an empty map, so it covers absent and
     * empty values beside the fully filled first business.
     */
    private val json = """
        {"businesses":[
          {"id":7,"name":"Shop","partyId":"p-1","pendingVerificationCount":2,
           "relationshipTypes":{"OWNER":"owner","SIGNER":"signer"}},
          {"name":"Empty","relationshipTypes":{}}
        ],"totalPendingVerificationCount":2}
    """

    @Test
    fun businessesParseFromJsonAndSurviveAParcel() {
        val parsed = Gson().fromJson(json, PersonBusinessesResponseModel::class.java)
        assertEquals("p-1", parsed.businesses!![0].partyId)
        // Comparing keys as a list also checks that the map keeps the JSON's key order, OWNER
        // before SIGNER.
        assertEquals(listOf("OWNER", "SIGNER"), parsed.businesses!![0].relationshipTypes!!.keys.toList())

        val parcel = Parcel.obtain()
        parsed.writeToParcel(parcel, 0)
        // Writing leaves the position at the end of the data, so it must be reset to 0 before
        // CREATOR reads.
        parcel.setDataPosition(0)
        val back = PersonBusinessesResponseModel.CREATOR.createFromParcel(parcel)
        parcel.recycle()

        // This relies on the model's equals covering the whole tree, not only the fields checked
        // below.
        assertEquals(parsed, back)
        // null and empty stay apart through the presence flags
        assertNull(back.businesses!![1].id)
        assertEquals(emptyMap<String, String>(), back.businesses!![1].relationshipTypes)
    }
}
