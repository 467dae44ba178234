package digital.kian.kiandigital

import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import bindings.TemplateListWithProgressbarBinding
import bindings.TemplateParallelBinding
import bindings.ViewStatusTextviewKdBinding
import databinding.AboutActivityBinding
import databinding.FundHeaderBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import qa.ActivitySplashBinding

@RunWith(RobolectricTestRunner::class)
class DataBinderMapperImplTest {

    private val context = RuntimeEnvironment.getApplication()
    private val inflater = LayoutInflater.from(context)

    @Test
    fun layoutsOfFirstMiddleAndLastBlocksInflateToTheirBindings() {
        mapOf(
            R.layout.activity_about to AboutActivityBinding::class.java,
            R.layout.activity_splash to ActivitySplashBinding::class.java,
            R.layout.fund_header to FundHeaderBinding::class.java,
            R.layout.template_list_with_progressbar to TemplateListWithProgressbarBinding::class.java,
            R.layout.view_status_textview_kd to ViewStatusTextviewKdBinding::class.java,
        ).forEach { (layout, type) ->
            assertEquals(type, DataBindingUtil.inflate<ViewDataBinding>(inflater, layout, null, false)?.javaClass)
        }
    }

    @Test
    fun aViewIsBoundByItsTagAndAWrongTagIsRefused() {
        // bind(view) finds the layout id from the root's tag
        val view = inflater.inflate(R.layout.template_parallel, null)
        assertTrue(DataBindingUtil.bind<ViewDataBinding>(view) is TemplateParallelBinding)

        val wrong = FrameLayout(context).apply { tag = "layout/activity_about_0" }
        val e = assertThrows(IllegalArgumentException::class.java) {
            DataBinderMapperImpl().getDataBinder(null, wrong, R.layout.fund_header)
        }
        assertEquals("The tag for fund_header is invalid. Received: layout/activity_about_0", e.message)
    }
}
