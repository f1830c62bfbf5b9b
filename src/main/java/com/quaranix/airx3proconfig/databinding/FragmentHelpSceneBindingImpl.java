/*
 * Fills the help-scene layout from a HelpContentModel. The title, details and description text
 * views get strings looked up by the page's three text keys, and the image view loads the page's
 * image URL. setPage registers the page as an observable, so a new page or a per-property change
 * notification sets bits in mDirtyFlags and requests a rebind. executeBindings then re-reads only
 * the properties whose masks contain a set bit, so a change to one key touches one view.
 */
package com.quaranix.airx3proconfig.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quaranix.airx3proconfig.R;

public class FragmentHelpSceneBindingImpl extends FragmentHelpSceneBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // contentView has an id but no binding expression. It is mapped to slot 5, after the root,
        // title, details, description and image at slots 0 to 4.
        sViewsWithIds.put(R.id.contentView, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView4;

    public FragmentHelpSceneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentHelpSceneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, used for the page object itself.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.description.setTag(null);
        this.details.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flag with 0x20 alone; that bit is in every mask in
        // executeBindings, so the first pass binds all four views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 95 is the id setPage passes to notifyPropertyChanged; any other id is rejected with
        // false.
        if (95 == variableId) {
            setPage((com.quaranix.airx3proconfig.models.entities.live.json_generated.HelpContentModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPage(@Nullable com.quaranix.airx3proconfig.models.entities.live.json_generated.HelpContentModel Page) {
        // Registering the new page at slot 0 routes its property notifications to onChangePage.
        // Bit 0x1 below then refreshes all four views, because it is part of every mask.
        updateRegistration(0, Page);
        this.mPage = Page;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(95);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePage((com.quaranix.airx3proconfig.models.entities.live.json_generated.HelpContentModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangePage(com.quaranix.airx3proconfig.models.entities.live.json_generated.HelpContentModel Page, int fieldId) {
        // BR._all marks the whole page as changed; each named property id below sets only its own
        // bit.
        if (fieldId == com.quaranix.airx3proconfig.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // titleTextKey
        else if (fieldId == 128) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // upperTextKey
        else if (fieldId == 135) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // lowerTextKey
        else if (fieldId == 81) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // imageUrl
        else if (fieldId == 58) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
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
            // Flags are taken and cleared under the lock, so a notification during the update
            // schedules another pass.
            mDirtyFlags = 0;
        }
        java.lang.String pageUpperTextKey = null;
        java.lang.String pageImageUrl = null;
        java.lang.String pageTitleTextKey = null;
        java.lang.String pageLowerTextKey = null;
        com.quaranix.airx3proconfig.models.entities.live.json_generated.HelpContentModel page = mPage;

        // Each mask is page bit, one property bit and the refresh bit: 0x29 for lowerTextKey, 0x25
        // for upperTextKey, 0x31 for imageUrl, 0x23 for titleTextKey.
        if ((dirtyFlags & 0x29L) != 0) {



                if (page != null) {
                    // read page.lowerTextKey
                    pageLowerTextKey = page.getLowerTextKey();
                }
        }
        if ((dirtyFlags & 0x25L) != 0) {



                if (page != null) {
                    // read page.upperTextKey
                    pageUpperTextKey = page.getUpperTextKey();
                }
        }
        if ((dirtyFlags & 0x31L) != 0) {



                if (page != null) {
                    // read page.imageUrl
                    pageImageUrl = page.getImageUrl();
                }
        }
        if ((dirtyFlags & 0x23L) != 0) {



                if (page != null) {
                    // read page.titleTextKey
                    pageTitleTextKey = page.getTitleTextKey();
                }
        }
        if ((dirtyFlags & 0x29L) != 0) {

            // The lower key feeds the description view and the upper key feeds the details view;
            // with no page, the key passed is null.
            com.quaranix.airx3proconfig.binding.adapters.CommonBindingAdapterMethods.getStringForKeyBinding(this.description, pageLowerTextKey, null);
        }
        if ((dirtyFlags & 0x25L) != 0) {

            com.quaranix.airx3proconfig.binding.adapters.CommonBindingAdapterMethods.getStringForKeyBinding(this.details, pageUpperTextKey, null);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // Bound to the ImageView at slot 4, which has no public field; with no page, the URL
            // passed is null.
            com.quaranix.airx3proconfig.binding.adapters.ImageBindingAdapters.loadImage(this.mboundView4, pageImageUrl, null, false, false, false);
        }
        if ((dirtyFlags & 0x23L) != 0) {

            com.quaranix.airx3proconfig.binding.adapters.CommonBindingAdapterMethods.getStringForKeyBinding(this.title, pageTitleTextKey, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): page
        flag 1 (0x2L): page.titleTextKey
        flag 2 (0x4L): page.upperTextKey
        flag 3 (0x8L): page.lowerTextKey
        flag 4 (0x10L): page.imageUrl
        flag 5 (0x20L): null
    flag mapping end*/
}
