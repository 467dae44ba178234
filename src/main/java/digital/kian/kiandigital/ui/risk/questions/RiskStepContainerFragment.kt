/*
 * Shows one questionnaire question and stores the user's answer in a view model shared with the
 * activity. onBind reads the parcelled question that newInstance put in the arguments and passes
 * it to the fragment's own view model to fix the step type. It then picks one of four row adapters
 * by that type. Each row binder reads the stored answer back from questionsViewModel.answers, so a
 * rebind restores the check, text or seek position, and it writes each change through the shared
 * view model's setters.
 */
package digital.kian.kiandigital.ui.risk.questions

import adapter.BindingAdapter
import android.os.Bundle
import android.widget.SeekBar
import androidx.core.widget.doAfterTextChanged
import androidx.lifecycle.ViewModelProvider
import bindings.ItemRiskOptionRangeBinding
import bindings.ItemRiskOptionSingleBinding
import bindings.ItemRiskOptionTextBinding
import databinding.FragmentRiskStepContainerBinding
import databinding.ItemRiskOptionMultiBindingImpl
import digital.kian.kiandigital.R
import digital.kian.kiandigital.data.model.risk.ChoicesItem
import digital.kian.kiandigital.data.model.risk.RiskQuestion
import digital.kian.kiandigital.data.model.risk.RiskStepType
import digital.kian.kiandigital.ui.base.BaseFragment
import digital.kian.kiandigital.ui.base.ViewModelScope

/**
 * One question of the questionnaire: its text and its options, in the row of its type (one
 * choice, several, a text or a number in the question's range). Each answer goes to the
 * activity's RiskQuestionsViewModel, which sends them with the report.
 */
class RiskStepContainerFragment : BaseFragment<RiskStepContainerViewModel, FragmentRiskStepContainerBinding>() {

    override val layoutId = R.layout.fragment_risk_step_container
    override val viewModel by viewModels<RiskStepContainerViewModel>(ViewModelScope.FRAGMENT)

    /**
     * Scoped to the activity rather than to this fragment, so every step fragment of that activity
     * reads and writes one answers list. It is lazy so that requireActivity runs only once the
     * fragment is attached.
     */
    private val questionsViewModel by lazy {
        ViewModelProvider(requireActivity(), viewModelFactory).get(RiskQuestionsViewModel::class.java)
    }

    override fun onBind(binding: FragmentRiskStepContainerBinding) {
        binding.setViewModel(viewModel)
        // The !! throws if the fragment was not built by newInstance, the only code shown that
        // puts this argument.
        val question = requireArguments().getParcelable<RiskQuestion>(ARGUMENT_QUESTION)!!
        // A question without a type is shown as a single choice. setStep must run before the when
        // below, which reads viewModel.stepType. That when has no else, so each RiskStepType needs
        // its own adapter here.
        viewModel.setStep(question.type ?: RiskStepType.SINGLE_CHOICE, question)
        binding.recyclerOptions.adapter = when (viewModel.stepType) {
            RiskStepType.SINGLE_CHOICE -> singleChoices(question)
            RiskStepType.MULTI_CHOICE -> multiChoices(question)
            RiskStepType.STRING_INPUT -> textInput(question)
            RiskStepType.ARBITRARY_NUMERIC_INPUT -> rangeInput(question)
        }
    }

    /**
     * The payload of the first stored answer whose questionId matches, or null when this question
     * has no answer yet. Every binder calls it on each bind, so rows always reflect the shared
     * list.
     */
    private fun answer(question: RiskQuestion) = questionsViewModel.answers.firstOrNull { it.questionId == question.id }?.payload

    private fun singleChoices(question: RiskQuestion) =
        BindingAdapter<ChoicesItem, ItemRiskOptionSingleBinding>(R.layout.item_risk_option_single, viewModel.getChoices(), viewModel) { position ->
            val choice = viewModel.getChoices()[position]
            // Only the row whose choice id equals the stored choiceId is checked; with no answer,
            // every row is unchecked.
            option.isChecked = answer(question)?.choiceId == choice.id
            option.setOnClickListener {
                // A choice without an id is stored as -1. Redrawing the whole list afterwards
                // unchecks the row chosen before, since each row recomputes isChecked from the
                // answer.
                questionsViewModel.setChoiceAnswer(choice.id ?: -1, question)
                binding.recyclerOptions.adapter?.notifyDataSetChanged()
            }
        }

    private fun multiChoices(question: RiskQuestion) =
        BindingAdapter<ChoicesItem, ItemRiskOptionMultiBindingImpl>(R.layout.item_risk_option_multi, viewModel.getChoices(), viewModel) { position ->
            val choice = viewModel.getChoices()[position]
            // Cleared before isChecked is set, otherwise the check set from code on a recycled row
            // would fire the previous row's listener and change an answer the user never touched.
            option.setOnCheckedChangeListener(null)
            // The == true comparison turns a missing answer or a missing choiceIds list into
            // unchecked.
            option.isChecked = answer(question)?.choiceIds?.contains(choice.id) == true
            option.setOnCheckedChangeListener { _, checked ->
                questionsViewModel.updateChoiceAnswer(question, choice.id ?: -1, checked)
            }
        }

    private fun textInput(question: RiskQuestion) =
        BindingAdapter<ChoicesItem, ItemRiskOptionTextBinding>(R.layout.item_risk_option_text, viewModel.getChoices(), viewModel) {
            // A null payload or text leaves the field empty.
            input.setText(answer(question)?.text)
            input.doAfterTextChanged { questionsViewModel.setTextAnswer(question, it?.toString()) }
        }

    private fun rangeInput(question: RiskQuestion) =
        BindingAdapter<ChoicesItem, ItemRiskOptionRangeBinding>(R.layout.item_risk_option_range, viewModel.getChoices(), viewModel) {
            // Missing bounds fall to 0, and a missing or non-positive step falls to 1, so the
            // divisions below never divide by zero.
            val min = question.details?.minValue ?: 0L
            val max = question.details?.maxValue ?: 0L
            val step = (question.details?.step ?: 1).coerceAtLeast(1)
            textMin.text = question.details?.minValueText ?: min.toString()
            textMax.text = question.details?.maxValueText ?: max.toString()
            // The seek bar counts steps, not values: min 10, max 100 and step 5 give max 18.
            seekBar.max = ((max - min) / step).toInt()
            // With no stored answer the bar starts at min. A fractional stored answer is cut to a
            // whole number.
            val current = answer(question)?.numericAnswer?.toLong() ?: min
            // A stored 37 with min 10 and step 5 gives progress 5. The label keeps showing 37
            // until the bar moves, and then it shows 35.
            seekBar.progress = ((current - min) / step).toInt()
            textValue.text = current.toString()
            seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
                override fun onProgressChanged(bar: SeekBar, progress: Int, fromUser: Boolean) {
                    // Maps progress back to a value: progress 4 with min 10 and step 5 gives 30.
                    val value = min + progress.toLong() * step
                    textValue.text = value.toString()
                    // Only the user's drags are stored; progress set from code updates the label
                    // alone.
                    if (fromUser) questionsViewModel.setNumericAnswer(question, value.toDouble())
                }

                override fun onStartTrackingTouch(bar: SeekBar) {}
                override fun onStopTrackingTouch(bar: SeekBar) {}
            })
        }

    companion object {
        private const val ARGUMENT_QUESTION = "ARGUMENT_QUESTION"

        fun newInstance(question: RiskQuestion) = RiskStepContainerFragment().apply {
            arguments = Bundle().apply { putParcelable(ARGUMENT_QUESTION, question) }
        }
    }
}
