package digital.kian.kiandigital.data.model.eadea.live

/**
 * The response of GET /eadea/api/live/get-live-channel (APIsWithOtpToken).
 * No member of it is read anywhere yet.
 */
class LiveChannel
