/*
 * Builds a receipt screen entirely from its arguments: the status icon, the title, one
 * title-and-value row per item, and the action's text. The action either saves the receipt card as
 * a PNG and shares it through a chooser, or sets RESULT_OK on the host activity and finishes it.
 * Which one depends on the share flag.
 */
package digital.kian.kiandigital.ui.global.receipt

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import androidx.core.os.bundleOf
import databinding.FragmentReceiptBinding
import databinding.ItemReceiptBindingImpl
import digital.kian.kiandigital.R
import digital.kian.kiandigital.ui.base.BaseFragment
import digital.kian.kiandigital.ui.base.ViewModelScope
import helpers.BitmapHelper
import models.ReceiptItem
import provider.FileProvider
import javax.inject.Inject

/**
 * A receipt: its status icon and title, a row per item, and its action, which shares the
 * receipt as a picture (a payment's link) or closes it, handing the caller RESULT_OK.
 */
class ReceiptFragment : BaseFragment<ReceiptViewModel, FragmentReceiptBinding>() {

    @Inject
    lateinit var fileProvider: FileProvider

    @Inject
    lateinit var bitmapHelper: BitmapHelper

    /**
     * Taken from the activity's scope, so other screens of the same activity get this instance.
     */
    override val viewModel by viewModels<ReceiptViewModel>(ViewModelScope.ACTIVITY)

    override val layoutId = R.layout.fragment_receipt

    override fun onBind(binding: FragmentReceiptBinding) {
        val args = requireArguments()
        binding.imageStatus.setImageResource(
            if (args.getBoolean(SUCCESSFUL)) R.drawable.vector_successful_tealish else R.drawable.vector_error_icon
        )
        binding.textTitle.text = args.getString(TITLE)
        // The items argument is required, and rows keep the list's order.
        args.getParcelableArrayList<ReceiptItem>(ITEMS)!!.forEach { item ->
            val row = ItemReceiptBindingImpl.inflate(LayoutInflater.from(requireContext()), binding.itemsContainer)
            row.textTitle.text = item.title
            row.textValue.text = item.value
        }
        binding.buttonAction.text = args.getString(ACTION)
        binding.buttonAction.setOnClickListener {
            // The flag is read on each tap, so the arguments decide the action.
            if (args.getBoolean(SHARE)) share() else requireActivity().run { setResult(Activity.RESULT_OK); finish() }
        }
    }

    private fun share() {
        // The card is captured as it is drawn right now. The millisecond timestamp in the name
        // gives each share its own cache file.
        val file = fileProvider.saveBitmap(fileProvider.cacheDir(), bitmapHelper.captureView(binding.receiptCard), "receipt_${System.currentTimeMillis()}.png")
        val uri = fileProvider.getUri("digital.kian.kiandigital.provider", file)
        val send = Intent(Intent.ACTION_SEND).setType("image/png").putExtra(Intent.EXTRA_STREAM, uri)
            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        startActivity(Intent.createChooser(send, getString(R.string.receipt_share)))
    }

    companion object {
        private const val SUCCESSFUL = "successful"
        private const val TITLE = "title"
        private const val ACTION = "action"
        private const val ITEMS = "items"
        private const val SHARE = "share"

        /**
         * Every argument, the null title included, goes into the Bundle.
         */
        fun create(isSuccessful: Boolean, title: String?, actionText: String, items: ArrayList<ReceiptItem>, share: Boolean) =
            ReceiptFragment().apply {
                arguments = bundleOf(SUCCESSFUL to isSuccessful, TITLE to title, ACTION to actionText, ITEMS to items, SHARE to share)
            }
    }
}
