package model

/** A portfolio as the home card lists it. */
data class PortfolioItem(val id: String, val ownerName: String, val value: Double)
