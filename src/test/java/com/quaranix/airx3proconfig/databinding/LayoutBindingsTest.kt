/*
 * Inflates every layout that the app's generated data binding mapper knows about, and checks each
 * against its binding class. A themed inflater, with a factory that swaps fragment containers for
 * plain frames, feeds DataBindingUtil. The mapper's own layout tags decide which layouts are
 * inflated. For each binding, every public View or nested-binding field must be non-null, apart
 * from the v31 permissions variant's known gaps. The ids that code reads by findViewById must
 * resolve under the root.
 */
package com.quaranix.airx3proconfig.databinding

import android.app.Application
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.view.ContextThemeWrapper
import androidx.databinding.DataBinderMapper
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.quaranix.airx3proconfig.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * Every layout the app's DataBinderMapperImpl knows inflates through DataBindingUtil into its own
 * binding class, with every view the binding exposes found (a missing binding tag, id or include
 * fails here), and the ids the code looks up with findViewById are in place.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LayoutBindingsTest {

    // Views found by id outside the bindings (findViewById, fragment containers, adapter clicks).
    private val idsLookedUpByCode = mapOf(
        "activity_configuration_edit" to listOf(R.id.homeFrag),
        "activity_main" to listOf(R.id.fragPlaceHolder),
        "dialog_fragment_common_with_close" to
            listOf(R.id.customMessage, R.id.negativeButton, R.id.cancelImage, R.id.backgroundArea),
        "row_entry_layout" to listOf(R.id.infoButton),
        "row_numeric_slider_layout" to listOf(R.id.infoButton),
        "row_radiobutton_layout" to listOf(R.id.infoButton),
        "row_slider_fixed_options_layout" to listOf(R.id.infoButton),
        "row_switch_layout" to listOf(R.id.infoButton)
    )

    // The v31 variant of activity_permissions has no location views; its binding passes null.
    private val absentInV31 = setOf("helpButton", "locationTxt", "locationPermissionText", "locationExplanationText")

    @Test
    fun everyMappedLayoutInflatesIntoItsBinding() {
        // The inflation context carries AppTheme, so theme attributes the layouts refer to resolve
        // as they do in the app.
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)
        // A FragmentContainerView naming its fragment only inflates inside a FragmentActivity;
        // a plain container stands in for it here, keeping its id.
        val inflater = LayoutInflater.from(context).cloneInContext(context).apply {
            // The factory returns null for every other tag, which lets the inflater's normal path
            // create it. The three-argument overload delegates with a null parent, so both inflate
            // routes get the same swap.
            factory2 = object : LayoutInflater.Factory2 {
                override fun onCreateView(parent: View?, name: String, ctx: Context, attrs: AttributeSet): View? =
                    if (name == "androidx.fragment.app.FragmentContainerView") FrameLayout(ctx, attrs) else null
                override fun onCreateView(name: String, ctx: Context, attrs: AttributeSet): View? =
                    onCreateView(null, name, ctx, attrs)
            }
        }
        // The app's mapper, the one DataBindingUtil consults.
        val mapper = Class.forName("com.quaranix.airx3proconfig.DataBinderMapperImpl")
            .getDeclaredConstructor().newInstance() as DataBinderMapper
        // Every R.layout field is read by reflection. A layout is kept only if the mapper returns
        // a non-zero id for its tag, "layout/<name>_0", because getLayoutId gives 0 for a tag it
        // does not know.
        val layouts = R.layout::class.java.fields
            .map { it.name to it.getInt(null) }
            .filter { (name, _) -> mapper.getLayoutId("layout/${name}_0") != 0 }
        // A fixed count, so adding or dropping a bound layout means changing this number too.
        assertEquals(53, layouts.size)

        for ((name, layoutId) in layouts) {
            val binding: ViewDataBinding = DataBindingUtil.inflate(inflater, layoutId, FrameLayout(context), false)
            // Snake case becomes the binding's class name, for example "row_entry_layout" becomes
            // "RowEntryLayoutBinding".
            val bindingName = name.split('_').joinToString("") { it.replaceFirstChar(Char::uppercase) } + "Binding"
            // The check is startsWith and not equality, because the object inflated is the
            // implementation class, whose name adds a suffix such as "Impl" or "V31Impl".
            assertTrue("$name gave ${binding.javaClass.simpleName}", binding.javaClass.simpleName.startsWith(bindingName))

            val v31 = binding.javaClass.simpleName.endsWith("V31Impl")
            for (field in binding.javaClass.fields) {
                // Only View and nested ViewDataBinding fields are checked, since data variables
                // can be null before anything is bound.
                if (!View::class.java.isAssignableFrom(field.type) && !ViewDataBinding::class.java.isAssignableFrom(field.type)) continue
                if (v31 && field.name in absentInV31) continue
                assertNotNull("$name: ${field.name}", field.get(binding))
            }
            // Only layouts listed in the map get this extra check; for the others the lookup gives
            // null and nothing runs.
            idsLookedUpByCode[name]?.forEach { id ->
                assertNotNull("$name: ${context.resources.getResourceEntryName(id)}", binding.root.findViewById<View>(id))
            }
        }
    }
}
