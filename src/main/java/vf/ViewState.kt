package vf

import androidx.annotation.DrawableRes
import androidx.lifecycle.MutableLiveData
import javax.inject.Inject
import javax.inject.Singleton

/**
 * The investment return overview's header: its title, picture and what its back button does; one
 * instance, shared by the overview's view model and its screen.
 */
@Singleton
class ViewState @Inject constructor() {
    val title = MutableLiveData<String>()
    val icon = MutableLiveData<Int>()
    var handler: () -> Unit = {}
        private set

    fun setupHeader(title: String, @DrawableRes icon: Int, handler: () -> Unit) {
        this.title.value = title
        this.icon.value = icon
        this.handler = handler
    }
}
