package digital.kian.kiandigital.data.model.portfolio

/**
 * The response of GET /kd-portfolio/portfolio/v1/{portfolioId}/asset-combination (APIsWithToken).
 * No member of it is read anywhere yet.
 */
class AssetCombination
