package digital.kian.kiandigital.data.model.eadea.detail.image

/**
 * The "detail" of a Image post. No caller reads a field of it yet, so it keeps none.
 */
class ImagePostDetail
