/*
 * Navigation drawer row holding an icon id, a title, a selection flag and an optional fragment;
 * although observable, none of its fields notify on change.
 */
package com.quaranix.airx3proconfig.models

import androidx.databinding.BaseObservable
import com.quaranix.airx3proconfig.baseclasses.BaseScopedFragment

class DrawerItemModel(rowIcon: Int, rowTitle: String, rowFragment: BaseScopedFragment?) : BaseObservable() {

    var icon: Int
    var title: String
    var selected: Boolean = false
    var navigationFragment: BaseScopedFragment? = null

    init {
        icon = rowIcon
        title = rowTitle
        navigationFragment = rowFragment
    }
}
