/*
 * Binds the main drawer layout to a MainActivity. The drawer-item list goes into a RecyclerView,
 * the activity's showToolbar flag goes to the included toolbar, and the included nav header gets
 * its menu text key. Changes are tracked as bits in mDirtyFlags: 0x1 is a list change, 0x8 a
 * showToolbar change, 0x20 a new activity and 0x40 a full refresh. executeBindings takes and
 * clears the mask under the lock and reruns only the blocks whose masks match. The two included
 * bindings follow this one through invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings.
 */
package com.quaranix.airx3proconfig.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quaranix.airx3proconfig.R;

public class ActivityMainBindingImpl extends ActivityMainBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eight slots: slot 1 includes toolbar_main, bound in slot 4, and slot 2 includes
        // nav_header_main, bound in slot 5. Slots 6 and 7 are views reached by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(1, 
            new String[] {"toolbar_main"},
            new int[] {4},
            new int[] {R.layout.toolbar_main});
        sIncludes.setIncludes(2, 
            new String[] {"nav_header_main"},
            new int[] {5},
            new int[] {R.layout.nav_header_main});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fragPlaceHolder, 6);
        sViewsWithIds.put(R.id.navigationView, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    // dirty flags
    private long mDirtyFlags = -1L;

    public ActivityMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 observable local fields: the item list (0), the nav header (1), the toolbar (2) and
        // showToolbar (3).
        super(bindingComponent, root, 4
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[1]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.quaranix.airx3proconfig.databinding.NavHeaderMainBinding) bindings[5]
            , (com.google.android.material.navigation.NavigationView) bindings[7]
            , (com.quaranix.airx3proconfig.databinding.ToolbarMainBinding) bindings[4]
            );
        this.contentFrame.setTag(null);
        this.drawerLayout.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.menuItemsList.setTag(null);
        // Both included bindings become children, so their lifecycle and pending work stay tied to
        // this binding.
        setContainedBinding(this.navHeader);
        setContainedBinding(this.toolbarMain);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Leaves only 0x40, which every mask tested in executeBindings contains.
                mDirtyFlags = 0x40L;
        }
        toolbarMain.invalidateAll();
        navHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarMain.hasPendingBindings()) {
            return true;
        }
        if (navHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 127 and 3 match stringKey and activity. Any other id returns false.
        if (127 == variableId) {
            setStringKey((com.quaranix.airx3proconfig.utils.LanguageJsonKeys) variable);
        }
        else if (3 == variableId) {
            setActivity((com.quaranix.airx3proconfig.features.navigation.MainActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStringKey(@Nullable com.quaranix.airx3proconfig.utils.LanguageJsonKeys StringKey) {
        // Only stores the value. No bit is set, no rebind is requested, and executeBindings does
        // not read it.
        this.mStringKey = StringKey;
    }
    @Override
    public void setActivity(@Nullable com.quaranix.airx3proconfig.features.navigation.MainActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // 0x20 belongs to both the 0x61 list mask and the 0x68 toolbar mask, so a new activity
            // refreshes both.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbarMain.setLifecycleOwner(lifecycleOwner);
        navHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Each case sets its own bit. A mutation of the observed list arrives here as
                // localFieldId 0 and sets 0x1.
                return onChangeActivityDrawerItemList((androidx.databinding.ObservableArrayList<com.quaranix.airx3proconfig.models.DrawerItemModel>) object, fieldId);
            case 1 :
                return onChangeNavHeader((com.quaranix.airx3proconfig.databinding.NavHeaderMainBinding) object, fieldId);
            case 2 :
                return onChangeToolbarMain((com.quaranix.airx3proconfig.databinding.ToolbarMainBinding) object, fieldId);
            case 3 :
                return onChangeActivityShowToolbar((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeActivityDrawerItemList(androidx.databinding.ObservableArrayList<com.quaranix.airx3proconfig.models.DrawerItemModel> ActivityDrawerItemList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNavHeader(com.quaranix.airx3proconfig.databinding.NavHeaderMainBinding NavHeader, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbarMain(com.quaranix.airx3proconfig.databinding.ToolbarMainBinding ToolbarMain, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeActivityShowToolbar(androidx.databinding.ObservableBoolean ActivityShowToolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableArrayList<com.quaranix.airx3proconfig.models.DrawerItemModel> activityDrawerItemList = null;
        boolean activityShowToolbar = false;
        androidx.databinding.ObservableBoolean activityShowToolbarAndroidxDatabindingObservableObservableBooleanNavHeaderActivity = null;
        com.quaranix.airx3proconfig.features.navigation.MainActivity activity = mActivity;

        // The outer mask 0x69 is the union of the two inner masks, 0x61 and 0x68, so the reads are
        // skipped when neither is dirty.
        if ((dirtyFlags & 0x69L) != 0) {

                if ((dirtyFlags & 0x61L) != 0) {
                    if (activity != null) {
                        // read activity.drawerItemList
                        activityDrawerItemList = activity.getDrawerItemList();
                    }
                    // Observes the current ObservableArrayList. For example, adding an item sets
                    // 0x1, which reruns the 0x61 adapter block but not the 0x68 toolbar block.
                    updateRegistration(0, activityDrawerItemList);
                }
                if ((dirtyFlags & 0x68L) != 0) {
                    if (activity != null) {
                        // read activity.showToolbar
                        activityShowToolbarAndroidxDatabindingObservableObservableBooleanNavHeaderActivity = activity.getShowToolbar();
                    }
                    // Registering the ObservableBoolean under id 3 makes its toggles set 0x8. A
                    // null activity registers null and leaves activityShowToolbar false.
                    updateRegistration(3, activityShowToolbarAndroidxDatabindingObservableObservableBooleanNavHeaderActivity);


                    if (activityShowToolbarAndroidxDatabindingObservableObservableBooleanNavHeaderActivity != null) {
                        // read activity.showToolbar.get()
                        activityShowToolbar = activityShowToolbarAndroidxDatabindingObservableObservableBooleanNavHeaderActivity.get();
                    }
                }
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // Hands the RecyclerView the activity, the row layout, the variable name
            // "drawerItemModel" and the current list. The null arguments leave those options
            // unset.
            com.quaranix.airx3proconfig.binding.adapters.BindingDefaultRecyclerViewAdapter.XmlAdapter.setBindingRecyclerViewProperties(this.menuItemsList, activity, R.layout.row_nav_drawer_item, "drawerItemModel", activityDrawerItemList, null, true, null, null, null, null, null, null, null, null, null, null, null, null);
        }
        if ((dirtyFlags & 0x40L) != 0) {

            // A constant key, so it is set only on a full refresh (0x40).
            this.navHeader.setMenuTextIndex("menu");
        }
        if ((dirtyFlags & 0x68L) != 0) {

            // The value is false when there is no activity or no ObservableBoolean.
            this.toolbarMain.setShowToolbar(activityShowToolbar);
        }
        // The children run after their inputs are set, so the toolbar and header show this pass's
        // values.
        executeBindingsOn(toolbarMain);
        executeBindingsOn(navHeader);
    }
}
