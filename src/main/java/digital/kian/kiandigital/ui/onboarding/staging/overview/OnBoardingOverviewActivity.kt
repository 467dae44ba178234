/*
 * Builds its screen in code: a RecyclerView fills the height above a submit button and an edit
 * button. The list is filled after two asynchronous steps. The view model's loadSejamConfigUpdate
 * runs first, and only in its callback is the staging application fetched by id. A successful
 * response is turned by the view model into OverviewItem rows and handed to OverviewAdapter along
 * with the header colour from the view state. Any other response leaves the list unchanged, while
 * token expiry and errors go to the view model. Back and edit both call closeScreen, and the view
 * model acts on this activity through activityActions.
 */
package digital.kian.kiandigital.ui.onboarding.staging.overview

import android.content.Context
import android.graphics.Typeface
import android.os.Bundle
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.core.main.ui.onboarding.staging.overview.AddressItem
import app.core.main.ui.onboarding.staging.overview.BankAccountItem
import app.core.main.ui.onboarding.staging.overview.BourseCodeItem
import app.core.main.ui.onboarding.staging.overview.DividerItem
import app.core.main.ui.onboarding.staging.overview.EmailItem
import app.core.main.ui.onboarding.staging.overview.HeaderItem
import app.core.main.ui.onboarding.staging.overview.IdentityItem
import app.core.main.ui.onboarding.staging.overview.MeetingItem
import app.core.main.ui.onboarding.staging.overview.OverviewItem
import app.core.main.ui.onboarding.staging.overview.ShebaItem
import app.core.main.ui.onboarding.staging.overview.ValueItem
import app.core.main.ui.onboarding.staging.overview.WorkInfoItem
import dagger.android.AndroidInjection
import digital.kian.kiandigital.R
import digital.kian.kiandigital.data.model.response.SuccessResponse
import digital.kian.kiandigital.domain.onboarding.application.GetStagingApplicationUseCase
import javax.inject.Inject

/**
 * The overview of all the sections of a staging application, opened by the staging screen for its
 * result (524): submitting goes on (an OK result), editing closes it (a cancelled one). The sections
 * are read once the Sejam config, the cities and the banks that name their values are loaded.
 */
class OnBoardingOverviewActivity : AppCompatActivity() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var getStagingApplicationUseCase: GetStagingApplicationUseCase

    val viewModel by lazy { ViewModelProvider(this, viewModelFactory).get(OnBoardingOverviewViewModel::class.java) }

    val adapter = OverviewAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes before super.onCreate, so the factory and use case are set before
        // anything can touch the lazy viewModel.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        val list = RecyclerView(this).apply {
            id = R.id.recycler_view
            layoutManager = LinearLayoutManager(context)
            adapter = this@OnBoardingOverviewActivity.adapter
        }
        setContentView(LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            // A height of 0 with weight 1 makes the list take all the space the two buttons leave.
            addView(list, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f))
            addView(button(R.id.submit_button, R.string.onboarding_overview_submit) { viewModel.submitApplication() })
            addView(button(R.id.edit_button, R.string.onboarding_overview_edit) { viewModel.closeScreen() })
        })
        // The view model observes the activity's lifecycle, and each action it posts is run here
        // against this activity.
        lifecycle.addObserver(viewModel)
        viewModel.activityActions.observe(this) { action -> action(this) }
        // A missing id becomes an empty string and is still passed to the use case.
        val applicationId = intent.getStringExtra(APPLICATION_ID).orEmpty()
        val fromSejam = intent.getBooleanExtra(FROM_SEJAM, false)
        viewModel.loadSejamConfigUpdate {
            getStagingApplicationUseCase.create(applicationId).execute(viewModel.scope, { response ->
                if (response is SuccessResponse) {
                    adapter.items = viewModel.buildItems(response.value, fromSejam)
                    adapter.headerColor = ContextCompat.getColor(this, viewModel.viewState.headerColor)
                    // The whole list is replaced at once, so every row is rebound.
                    adapter.notifyDataSetChanged()
                }
            }, viewModel::onTokenExpired, viewModel::showErrorMessage)
        }
    }

    private fun button(id: Int, text: Int, onClick: () -> Unit) = Button(this).apply {
        this.id = id
        setText(text)
        setOnClickListener { onClick() }
    }

    override fun onBackPressed() = viewModel.closeScreen()

    /**
     * Shows every item as a single TextView. Headers are bold and drawn in headerColor, and all
     * other rows use the view's own colours.
     */
    class OverviewAdapter : RecyclerView.Adapter<OverviewAdapter.Row>() {
        var items: List<OverviewItem> = emptyList()
        var headerColor = 0

        class Row(val text: TextView) : RecyclerView.ViewHolder(text) {
            /**
             * The TextView's original colours, kept so that a recycled holder which last showed a
             * header can be set back to them.
             */
            val defaultColors = text.textColors
        }

        override fun getItemCount() = items.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = Row(TextView(parent.context))

        override fun onBindViewHolder(holder: Row, position: Int) {
            val item = items[position]
            holder.text.setTypeface(null, if (item is HeaderItem) Typeface.BOLD else Typeface.NORMAL)
            // Both branches set a colour, because a recycled row otherwise keeps the colour its
            // previous item gave it.
            if (item is HeaderItem) holder.text.setTextColor(headerColor) else holder.text.setTextColor(holder.defaultColors)
            holder.text.text = textOf(item)
        }

        // For example, an AddressItem with a null postal code gives only the address line. A
        // WorkInfoItem drops its null and empty fields and joins the rest with newlines, so when
        // every field is empty the row is blank.
        companion object {
            /** The text a row shows: its values, one a line. */
            fun textOf(item: OverviewItem): String = when (item) {
                is HeaderItem -> item.title
                is ValueItem -> "${item.label}: ${item.value}"
                is DividerItem -> ""
                is IdentityItem -> listOf("${item.firstName} ${item.lastName}", item.fatherName, item.nationalCode).joinToString("\n")
                is AddressItem -> listOfNotNull(item.address, item.postalCode).joinToString("\n")
                is EmailItem -> item.email
                is ShebaItem -> item.number
                is MeetingItem -> listOf(item.title, item.address, "${item.date} ${item.start}-${item.end}").joinToString("\n")
                is BourseCodeItem -> item.text
                is WorkInfoItem -> listOfNotNull(item.jobTitle, item.employmentDate, item.position, item.companyName,
                    item.companyAddress, item.phone, item.website, item.email).filter { it.isNotEmpty() }.joinToString("\n")
                is BankAccountItem -> listOfNotNull(item.bankName, item.accountNumber, item.iban).joinToString("\n")
            }
        }
    }

    companion object {
        const val APPLICATION_ID = "ApplicationId"
        const val FROM_SEJAM = "fromSejam"
        /** The request code the staging screen opens the overview with. */
        const val REQUEST_CODE = 524

        /**
         * fromSejam defaults to false; onCreate reads it and passes it to buildItems.
         */
        fun createArgs(applicationId: String, fromSejam: Boolean = false) =
            Bundle().apply { putString(APPLICATION_ID, applicationId); putBoolean(FROM_SEJAM, fromSejam) }
    }
}
