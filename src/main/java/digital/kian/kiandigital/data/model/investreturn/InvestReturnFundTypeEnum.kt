/*
 * Fund choices for investment-return data; Gson maps each uppercase key to a constant whose title
 * holds the label shown for it.
 */
package digital.kian.kiandigital.data.model.investreturn

import com.google.gson.annotations.SerializedName as b_2

/**
 * نوع صندوق مورد نظر  :
 * */
enum class InvestReturnFundTypeEnum(val title: String) {
 @b_2("GOLD")GOLD("سکه طلای نمونه"),
 @b_2("INCOME")INCOME("درآمد ثابت نمونه"),
 @b_2("AHANG")AHANG("آهنگ سهام نمونه"),
 @b_2("AVA")AVA("آوای سهام نمونه"),
 @b_2("ALL")ALL("همه صندوق های شما در نمونه");
}
