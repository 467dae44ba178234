/*
 * Shows the investment recommendation for the risk answers passed in the launching intent, as a
 * pie chart plus a matching list, and lets the user share a screenshot of it. On bind, the answers
 * go to RiskSuggestionViewModel, which fetches the recommendation. The activity observes the
 * result and builds both the chart and the list from one sorted proportion list, so slice and row
 * colors line up. Sharing runs in two steps: saveScreenshot opens the cache file and swaps the
 * visible views, then a posted callback captures the layout, restores the views, writes the PNG
 * and sends it through a content URI.
 */
package digital.kian.kiandigital.ui.risk.suggestion

import adapter.DataBindingListAdapter
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Bundle
import androidx.lifecycle.ViewModelProviders
import digital.kian.kiandigital.ui.base.BaseActivity
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry
import databinding.RiskSuggestionBinding
import digital.kian.kiandigital.R
import digital.kian.kiandigital.data.model.risk.ItemsItem
import digital.kian.kiandigital.data.model.risk.RiskAnswer
import digital.kian.kiandigital.data.model.risk.RiskInvestmentRecommendation
import digital.kian.kiandigital.data.model.risk.RiskSuggestionProportionItem
import extensions.captureBitmap
import extensions.getColorCompat
import extensions.makeGone
import extensions.makeInvisible
import extensions.makeVisible
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.ArrayList
import java.util.Comparator
import javax.inject.Inject
import provider.FileProvider

