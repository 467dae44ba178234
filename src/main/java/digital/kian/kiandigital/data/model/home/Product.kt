/*
 * Base class for products that Gson fills through mutable fields, while subclasses supply the
 * button text and icon resources.
 */
package digital.kian.kiandigital.data.model.home

import com.google.gson.annotations.SerializedName as b_2

abstract class Product {

    @field:b_2("id")
    var id: Int? = null

    @field:b_2("code")
    var code: String? = null

    /**
     * This is lateinit, so reading it before it has been assigned throws
     * UninitializedPropertyAccessException.
     */
    @field:b_2("name")
    lateinit var name: String

    @field:b_2("description")
    lateinit var description: String

    @field:b_2("cardType")
    var cardType: CardTypeEnum? = null

    @field:b_2("destinationUrl")
    var destinationUrl: String? = null

    @field:b_2("enable")
    var enable: Boolean? = null

    abstract val buttonTextRes: Int

    abstract val iconRes: Int

}
