/*
 * Shows the risk questions one per page in a view pager, with a step progress view and
 * Previous/Next buttons. On bind it wires the buttons, observes the view model's question list and
 * then asks the view model to load the questions. Each list it receives builds the pager adapter
 * and a page listener, which keep the progress count and button style matched to the current page.
 * Next on the last page asks the view model for the report.
 */
package digital.kian.kiandigital.ui.risk.questions

import android.content.res.ColorStateList
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import digital.kian.kiandigital.ui.base.BaseActivity
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import digital.kian.kiandigital.R
import digital.kian.kiandigital.data.model.risk.RiskQuestion
import extensions.getColorCompat
import extension.setVisible
import dagger.android.support.HasSupportFragmentInjector
import jk.QuestionsPagerAdapter
import databinding.RiskQuestionsBinding
import uk.dpToPx
import javax.inject.Inject

class RiskQuestionsActivity: BaseActivity<RiskQuestionsViewModel, RiskQuestionsBinding>(), HasSupportFragmentInjector {

    /**
     * Injected dispatcher returned from supportFragmentInjector so fragments attached to this
     * activity can be injected.
     */
    @Inject
    lateinit var fragmentDispatchingAndroidInjector: DispatchingAndroidInjector<Fragment>

    override val layoutId: Int = R.layout.activity_risk_questions
    override val viewModel: RiskQuestionsViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(RiskQuestionsViewModel::class.java)
    }

    override fun onBind(binding: RiskQuestionsBinding) {
        super.onBind(binding)

        binding.viewModel = viewModel

        setupClickListeners()
        observeQuestions()

        // Loading is requested last, after the buttons and the observer are set up; results arrive
        // through questionsLiveData.
        viewModel.loadRiskQuestions()
    }

    private fun observeQuestions() {
        viewModel.questionsLiveData.observe(this) { questions ->
            bindQuestions(questions)
        }
    }

    private fun bindQuestions(questions: List<RiskQuestion>) {
        // Paging on the pager is switched off; in this file pages change only through the Previous
        // and Next buttons.
        binding.questionsPager.setPagingEnabled(false)

        // The progress view counts down: it starts at the full question count and onPageSelected
        // sets size minus position, so with 5 questions page index 2 shows 3.
        binding.progressStatus.statusView.setStepCount(questions.size)
        binding.progressStatus.statusView.setCurrentCount(questions.size)

        // Posted so the pager's width is read after layout. Example: a width of 1000 px with 5
        // questions gives 1000 / 4 = 250 px minus 24 dp per segment, and each line is 90% of that.
        binding.questionsPager.post {
            val pageWidth: Float = binding.questionsPager.width.toFloat() / (questions.size - 1) - dpToPx(this, 24F)
            val defaultLineLength = (pageWidth - (pageWidth / 10))
            binding.progressStatus.statusView.setLineLength(defaultLineLength)
        }

        val adapter = QuestionsPagerAdapter(this, questions)

        binding.questionsPager.offscreenPageLimit = 1
        binding.questionsPager.adapter = adapter
        binding.questionsPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
                // do nothing
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                // do nothing
            }

            override fun onPageSelected(position: Int) {
                binding.progressStatus.statusView.setCurrentCount(questions.size - position)
                binding.btnPrevious.setVisible(position != 0)
                binding.btnPrevious.isEnabled = position != 0

                // The last page turns Next into a filled confirm button; every other page gets the
                // transparent outlined next-question style.
                if (position == adapter.count - 1) {
                    binding.btnNext.text = getString(R.string.confirm)
                    binding.btnNext.backgroundTintList = ColorStateList.valueOf(getColorCompat(R.color.lightMode_secondary))
                    binding.btnNext.setTextColor(getColorCompat(R.color.lightMode_buttonText))
                    binding.btnNext.setStrokeColor(ColorStateList.valueOf(getColorCompat(R.color.lightMode_secondary)))
                } else {
                    binding.btnNext.text = getString(R.string.next_question)
                    binding.btnNext.backgroundTintList = ColorStateList.valueOf(getColorCompat(android.R.color.transparent))
                    binding.btnNext.setTextColor(ContextCompat.getColorStateList(this@RiskQuestionsActivity, R.color.greyish_selector_50))
                    binding.btnNext.setStrokeColor(ContextCompat.getColorStateList(this@RiskQuestionsActivity, R.color.greyish_selector_50))
                }
            }
        })
    }

    private fun setupClickListeners() {
        binding.btnNext.setOnClickListener {
            moveToNextOrFinish()
        }

        binding.btnPrevious.setOnClickListener {
            // Guarded so Previous on the first page does nothing.
            if (binding.questionsPager.currentItem > 0) {
                binding.questionsPager.currentItem = binding.questionsPager.currentItem - 1
            }
        }
    }

    private fun moveToNextOrFinish() {
        // Advances while the current index is below the last one (count - 1); on the last page,
        // e.g. index 4 of 5, it requests the risk report instead.
        if (binding.questionsPager.currentItem < (binding.questionsPager.adapter?.count ?: 0) - 1) {
            binding.questionsPager.currentItem = binding.questionsPager.currentItem + 1
        } else {
            viewModel.loadRiskReport()
        }
    }

    override fun supportFragmentInjector(): AndroidInjector<Fragment> = fragmentDispatchingAndroidInjector
}
