/*
 * The array-shaped home portfolio reply: a list of portfolio overviews.
 */
package digital.kian.kiandigital.data.model.portfolio

class HomePortfolioListResponse : ArrayList<PortfolioOverview>(), HomePortfolioResponse
