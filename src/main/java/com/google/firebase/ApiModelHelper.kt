@file:Suppress("INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package com.google.firebase

import android.view.ViewStructure
import android.view.WindowInsets
import android.view.autofill.AutofillId

import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.android.material.textfield.TextInputLayout

import dalvik.system.DelegateLastClassLoader

import java.util.Comparator
import java.util.PriorityQueue

/** Outlined calls to platform APIs, kept in one place so callers need not reference them directly. */
object ApiModelHelper {
    /**
     * Returns null while the snackbar layout is not attached to a window.
     */
    @JvmStatic
    fun rootWindowInsets(view: BaseTransientBottomBar.SnackbarBaseLayout): WindowInsets? = view.rootWindowInsets

    @JvmStatic
    fun autofillId(textInputLayout: TextInputLayout): AutofillId? = textInputLayout.autofillId

    /**
     * Classes are looked up in classPath before parentClassLoader, the reverse of the usual
     * parent-first order. DelegateLastClassLoader needs API 27.
     */
    @JvmStatic
    fun createClassLoader(classPath: String, parentClassLoader: ClassLoader): DelegateLastClassLoader =
        DelegateLastClassLoader(classPath, parentClassLoader)

    /**
     * The comparator-only PriorityQueue constructor needs API 24; it starts at the default
     * capacity.
     */
    @JvmStatic
    fun <T : Any> priorityQueue(comparator: Comparator<T>): PriorityQueue<T> = PriorityQueue(comparator)

    // Intentionally empty.
    @JvmStatic
    fun noOp() {}

    @JvmStatic
    fun appBarLayoutSetKeyboardNavigationCluster(appBarLayout: AppBarLayout, keyboardNavigationCluster: Boolean) =
        appBarLayout.setKeyboardNavigationCluster(keyboardNavigationCluster)

    /**
     * Autofill structure callbacks need API 26.
     */
    @JvmStatic
    fun textInputLayoutOnProvideAutofillStructure(textInputLayout: TextInputLayout, structure: ViewStructure, flags: Int) =
        textInputLayout.onProvideAutofillStructure(structure, flags)

    // Intentionally empty.
    @JvmStatic
    fun secondaryNoOp() {}

    @JvmStatic
    fun textInputLayoutOnProvideAutofillVirtualStructure(textInputLayout: TextInputLayout, structure: ViewStructure, flags: Int) =
        textInputLayout.onProvideAutofillVirtualStructure(structure, flags)
}
