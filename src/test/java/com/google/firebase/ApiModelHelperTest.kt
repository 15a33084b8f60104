/*
 * Robolectric tests check ApiModelHelper's wrappers around platform and Material component calls.
 * Each test builds its widget in a fresh themed Activity and compares the helper's result with the
 * widget's own state. The suppression lets the file use declarations that are otherwise not
 * visible from this package.
 */
@file:Suppress("INVISIBLE_REFERENCE")

package com.google.firebase

import android.app.Activity
import android.app.assist.AssistStructure.ViewNodeBuilder
import com.google.android.material.R
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.snackbar.BaseTransientBottomBar.SnackbarBaseLayout
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.textfield.TextInputLayout
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.*
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class ApiModelHelperTest {
    /**
     * The theme is set before setup() so the Activity is created under a MaterialComponents theme,
     * which the Material widgets below expect.
     */
    private fun activity() = Robolectric.buildActivity(Activity::class.java)
        .apply { get().setTheme(R.style.Theme_MaterialComponents_Light) }.setup().get()

    @Test
    fun rootWindowInsets() {
        val snackbar = Snackbar.make(activity().window.decorView, "hi", 0)
        val layout = snackbar.view as SnackbarBaseLayout
        // Before show() the layout has no window, so there are no insets. Idling the main looper
        // runs the queued show work, which attaches the layout.
        assertNull(ApiModelHelper.rootWindowInsets(layout))
        snackbar.show()
        ShadowLooper.idleMainLooper()
        assertNotNull(ApiModelHelper.rootWindowInsets(layout))
    }

    @Test
    fun textInputLayoutAutofill() {
        val layout = TextInputLayout(activity())
        assertEquals(layout.autofillId, ApiModelHelper.autofillId(layout))
        val structure = ViewNodeBuilder()
        ApiModelHelper.textInputLayoutOnProvideAutofillStructure(layout, structure, 0)
        // The node's class name comes out as that of the LinearLayout superclass.
        assertEquals("android.widget.LinearLayout", structure.viewNode.className)
        ApiModelHelper.textInputLayoutOnProvideAutofillVirtualStructure(layout, structure, 0)
        // With no edit text inside the layout, the virtual pass adds no children.
        assertEquals(0, structure.childCount)
    }

    @Test
    fun createClassLoader() {
        val loader = ApiModelHelper.createClassLoader("pom.xml", javaClass.classLoader!!)
        assertSame(javaClass.classLoader, loader.parent)
        assertTrue(loader.toString().contains("pom.xml"))
    }

    @Test
    fun priorityQueue() {
        // With the reverse comparator, poll returns the largest value first, so adding 2, 3, 1
        // yields 3, 2, 1.
        val queue = ApiModelHelper.priorityQueue(Comparator.reverseOrder<Int>())
        queue.addAll(listOf(2, 3, 1))
        assertEquals(listOf(3, 2, 1), List(3) { queue.poll() })
    }

    @Test
    fun appBarLayoutSetKeyboardNavigationCluster() {
        val bar = AppBarLayout(activity())
        ApiModelHelper.appBarLayoutSetKeyboardNavigationCluster(bar, true)
        assertTrue(bar.isKeyboardNavigationCluster)
        // Clearing the flag after setting it shows the helper passes false through as well as
        // true.
        ApiModelHelper.appBarLayoutSetKeyboardNavigationCluster(bar, false)
        assertFalse(bar.isKeyboardNavigationCluster)
    }
}
