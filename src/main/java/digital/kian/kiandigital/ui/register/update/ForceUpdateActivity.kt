package digital.kian.kiandigital.ui.register.update

import android.os.Bundle
import androidx.lifecycle.ViewModelProviders
import digital.kian.kiandigital.ui.base.BaseActivity
import databinding.ActivityForceUpdateBinding
import digital.kian.kiandigital.R
import digital.kian.kiandigital.data.model.update.DownloadURLs

class ForceUpdateActivity : BaseActivity<ForceUpdateViewModel, ActivityForceUpdateBinding>() {
	override val viewModel by lazy {
		ViewModelProviders.of(
			this,
			viewModelFactory
		).get(ForceUpdateViewModel::class.java)
	}
	override val layoutId: Int
		get() = R.layout.activity_force_update

	override fun onBind(binding: ActivityForceUpdateBinding) {
		super.onBind(binding)
		binding.setViewModel(viewModel)
		// The key must match the one in createExtras. A missing extra leaves the titles unset.
		intent?.getParcelableExtra<DownloadURLs>("urls")?.let {
			viewModel.populateTitles(it)
		}
	}

	companion object ForceUpdateExtrasFactory {
		fun createExtras(
			urls: DownloadURLs
		) = Bundle().apply {
			// Stored under the same "urls" key that bindView reads back.
			putParcelable("urls", urls)
		}
	}
}
