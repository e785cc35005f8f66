/*
 * Checks the binding classes against real inflation. It verifies that a layout maps to its binding
 * class and view fields, that a variable reaches the views once pending bindings run, and that an
 * included layout gets its own binding nested inside the parent's.
 */
package app.databinding

import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import com.mk.read.center.R
import com.mk.read.center.models.Story
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The data-binding runtime as the app uses it: the mapper, its layouts and the binding classes. */
@RunWith(RobolectricTestRunner::class)
class DataBindingTest {
    private val inflater = LayoutInflater.from(RuntimeEnvironment.getApplication())

    @Test
    fun mapperLayoutInflatesAsItsBindingWithItsViews() {
        val binding = DataBindingUtil.inflate<ImageTextBinding>(inflater, R.layout.activity_about_us, null, false)
        // The mapper picks the concrete class for the layout, so the ImageTextBinding asked for is
        // an AboutBinding.
        assertTrue(binding is AboutBinding)
        // bind on a root that already has a binding returns that same instance.
        assertSame(binding, DataBindingUtil.bind<ImageTextBinding>(binding.root))
        assertSame(binding.root.findViewById<View>(R.id.backImg), binding.imageView)
        assertSame(binding.root.findViewById<View>(R.id.serviceTermTv), binding.leftLayout)
        assertSame(binding.root.findViewById<View>(R.id.privacyTv), binding.rightLayout)
        // textView must sit directly under the root.
        assertSame(binding.root, binding.textView.parent)
    }

    @Test
    fun variableShowsInViewsAfterExecutePendingBindings() {
        val binding = DataBindingUtil.inflate<StoryItemBinding2>(
            inflater, R.layout.item_home_block_2_sample_5_child_1, null, false)
        // setVariable returns true only if the binding knows variable id 27; false would mean the
        // id does not belong to this layout.
        assertTrue(binding.setVariable(27, Story().apply { storyName = "Moon Tide"; storyRemark = "A sea story" }))
        // Bindings are applied lazily; without this call the text views would still hold their
        // inflated text when asserted.
        binding.executePendingBindings()
        assertEquals("Moon Tide", binding.titleView.text.toString())
        assertEquals("A sea story", binding.subtitleView.text.toString())
    }

    @Test
    fun includedLayoutBindsInsideItsParent() {
        val binding = DataBindingUtil.inflate<ReadSettingsBinding>(
            inflater, R.layout.dialog_reader_view_settings, null, false)
        val seekBar = binding.fontSizeBar
        assertTrue(seekBar is IndicatorSeekBarBinding)
        assertSame(binding.root, seekBar.root.parent)
        var clicked: View? = null
        // The listener set on the parent must reach the included layout, which the click on its
        // rightIcon then proves.
        binding.setVariable(37, View.OnClickListener { clicked = it })
        binding.executePendingBindings()
        seekBar.rightIcon.performClick()
        assertSame(seekBar.rightIcon, clicked)
    }
}
