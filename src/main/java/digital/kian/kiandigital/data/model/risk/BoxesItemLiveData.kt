package digital.kian.kiandigital.data.model.risk

import androidx.lifecycle.MutableLiveData as s_2
import com.google.gson.annotations.SerializedName as b_2

data class BoxesItemLiveData(
    @b_2("title")
    val title: s_2<String?> = s_2(""),
    @b_2("value")
    val value: s_2<String?> = s_2("")
)
{
    /**
     * Copies both fields as they are, so nulls in boxesItem are passed on unchanged.
     */
    fun postValues(boxesItem: BoxesItem) {
        this.title.postValue(boxesItem.title)
        this.value.postValue(boxesItem.value)
    }
}
