/*
 * Gathers views from a layout tree through recursive depth-first walks, matching leaf views by
 * string tag or any view by class, and walks up through parents to find an ancestor holding a
 * keyed tag.
 */
package com.quaranix.airx3proconfig.extensions

import android.view.View
import android.view.ViewGroup
import androidx.core.view.forEachIndexed
import kotlin.reflect.KClass

/**
 * Groups are searched but never matched themselves, even when their own tag equals the given one.
 */
fun ViewGroup.getChildViewIdsWithTag(tag: String) : ArrayList<Int> {
    var arrChildViewResIds = arrayListOf<Int>()
    this.forEachIndexed { index, view ->
        if (view is ViewGroup) {
            arrChildViewResIds.addAll(view.getChildViewIdsWithTag(tag))
        }
        else if (view.tag != null && view.tag == tag) {
            arrChildViewResIds.add(view.id)
        }
    }

    return arrChildViewResIds
}

fun ViewGroup.getChildViewsWithTag(tag: String) : ArrayList<View> {
    val arrChildViews = arrayListOf<View>()
    this.forEachIndexed { index, view ->
        if (view is ViewGroup) {
            arrChildViews.addAll(view.getChildViewsWithTag(tag))
        }
        else if (view.tag != null && view.tag == tag) {
            arrChildViews.add(view)
        }
    }

    return arrChildViews
}

fun View.getParentViewWithTag(tag: Int) : View? {

    val parentView = this.parent as? View

    if (parentView != null) {
        // The starting view itself is not checked, and the walk ends with null once a parent is
        // not a View, as at the root.
        return if (parentView.getTag(tag) != null) parentView else parentView.getParentViewWithTag(tag)
    }

    return null
}

fun <T> ViewGroup.getChildResIdsOfViewType(clazz: T) : ArrayList<Int> {
    var arrChildViewResIds = arrayListOf<Int>()
    this.forEachIndexed { index, view ->
        if (view is ViewGroup) {
            arrChildViewResIds.addAll(view.getChildResIdsOfViewType(clazz))
        }

        // Unlike the tag searches, a matching group is added too, after its own descendants; a
        // clazz that is neither a Class nor a KClass matches nothing.
        if ((clazz as? Class<*>)?.isInstance(view) == true || (clazz as? KClass<*>)?.isInstance(view) == true) {
            arrChildViewResIds.add(view.id)
        }
    }

    return arrChildViewResIds
}

inline fun ViewGroup.forEachChild(f: (View) -> Unit) {
    for(i in 0 until childCount) {
        f(getChildAt(i))
    }
}
