package digital.kian.kiandigital.data.model.eadea.detail.video

/**
 * The "detail" of a Video post. No caller reads a field of it yet, so it keeps none.
 */
class VideoPostDetail
