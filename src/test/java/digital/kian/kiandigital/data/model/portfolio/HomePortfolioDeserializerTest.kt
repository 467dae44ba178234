/*
 * Checks that a HomePortfolioResponse is chosen by the JSON's shape: a top-level array becomes a
 * HomePortfolioListResponse of portfolio items, and an object becomes a
 * HomePortfolioActivationResponse holding its isActive flag.
 */
package digital.kian.kiandigital.data.model.portfolio

import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Test

class HomePortfolioDeserializerTest {

    @Test
    fun anArrayIsTheListOfPortfoliosAndAnObjectTheActivationState() {
        val list = Gson().fromJson(
            """[{"firstName":"Sara","lastName":"Ahmadi","portfolioId":"p-9","nav":1250.5}]""",
            HomePortfolioResponse::class.java
        )
        assertEquals("p-9", (list as HomePortfolioListResponse).single().portfolioId)
        // A delta of 0.0 asks for exactly 1250.5, which a double holds without rounding.
        assertEquals(1250.5, list[0].nav, 0.0)

        val activation = Gson().fromJson("""{"isActive":false}""", HomePortfolioResponse::class.java)
        assertEquals(HomePortfolioActivationResponse(false), activation)
    }
}
