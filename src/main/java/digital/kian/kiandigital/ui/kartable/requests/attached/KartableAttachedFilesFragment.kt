/*
 * Lists a request's attached files from the parcelable list stored by newInstance, and turns
 * downloaded content into something a viewer can open. Each row gets its file and the view model.
 * The view model publishes fileContent as a pair of bytes and name, which is written into the
 * app's cache directory and handed to openUri as a FileProvider content URI.
 */
package digital.kian.kiandigital.ui.kartable.requests.attached

import android.os.Bundle
import androidx.core.content.FileProvider
import databinding.FragmentKartableAttachedFilesBinding
import databinding.ItemKartableAttachedFileBindingImpl
import digital.kian.kiandigital.R
import digital.kian.kiandigital.data.model.kartable.order.KartableOrderFile
import digital.kian.kiandigital.ui.base.BaseFragment
import digital.kian.kiandigital.ui.base.ViewModelScope
import digital.kian.kiandigital.ui.kartable.common.KartableListAdapter
import java.io.File

/**
 * A request's attached files; a tap downloads the file into the cache and opens it in a viewer.
 */
class KartableAttachedFilesFragment :
    BaseFragment<KartableAttachedFilesViewModel, FragmentKartableAttachedFilesBinding>() {

    override val layoutId = R.layout.fragment_kartable_attached_files
    override val viewModel by viewModels<KartableAttachedFilesViewModel>(ViewModelScope.FRAGMENT)

    override fun onBind(binding: FragmentKartableAttachedFilesBinding) {
        binding.setViewModel(viewModel)
        binding.setAdapter(
            KartableListAdapter<KartableOrderFile, ItemKartableAttachedFileBindingImpl>(
                R.layout.item_kartable_attached_file,
                requireArguments().getParcelableArrayList<KartableOrderFile>(FILES)!!
            ) { row, file, _ ->
                row.setItem(file)
                row.setViewModel(viewModel)
            }
        )
        // The name becomes the cache file name, so a second download with the same name overwrites
        // the first file.
        viewModel.fileContent.observe(viewLifecycleOwner) { (bytes, name) ->
            val file = File(requireContext().cacheDir, name).apply { writeBytes(bytes) }
            // getUriForFile fails unless a FileProvider with this authority exists and its paths
            // cover the cache directory.
            viewModel.openUri(FileProvider.getUriForFile(requireContext(), "digital.kian.kiandigital.provider", file))
        }
    }

    companion object {
        private const val FILES = "files"

        /**
         * Copies into an ArrayList because putParcelableArrayList accepts only that type; onBind
         * asserts the entry is present.
         */
        fun newInstance(files: List<KartableOrderFile>) = KartableAttachedFilesFragment().apply {
            arguments = Bundle().apply { putParcelableArrayList(FILES, ArrayList(files)) }
        }
    }
}
