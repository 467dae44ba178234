package digital.kian.kiandigital.data.model.portfolio

import g8.b_2

/**
 * The second HomePortfolioResponse shape; isActive stays null when no context is passed.
 */
data class HomePortfolioActivationResponse(
  @b_2("isActive") val isActive : Boolean?
) : HomePortfolioResponse