class RiskSuggestionActivity :
    BaseActivity<RiskSuggestionViewModel, RiskSuggestionBinding>() {

    /**
     * Resolves the content URI for the cached screenshot in shareScreenshot, so it must be
     * injected before a share click.
     */
    @Inject
    lateinit var fileProvider: FileProvider

    /**
     * Built once on first access through the base class factory; ViewModelProviders scopes it to
     * this activity, so it is retained across configuration changes.
     */
    private val viewModelDelegate by lazy {
        ViewModelProviders.of(
            this,
            viewModelFactory
        ).get(RiskSuggestionViewModel::class.java)
    }

    override val layoutId: Int
        get() = R.layout.activity_risk_suggestion

    override val viewModel: RiskSuggestionViewModel
        get() = viewModelDelegate

    override fun onBind(binding: RiskSuggestionBinding) {
        super.onBind(binding)
        binding.setViewModel(viewModel)
        observeRecommendation()
        loadAnswers()
        setupShareButton()
    }

    private fun observeRecommendation() {
        // Null values are skipped, so the chart is only rebuilt when a recommendation is
        // delivered.
        viewModel.recommendationLiveData.observe(this) { recommendation ->
            // Render chart
            recommendation?.let(::bindChart)
        }
    }

    private fun setupShareButton() {
        binding.btnShare.setOnClickListener { saveScreenshot() }
    }

    private fun loadAnswers() {
        intent?.let {
            // The extra is required: the non-null assertion throws if the activity was started
            // without the bundle from createArguments.
            viewModel.setAnswers(it.getParcelableArrayListExtra("ARGUMENT_ANSWERS")!!)
        }
    }

    private fun bindChart(recommendation: RiskInvestmentRecommendation) {
        // Colors are applied by position after sorting and cycle every five items, so a sixth item
        // reuses the first color.
        val colors = listOf(
            R.color.assistiveColorsSuccess,
            R.color.selected_green,
            R.color.white_two,
            R.color.tomato,
            R.color.azure
        )
        // Items are sorted by descending percentage, so 20, 50, 30 become 50, 30, 20; a null items
        // list gives an empty chart and list, and a missing option title becomes an empty label.
        val proportions =
            recommendation.items?.sortedWith(PercentageComparator())
                ?.mapIndexed { index, item ->
                    RiskSuggestionProportionItem(
                        item.percentage,
                        colors[index % colors.size],
                        item.option?.title ?: ""
                    )
                } ?: emptyList()
        // The list and the chart share the same proportions, so row i and slice i get the same
        // color.
        binding.setAdapter(
            DataBindingListAdapter(
                R.layout.item_risk_suggestion_proportion,
                proportions,
                viewModel
            )
        )
        val entries = ArrayList<PieEntry>()
        // A null percentage becomes a zero-sized slice.
        entries.addAll(proportions.map {
            PieEntry(
                it.percent?.toFloat() ?: 0f,
                it.title
            )
        })
        val pieDataSet = PieDataSet(entries, "")
        pieDataSet.setColors(proportions.map {
            getColorCompat(
                this@RiskSuggestionActivity,
                it.colorRes!!
            )
        })
        // Values, entry labels and legend entries are all switched off, so slices carry only their
        // colors.
        pieDataSet.setDrawValues(false)
        pieDataSet.setSliceSpace(8f)
        val pieData = PieData(pieDataSet)
        binding.pieChart.setData(pieData)
        val l = binding.pieChart.getLegend()
        l.setForm(Legend.LegendForm.NONE)
        l.setCustom(emptyList())
        l.setVerticalAlignment(Legend.LegendVerticalAlignment.TOP)
        binding.pieChart.setCenterText("")
        binding.pieChart.getDescription().setEnabled(false)
        binding.pieChart.setNoDataText("")
        binding.pieChart.setDrawEntryLabels(false)
        binding.pieChart.setTransparentCircleColor(Color.WHITE)
        // Full opacity makes the transparent circle solid white.
        binding.pieChart.setTransparentCircleAlpha(0xFF)
        binding.pieChart.invalidate()
    }

    private fun saveScreenshot(){
        // Only directory creation and opening the stream are inside the try; the posted capture
        // runs later, outside it.
        try {
            val file = File(this.cacheDir, "images")
            file.mkdirs()
            val stream = FileOutputStream(file.toString() + "/" + "image.png")
            makeInvisible(binding.btnShowFunds)
            makeVisible(binding.logo)
            // Posting delays the capture until after the pending layout pass, so the screenshot
            // shows the logo and not the funds button.
            binding.logo.post { shareScreenshot(stream)}

        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

    private fun shareScreenshot(stream: FileOutputStream ){
        var bitmap: Bitmap? = null
        // If layoutShare is null, the bitmap stays null and nothing is compressed into the stream.
        binding.layoutShare?.let {
            bitmap = captureBitmap(it)
        }
        // The views are restored right after the capture, before the slower compress and share
        // steps.
        makeGone(binding.logo)
        makeVisible(binding.btnShowFunds)
        // PNG is lossless, so the quality argument of 100 does not change the output.
        bitmap?.compress(Bitmap.CompressFormat.PNG, 100, stream)
        stream.close()
        // Rebuilds the same cache path that saveScreenshot opened.
        val imagePath = File(this.cacheDir, "images")
        val newFile = File(imagePath, "image.png")
        val contentUri = fileProvider.getUriForFile("digital.kian.kiandigital.provider", newFile)
        contentUri?.let {
            val shareIntent = Intent()
            shareIntent.action = Intent.ACTION_SEND
            // The read permission lets the receiving app open the content URI.
            shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            shareIntent.setDataAndType(contentUri, contentResolver.getType(contentUri))
            shareIntent.putExtra(
                Intent.EXTRA_TEXT, "ریسک\u200cات را بسنج،\n" +
                        "سنجیده سرمایه\u200cگذاری کن.\n\n" +
                        "در کمتر از ۲ دقیقه، تنها با پاسخ دادن به چند سوال ساده، میزان ریسک و قابلیت سرمایه\u200cگذاری\u200c خود را بسنجید و مناسب\u200cترین گزینه\u200c را انتخاب کنید. \n\n" +
                        "شرکت نمونه\n" +
                        "invest.example"
            )
            shareIntent.putExtra(Intent.EXTRA_STREAM, contentUri)
            startActivity(Intent.createChooser(shareIntent, "به اشتراک گذاری"))
        }
    }

    companion object {
        /**
         * Builds the extras under the same key that loadAnswers reads.
         */
        fun createArguments(answers: ArrayList<RiskAnswer>) =
            Bundle().apply {
                putParcelableArrayList("ARGUMENT_ANSWERS", answers)
            }

    }

    /**
     * Passing the arguments in reverse gives descending order; compareValues ranks null below any
     * value, so null percentages end up last, while null items make the assertions throw.
     */
    inner class PercentageComparator : Comparator<ItemsItem> {
        override fun compare(first: ItemsItem?, second: ItemsItem?): Int {
            return compareValues(second!!.percentage, first!!.percentage)
        }
    }
}
