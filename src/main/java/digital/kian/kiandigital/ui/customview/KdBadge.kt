/*
 * Badge view that inflates its layout into itself and styles the badge text from XML attributes or
 * from setters called later. At construction, initialize obtains the KdBadge styled attributes,
 * reads title and colors into fields, pushes them into the binding, then recycles the TypedArray.
 * That order matters because a recycled TypedArray must not be read again. The public setters
 * write straight to the binding and leave the stored fields untouched.
 */
package digital.kian.kiandigital.ui.customview

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import bindings.ViewBadgeKdBinding
import digital.kian.kiandigital.R

class KdBadge(context: Context, attrs: AttributeSet) : FrameLayout(context, attrs) {
    private var context: Context = getContext()
    private val binding = ViewBadgeKdBinding.inflate(LayoutInflater.from(getContext()), this, true)
    private var title: String = ""
    private var attributes: TypedArray? = null
    private var backgroundColorAttr: Int? = null
    private var backgroundColor: Int? = null

    private var titleColorAttr: Int? = null
    private var titleColor: Int? = null

    init {
        initialize(context, attrs)
    }

    /**
     * defStyleAttr defaults to null, which obtainAttributes turns into 0, so no default style
     * attribute is consulted.
     */
    private fun initialize(context: Context, attrs: AttributeSet?, defStyleAttr: Int? = null) {
        this.context = context
        obtainAttributes(attrs, defStyleAttr)
        getAttribute()
        applyAttributes()
        recycleAttributes()
    }

    private fun recycleAttributes() {
        attributes?.recycle()
    }

    private fun applyAttributes() {
        // Runs only when attributes were obtained; a title missing from XML is applied as the
        // empty string, and both colors are non-null here because getAttribute always assigns
        // them.
        attributes?.let {
            binding.setTitle(title)
            this.backgroundColor?.let {
                binding.badgeText.backgroundTintList = ColorStateList.valueOf(it)
            }
            this.titleColor?.let {
                binding.badgeText.setTextColor(it)
            }
        }
    }

    /**
     * hasValue decides whether a color came from XML, since getColor's default of 0 cannot be told
     * apart from a real transparent color; an absent background falls back to lightMode_error and
     * an absent title color to lightMode_surface.
     */
    private fun getAttribute() {
        attributes?.let {
            this.title = it.getString(R.styleable.KdBadge_badgeTitle) ?: ""

            this.backgroundColorAttr = it.getColor(
                R.styleable.KdBadge_badgeBackgroundColor, 0
            )
            this.backgroundColor = if (it.hasValue(R.styleable.KdBadge_badgeBackgroundColor)) {
                this.backgroundColorAttr
            } else ContextCompat.getColor(context, R.color.lightMode_error)

            this.titleColorAttr = it.getColor(R.styleable.KdBadge_badgeTitleColor, 0)
            this.titleColor = if (it.hasValue(R.styleable.KdBadge_badgeTitleColor)) {
                this.titleColorAttr
            } else ContextCompat.getColor(context, R.color.lightMode_surface)
        }
    }

    /**
     * Resolves the color resource against the view's context before tinting the badge text
     * background.
     */
    fun setBadgeBackgroundColorResource(@ColorRes color: Int) {
        val colorIs = ContextCompat.getColor(context, color)
        binding.badgeText.backgroundTintList = ColorStateList.valueOf(colorIs)
    }

    fun getTitle():String{
        return binding.getTitle()
    }
    fun setTitle(title:String){
        binding.setTitle(title)
    }

    fun setTitleColorResource(@ColorRes color: Int) {
        val colorIs = ContextCompat.getColor(context, color)
        binding.badgeText.setTextColor(colorIs)
    }

    private fun obtainAttributes(attrs: AttributeSet?, defStyleAttr: Int?) {
        attrs?.let {
            this.attributes = context.obtainStyledAttributes(
                it, R.styleable.KdBadge, defStyleAttr ?: 0, 0
            )
        }
    }

    fun setBadgeBackgroundColor(backgroundColor:Int){
        binding.badgeText.backgroundTintList = ColorStateList.valueOf(backgroundColor)
    }

    fun setTitleColor(titleColor:Int){
        binding.badgeText.setTextColor(titleColor)
    }

}
