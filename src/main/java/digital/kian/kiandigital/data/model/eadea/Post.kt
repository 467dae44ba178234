package digital.kian.kiandigital.data.model.eadea

import com.google.gson.annotations.JsonAdapter

/**
 * A post whose detail class follows its type; PostDeserializer builds it.
 */
@JsonAdapter(PostDeserializer::class)
data class Post(
    val detail: Any?,
    val type: PostType?
)
