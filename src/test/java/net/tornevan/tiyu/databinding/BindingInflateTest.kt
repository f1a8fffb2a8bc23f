/*
 * One Robolectric test reads the data-binding mapper's private layout table by reflection and
 * inflates each listed layout under the app theme. Failures are collected rather than thrown at
 * once, so a single run lists every broken layout in the assertion message.
 */
package net.tornevan.tiyu.databinding

import android.util.SparseIntArray
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.view.ContextThemeWrapper
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import net.tornevan.tiyu.DataBinderMapperImpl
import net.tornevan.tiyu.R
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.lang.reflect.Modifier

@RunWith(RobolectricTestRunner::class)
class BindingInflateTest {

    /** Every layout of the mapper's table inflates through DataBindingUtil into its *BindingImpl with its views bound. */
    @Test
    fun everyMappedLayoutInflatesItsBindingWithItsViews() {
        // R.style.AppTheme gives the inflated layouts the theme that their attributes resolve
        // against.
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)
        val inflater = LayoutInflater.from(context)
        // get(null) reads a static field, and the table's keys are the layout ids.
        val table = DataBinderMapperImpl::class.java.getDeclaredField("INTERNAL_LAYOUT_ID_LOOKUP")
            .apply { isAccessible = true }.get(null) as SparseIntArray
        val problems = ArrayList<String>()
        for (i in 0 until table.size()) {
            val layoutId = table.keyAt(i)
            val name = context.resources.getResourceEntryName(layoutId)
            val binding: ViewDataBinding? = try {
                // With attachToParent false, the FrameLayout only supplies layout params, and the
                // view is not added to it.
                DataBindingUtil.inflate(inflater, layoutId, FrameLayout(context), false)
            } catch (e: Exception) {
                problems += "$name: ${e.javaClass.simpleName} ${e.message}"; continue
            }
            if (binding == null || !binding.javaClass.simpleName.endsWith("BindingImpl")) {
                problems += "$name: no binding"; continue
            }
            // The public view fields are declared on the generated *Binding superclass, not on the
            // Impl, so they are read from there.
            val type: Class<*> = binding.javaClass.superclass
            for (field in type.declaredFields) {
                // A public View field that is still null after inflation means the binding found
                // no view for that field.
                if (Modifier.isPublic(field.modifiers) && View::class.java.isAssignableFrom(field.type) && field.get(binding) == null) {
                    problems += "$name: ${field.name} not bound"
                }
            }
        }
        assertTrue(problems.joinToString("\n"), problems.isEmpty())
    }
}
