package digital.kian.kiandigital.data.model.eadea.detail.text

/**
 * The "detail" of a Text post. No caller reads a field of it yet, so it keeps none.
 */
class TextPostDetail
