/*
 * Drives a busy overlay: the root RelativeLayout's visibility follows isBusy and its TextView
 * shows message. Each setter stores its value, sets its bit (message 0x1, isBusy 0x2) and requests
 * a rebind. executeBindings copies and clears the bits and updates only the matching views.
 * Nothing is observed, so changes arrive only through the setters or invalidateAll.
 */
package com.quaranix.airx3proconfig.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quaranix.airx3proconfig.R;
import com.quaranix.airx3proconfig.binding.converters.CommonBindingConverterMethods;

public class ViewBusyIndicatorBindingImpl extends ViewBusyIndicatorBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The progress bar is found by id into slot 2, while slots 0 and 1 come from binding tags.
        sViewsWithIds.put(R.id.loadingProgressBar, 2);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    private long mDirtyFlags = -1L;
    public ViewBusyIndicatorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ViewBusyIndicatorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are no observable slots; loadingProgressBar is exposed but not bound here.
        super(bindingComponent, root, 0
            , (android.widget.ProgressBar) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 passes both the 0x6 and 0x5 masks, so it refreshes the visibility and the
                // text.
                mDirtyFlags = 0x4L;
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
        // Ids 87 and 62 route to setMessage and setIsBusy; any other id returns false.
        if (87 == variableId) {
            setMessage((java.lang.String) variable);
        }
        else if (62 == variableId) {
            setIsBusy((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMessage(@Nullable java.lang.String message) {
        this.mMessage = message;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(87);
        super.requestRebind();
    }
    @Override
    public void setIsBusy(@Nullable java.lang.Boolean isBusy) {
        this.mIsBusy = isBusy;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock lets a setter that runs mid-pass set a fresh bit and
        // schedule another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String message = mMessage;
        java.lang.Boolean isBusy = mIsBusy;
        boolean javaLangBooleanUnboxisBusyisBu = false;

        // For example, setIsBusy(null) sets 0x2, and 0x2 & 0x6 is nonzero, so safeUnbox gives
        // false and the root gets the converter's value for false. Since 0x2 & 0x5 is 0, the text
        // is left alone.
        if ((dirtyFlags & 0x6L) != 0) {

            // read androidx.databinding.ViewDataBinding.safeUnbox(isBusy)
            javaLangBooleanUnboxisBusyisBu = androidx.databinding.ViewDataBinding.safeUnbox(isBusy);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.mboundView0.setVisibility(CommonBindingConverterMethods.convertBooleanToVisibility(javaLangBooleanUnboxisBusyisBu));
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // This runs for a message change or a full invalidate; the library adapter skips
            // setting text equal to what the TextView already shows.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, message);
        }
    }
    /* flag mapping
        flag 0 (0x1L): message
        flag 1 (0x2L): isBusy
        flag 2 (0x4L): null
    flag mapping end*/
}
