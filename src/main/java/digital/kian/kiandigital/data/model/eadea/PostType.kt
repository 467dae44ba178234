package digital.kian.kiandigital.data.model.eadea

/**
 * The kind of a post; it decides the class of the post's "detail".
 */
enum class PostType {
    Image,
    Video,
    Text
}
