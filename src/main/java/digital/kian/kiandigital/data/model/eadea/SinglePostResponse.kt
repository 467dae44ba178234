package digital.kian.kiandigital.data.model.eadea

/**
 * The response of GET /eadea/api/post/get-single-post (APIsWithOtpToken).
 * No member of it is read anywhere yet.
 */
class SinglePostResponse
