/*
 * The object-shaped home portfolio reply, carrying only whether the portfolio is active.
 */
package digital.kian.kiandigital.data.model.portfolio

import com.google.gson.annotations.SerializedName as b_2

data class HomePortfolioActivationResponse(
  @b_2("isActive") val isActive : Boolean?
) : HomePortfolioResponse
