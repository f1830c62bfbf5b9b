/*
 * Fills a log history row from a LogHistoryModel: title, subtitle, body, formatted date and
 * product image. setLogHistoryModel registers the model in slot 0 and sets bit 0x1.
 * executeBindings then clears the flags, reads all five values together and writes every view,
 * since one mask, 0x3, guards both reading and writing. The subtitle view is shown only when the
 * subtitle is non-empty.
 */
package com.quaranix.airx3proconfig.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quaranix.airx3proconfig.binding.converters.CommonBindingConverterMethods;

public class ItemLogHistoryBindingImpl extends ItemLogHistoryBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemLogHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns 6 views: the root at 0, the image at 1, the title at 2, the subtitle
        // (configText) at 3, the body (summaryText) at 4 and the timestamp at 5, matching the
        // casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemLogHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        // The root and the image have their tags cleared, but the four text views are given the
        // tag "searchable", which stays on them after binding.
        this.configText.setTag("searchable");
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.productImage.setTag(null);
        this.summaryText.setTag("searchable");
        this.timestampText.setTag("searchable");
        this.titleText.setTag("searchable");
        setRootTag(root);
        // Starts with bit 0x2 so the first pass writes every view even before a model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // Only variable id 80 is handled; any other id returns false, and a value of the wrong
        // type fails the cast.
        if (80 == variableId) {
            setLogHistoryModel((com.quaranix.airx3proconfig.models.entities.live.history_state_generated.LogHistoryModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Slot 0 is registered first so that change notices from the new model reach
     * onChangeLogHistoryModel.
     */
    public void setLogHistoryModel(@Nullable com.quaranix.airx3proconfig.models.entities.live.history_state_generated.LogHistoryModel LogHistoryModel) {
        updateRegistration(0, LogHistoryModel);
        this.mLogHistoryModel = LogHistoryModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(80);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLogHistoryModel((com.quaranix.airx3proconfig.models.entities.live.history_state_generated.LogHistoryModel) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 sets a bit. A notice with any other field id returns false and leaves the row
     * as it is until a later whole-model change or another setLogHistoryModel call.
     */
    private boolean onChangeLogHistoryModel(com.quaranix.airx3proconfig.models.entities.live.history_state_generated.LogHistoryModel LogHistoryModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshotting and zeroing the flags under the lock keeps any change made during this pass
        // for the next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.quaranix.airx3proconfig.models.entities.live.history_state_generated.LogHistoryModel logHistoryModel = mLogHistoryModel;
        java.lang.String logHistoryModelImageUrl = null;
        java.lang.String logHistoryModelBody = null;
        java.lang.String logHistoryModelTitle = null;
        int ModelSubTitleLengthZeroConfigTextGONELengthZero0 = 0;
        boolean ModelSubTitleLengthZeroConfigTextGONELengthZero = false;
        java.lang.String logHistoryModelSubTitle = null;
        java.lang.String logHistoryModelDateFormatted = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model every string stays null, so all the text views get null text
                // and the subtitle counts as empty.
                if (logHistoryModel != null) {
                    // read logHistoryModel.imageUrl
                    logHistoryModelImageUrl = logHistoryModel.getImageUrl();
                    // read logHistoryModel.body
                    logHistoryModelBody = logHistoryModel.getBody();
                    // read logHistoryModel.title
                    logHistoryModelTitle = logHistoryModel.getTitle();
                    // read logHistoryModel.subTitle
                    logHistoryModelSubTitle = logHistoryModel.getSubTitle();
                    // read logHistoryModel.dateFormatted
                    logHistoryModelDateFormatted = logHistoryModel.getDateFormatted();
                }


                // read logHistoryModel.subTitle.length()
                ModelSubTitleLengthZeroConfigTextGONELengthZero0 = (logHistoryModelSubTitle) != (null) ? (logHistoryModelSubTitle.length()) : (0);


                // read (logHistoryModel.subTitle.length()) > (0)
                ModelSubTitleLengthZeroConfigTextGONELengthZero = (ModelSubTitleLengthZeroConfigTextGONELengthZero0) > (0);
        }
        // Uses the same 0x3 mask as the read block, so values are written only in a pass that also
        // read them.
        if ((dirtyFlags & 0x3L) != 0) {

            // A subtitle of null or "" gives length 0 and false; "v2" gives 2 and true. That
            // boolean sets configText's visibility through convertBooleanToVisibility.
            this.configText.setVisibility(CommonBindingConverterMethods.convertBooleanToVisibility(ModelSubTitleLengthZeroConfigTextGONELengthZero));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.configText, logHistoryModelSubTitle);
            com.quaranix.airx3proconfig.binding.adapters.ImageBindingAdapters.loadImage(this.productImage, logHistoryModelImageUrl, null, false, false, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.summaryText, logHistoryModelBody);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timestampText, logHistoryModelDateFormatted);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, logHistoryModelTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): logHistoryModel
        flag 1 (0x2L): null
    flag mapping end*/
}
