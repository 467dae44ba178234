package digital.kian.kiandigital.data.model.eadea

/**
 * The request body of POST /eadea/api/post/update-post-activity (APIsWithOtpToken).
 * No member of it is read anywhere yet.
 */
class PostActivity
