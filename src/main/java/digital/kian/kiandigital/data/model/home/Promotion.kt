/*
 * Model for a promotion card, parsed by a custom Gson adapter, that also carries an image Bitmap
 * held outside the JSON.
 */
package digital.kian.kiandigital.data.model.home

import android.graphics.Bitmap
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName as b_2

/**
 * PromotionDeserializer takes over Gson parsing of this type. The field imageBitmap is marked
 * transient and starts null, and because it is a var it can be set after construction.
 */
@JsonAdapter(PromotionDeserializer::class)
data class Promotion(
    @field:b_2("id") val id: Int,
    @field:b_2("color") val color: String,
    @field:b_2("code") val code: String,
    @field:b_2("groupCode") val groupCode: String?,
    @field:b_2("cardType") val cardType: CardTypeEnum,
    @field:b_2("destinationUrl") val destinationUrl: String,
    @field:b_2("imageUrl") val imageUrl: String,
    @field:b_2("data") val data: Any?,
    @Transient var imageBitmap: Bitmap? = null
)
