package shared.app.core.ui.onboarding.navigation

import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import chooser.ChooserItem
import javax.inject.Inject

class NavigatorImpl @Inject constructor() : Navigator {

    override fun showSelectDialog(title: String, items: ArrayList<out ChooserItem>, requestCode: Int, fragment: Fragment) {
        AlertDialog.Builder(fragment.requireContext()).setTitle(title)
            .setItems(items.map { it.getChooserCaption() }.toTypedArray()) { _, which ->
                fragment.parentFragmentManager.setFragmentResult(requestCode.toString(), bundleOf(RESULT_ID to items[which].getChooserId()))
            }.show()
    }

    companion object {
        const val RESULT_ID = "id"
    }
}
