package digital.kian.kiandigital.ui.risk.result

import android.os.Bundle
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import digital.kian.kiandigital.ui.base.BaseActivity
import databinding.ActivityRiskResultOverviewBinding
import digital.kian.kiandigital.R
import digital.kian.kiandigital.data.model.risk.RiskAnswer
import digital.kian.kiandigital.data.model.risk.RiskReport

class RiskResultOverviewActivity : BaseActivity<RiskResultOverviewViewModel, ActivityRiskResultOverviewBinding>() {
    override val viewModel: RiskResultOverviewViewModel by lazy {
        ViewModelProviders.of(this, providerFactory).get(RiskResultOverviewViewModel::class.java)
    }
    override val layoutId = R.layout.activity_risk_result_overview

    override fun onBind(binding: ActivityRiskResultOverviewBinding) {
        super.onBind(binding)
        // Posted before any rotation is posted, so the pivot and start angle are set before the
        // needle animates.
        schedulePivotReset()
        binding.setViewModel(viewModel)
        observeReport()
        readIntentExtras()
    }

    private fun observeReport() {
        viewModel.report.observe(this, Observer {
            onReportChanged(it)
        })
    }

    private fun onReportChanged(report: RiskReport) {
        // A null result is treated as 0 percent.
        val angle = viewModel.percentageToAngle(report.result ?: 0)
        scheduleRotation(angle)
    }

    private fun scheduleRotation(angle: Float) {
        binding.needle.post { animateRotation(angle) }
    }

    private fun animateRotation(angle: Float) {
        // The needle waits 1000 ms, then turns for 500 ms, settling about 1.5 s after the post
        // runs.
        binding.needle.animate().rotation(angle).setDuration(500).setInterpolator(AccelerateDecelerateInterpolator()).setStartDelay(1000).start()
    }

    private fun readIntentExtras() {
        intent?.let {
            val report = it.getParcelableExtra<RiskReport>("ARGUMENT_RESULT")
            // Answers are read before the report check, so a missing answers extra throws even
            // when the report is absent.
            val answers = it.getParcelableArrayListExtra<RiskAnswer>(
                "ARGUMENT_ANSWERS"
            )!!

            if (report == null) {
                finish()
            } else {
                viewModel.setReport(report)
            }
            viewModel.setAnswers(answers)
        }
    }

    private fun schedulePivotReset() {
        binding.needle.post { resetPivot() }
    }

    private fun resetPivot() {
        // Height is known only after layout, hence the post. This pivot makes the needle turn
        // about its bottom edge.
        binding.needle.pivotY = binding.needle.height.toFloat()
        binding.needle.rotation = viewModel.percentageToAngle(0)
    }

    companion object {
        fun newInstance(report: RiskReport, answers: ArrayList<RiskAnswer>) =
            Bundle().apply {
                // Keys must match those read in readIntentExtras.
                putParcelable("ARGUMENT_RESULT", report)
                putParcelableArrayList("ARGUMENT_ANSWERS", answers)
            }
    }
}
