/*
 * Inflates the permissions fragment layout under the app theme and checks that
 * PermissionsBindingFunction binds the list, the title and the root. The second test removes the
 * list view and checks that binding then fails with a NullPointerException whose message ends with
 * that view's resource name.
 */
package app.permissions

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.RuntimeEnvironment
import com.notification.hush.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class PermissionsBindingFunctionTest {
    /**
     * A themed context, so the layout's theme attributes resolve during inflation.
     */
    private val inflater = LayoutInflater.from(
        ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_Hush)
    )

    @Test
    fun bindsThePermissionRowsListAndTitle() {
        val root = inflater.inflate(R.layout.fragment_permissions, null)
        val binding = PermissionsBindingFunction(root)
        // assertSame shows the binding holds the very view found in the layout, not a copy.
        assertSame(root.findViewById<RecyclerView>(R.id.rv), binding.permissionsList)
        assertEquals(R.id.permissions_title, binding.titleText.id)
        assertSame(root, binding.root)
    }

    @Test
    fun namesTheFirstMissingView() {
        val root = inflater.inflate(R.layout.fragment_permissions, null) as ViewGroup
        // Removing the list view leaves a layout where binding must fail on that id.
        root.removeView(root.findViewById(R.id.rv))
        val error = runCatching { PermissionsBindingFunction(root) }.exceptionOrNull()
        assertTrue(error is NullPointerException)
        // The message ends with the resource entry name of the missing view, here id/rv.
        assertTrue(error!!.message!!.endsWith("id/rv"))
    }
}
