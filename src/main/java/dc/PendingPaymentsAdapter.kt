/*
 * Shows a fixed list of pending payments, every row inflated from the same layoutId. On bind, each
 * row's binding gets the shared view model and that position's payment, then runs its bindings at
 * once so the row shows the new payment before it is drawn.
 */
package dc

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import digital.kian.kiandigital.BR
import digital.kian.kiandigital.data.model.fund.etf.pending.BrokerPendingPayment

/** The broker's pending payments, one row of layoutId each; a row's binding gets the payment and the view model. */
class PendingPaymentsAdapter(
    @LayoutRes private val layoutId: Int,
    private val payments: List<BrokerPendingPayment>,
    private val viewModel: Any?
) : RecyclerView.Adapter<PendingPaymentsAdapter.Holder>() {

    class Holder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)

    override fun getItemCount() = payments.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), layoutId, parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        // setVariable returns false and changes nothing when the layout declares no such variable,
        // so a layout without viewModel still binds the item.
        holder.binding.setVariable(BR.viewModel, viewModel)
        holder.binding.setVariable(BR.item, payments[position])
        holder.binding.executePendingBindings()
    }
}
