/*
 * LiveData holder mirroring BoxesItem, with both fields starting as empty strings.
 */
package digital.kian.kiandigital.data.model.risk

import androidx.lifecycle.MutableLiveData
import com.google.gson.annotations.SerializedName as b_2

data class BoxesItemLiveData(
    @b_2("title")
    val title: MutableLiveData<String?> = MutableLiveData(""),
    @b_2("value")
    val value: MutableLiveData<String?> = MutableLiveData("")
)
{
    /**
     * postValue lets background threads call this; observers get both values later on the main
     * thread, and a null field is posted as null.
     */
    fun postValues(boxesItem: BoxesItem) {
        this.title.postValue(boxesItem.title)
        this.value.postValue(boxesItem.value)
    }
}
