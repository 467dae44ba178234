/*
 * Marks the home portfolio payload type so Gson parses it through HomePortfolioDeserializer
 * instead of by reflection.
 */
package digital.kian.kiandigital.data.model.portfolio

import com.google.gson.annotations.JsonAdapter

@JsonAdapter(HomePortfolioDeserializer::class)
interface HomePortfolioResponse
