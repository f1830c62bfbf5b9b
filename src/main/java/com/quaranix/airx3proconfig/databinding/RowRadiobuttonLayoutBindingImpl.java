/*
 * Binds a RadioButtonSettingModel to a settings row that has a title, an info button, a view-only
 * overlay view and ten radio buttons. Button N shows option N-1 of the model's observable option
 * list, takes its checked state from the model's radioButtonNSelected getter, and reports clicks
 * back through radioButtonClicked(N). Change notifications from the model, from the list and from
 * the first ten list elements set bits in a dirty-flag word. executeBindings takes a snapshot of
 * those bits, clears them, recomputes only the values they cover and pushes those values to the
 * views. Inside executeBindings, list-size tests set further local bits that decide which elements
 * are read and observed, so the order of its blocks matters.
 */
package com.quaranix.airx3proconfig.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quaranix.airx3proconfig.R;

/**
 * The superclass holds the view fields and mSettingModel, and this class fills them in.
 * Implementing the click Listener interface lets the ten shared OnClickListener objects call back
 * into _internalCallbackOnClick with their own source id.
 */
public class RowRadiobuttonLayoutBindingImpl extends RowRadiobuttonLayoutBinding implements com.quaranix.airx3proconfig.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts exist, so mapBindings receives null for this argument.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids that have no binding expression to their slot in the bindings array, so that
     * mapBindings can still find them by id.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The guideline is placed at slot 14, the last of the 15 slots that the public constructor
        // asks mapBindings to fill. The private constructor casts bindings[14] to Guideline for
        // this reason.
        sViewsWithIds.put(R.id.guideline, 14);
    }
    // dirty flag
    private long mDirtyFlags = -1L;
    /**
     * mDirtyFlags holds the stored change bits. Bits 0 to 11 are one per observed object, bits 12
     * to 31 are specific field changes and bit 32 means "everything". mDirtyFlags_1 is assigned
     * only 0 after its initializer; its bits are set only on the local copy inside
     * executeBindings. Both start at -1, but the constructor's invalidateAll call replaces those
     * values before any pass runs.
     */
    private long mDirtyFlags_1 = -1L;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The root view and the view at slot 12 carry bindings but have no public field in the
     * superclass, so they are kept here.
     */
    @NonNull
    private final android.view.View mboundView12;
    // listeners
    private final android.view.View.OnClickListener mCallback70;
    /**
     * The ten click listeners are created once in the constructor and are attached only during a
     * full pass, when bit 32 is set. Each one carries the number of the button it serves, from 1
     * to 10.
     */
    private final android.view.View.OnClickListener mCallback68;
    private final android.view.View.OnClickListener mCallback71;
    private final android.view.View.OnClickListener mCallback77;
    private final android.view.View.OnClickListener mCallback74;
    private final android.view.View.OnClickListener mCallback76;
    private final android.view.View.OnClickListener mCallback75;
    private final android.view.View.OnClickListener mCallback69;
    private final android.view.View.OnClickListener mCallback72;
    private final android.view.View.OnClickListener mCallback73;

    /**
     * This inflation entry point asks mapBindings to collect 15 views (slots 0 to 14) from the
     * inflated tree before delegating.
     */
    public RowRadiobuttonLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the slot array filled by mapBindings, hands the typed views to the superclass,
     * clears their tags and sets up the listeners. It ends with invalidateAll so that the first
     * pass binds every value.
     */
    private RowRadiobuttonLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 12 passed here is the number of observable registration slots. It matches
        // localFieldIds 0 to 11 handled in onFieldChange and the updateRegistration calls in
        // executeBindings.
        super(bindingComponent, root, 12
            , (androidx.constraintlayout.widget.Guideline) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[2]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[11]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[3]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[4]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[5]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[6]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[7]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[8]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[9]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[10]
            , (android.widget.TextView) bindings[1]
            );
        // infoButton gets the tag "clickable", while every other bound view has its tag cleared to
        // null below. Code that reads view tags will therefore still find a tag on this one view.
        this.infoButton.setTag("clickable");
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the tag removes the marker that mapBindings used to find this view, so the
        // view's tag is free for other use.
        this.mboundView0.setTag(null);
        this.mboundView12 = (android.view.View) bindings[12];
        this.mboundView12.setTag(null);
        this.radioButton1.setTag(null);
        this.radioButton10.setTag(null);
        this.radioButton2.setTag(null);
        this.radioButton3.setTag(null);
        this.radioButton4.setTag(null);
        this.radioButton5.setTag(null);
        this.radioButton6.setTag(null);
        this.radioButton7.setTag(null);
        this.radioButton8.setTag(null);
        this.radioButton9.setTag(null);
        this.rowTitle.setTag(null);
        // setRootTag links the root view to this binding object, so the binding can later be
        // looked up from the view.
        setRootTag(root);
        // listeners
        mCallback70 = new com.quaranix.airx3proconfig.generated.callback.OnClickListener(this, 3);
        // The second constructor argument is the source id that _internalCallbackOnClick switches
        // on. mCallback68 carries 1 and is attached to radioButton1, and the others follow the
        // same pattern up to mCallback77 with 10 for radioButton10.
        mCallback68 = new com.quaranix.airx3proconfig.generated.callback.OnClickListener(this, 1);
        mCallback71 = new com.quaranix.airx3proconfig.generated.callback.OnClickListener(this, 4);
        mCallback77 = new com.quaranix.airx3proconfig.generated.callback.OnClickListener(this, 10);
        mCallback74 = new com.quaranix.airx3proconfig.generated.callback.OnClickListener(this, 7);
        mCallback76 = new com.quaranix.airx3proconfig.generated.callback.OnClickListener(this, 9);
        mCallback75 = new com.quaranix.airx3proconfig.generated.callback.OnClickListener(this, 8);
        mCallback69 = new com.quaranix.airx3proconfig.generated.callback.OnClickListener(this, 2);
        mCallback72 = new com.quaranix.airx3proconfig.generated.callback.OnClickListener(this, 5);
        mCallback73 = new com.quaranix.airx3proconfig.generated.callback.OnClickListener(this, 6);
        // Must run after the listeners exist. The full pass it schedules attaches them, and that
        // is the only place where they are attached.
        invalidateAll();
    }

    /**
     * Forces a complete rebind. It sets just bit 32, which every mask that tests stored bits in
     * executeBindings includes.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting the word to exactly 0x100000000 also drops any pending partial bits.
                // This loses nothing, because bit 32 already triggers every block that those
                // partial bits would.
                mDirtyFlags = 0x100000000L;
                // Second-word bits are only derived during executeBindings from list-size tests,
                // so they are reset here rather than set.
                mDirtyFlags_1 = 0x0L;
        }
        // Schedules executeBindings. It does not run the pass inline.
        requestRebind();
    }

    /**
     * Reports whether a change has been recorded but not yet applied by executeBindings. A nonzero
     * value in either flag word counts.
     */
    @Override
    public boolean hasPendingBindings() {
        // Reads the words under the same lock that the change handlers and executeBindings use, so
        // a half-updated value is never seen.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            if (mDirtyFlags_1 != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Generic setter used by code that only knows variable ids. Only id 117 is accepted, and any
     * other id leaves the binding untouched and returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (117 == variableId) {
            // The cast throws ClassCastException if a caller passes id 117 with an object of
            // another type.
            setSettingModel((com.quaranix.airx3proconfig.models.RadioButtonSettingModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Replaces the bound model. It observes the new model, marks bit 0x4 and schedules a rebind.
     */
    @Override
    public void setSettingModel(@Nullable com.quaranix.airx3proconfig.models.RadioButtonSettingModel SettingModel) {
        // Registers the model in slot 2, so that its later notifications reach
        // onChangeSettingModel through case 2 of onFieldChange. This happens before the field is
        // stored.
        updateRegistration(2, SettingModel);
        this.mSettingModel = SettingModel;
        synchronized(this) {
            // Bit 0x4 is part of almost every mask in executeBindings, so a new model recomputes
            // the title, info button, overlay, selections and every option button. Only the click
            // listeners are left alone, because they need bit 32.
            mDirtyFlags |= 0x4L;
        }
        // Announces the change under the same id 117 that setVariable accepts.
        notifyPropertyChanged(117);
        super.requestRebind();
    }

    /**
     * Routes a notification from registration slot localFieldId to the handler for that object.
     * Slot 2 is the model, slot 8 is the option list, and each remaining slot is one list element.
     * For example, slot 5 is element 0 and slot 11 is element 4.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The returned value tells the caller whether any dirty bit was set. Only then does a
        // rebind follow.
        switch (localFieldId) {
            case 0 :
                return onChangeSettingModelOptionModelList5((com.quaranix.airx3proconfig.models.entities.live.json_generated.OptionModel) object, fieldId);
            case 1 :
                return onChangeSettingModelOptionModelList2((com.quaranix.airx3proconfig.models.entities.live.json_generated.OptionModel) object, fieldId);
            case 2 :
                return onChangeSettingModel((com.quaranix.airx3proconfig.models.RadioButtonSettingModel) object, fieldId);
            case 3 :
                return onChangeSettingModelOptionModelList3((com.quaranix.airx3proconfig.models.entities.live.json_generated.OptionModel) object, fieldId);
            case 4 :
                return onChangeSettingModelOptionModelList8((com.quaranix.airx3proconfig.models.entities.live.json_generated.OptionModel) object, fieldId);
            case 5 :
                return onChangeSettingModelOptionModelList0((com.quaranix.airx3proconfig.models.entities.live.json_generated.OptionModel) object, fieldId);
            case 6 :
                return onChangeSettingModelOptionModelList9((com.quaranix.airx3proconfig.models.entities.live.json_generated.OptionModel) object, fieldId);
            case 7 :
                return onChangeSettingModelOptionModelList1((com.quaranix.airx3proconfig.models.entities.live.json_generated.OptionModel) object, fieldId);
            case 8 :
                return onChangeSettingModelOptionModelList((androidx.databinding.ObservableArrayList<com.quaranix.airx3proconfig.models.entities.live.json_generated.OptionModel>) object, fieldId);
            case 9 :
                return onChangeSettingModelOptionModelList6((com.quaranix.airx3proconfig.models.entities.live.json_generated.OptionModel) object, fieldId);
            case 10 :
                return onChangeSettingModelOptionModelList7((com.quaranix.airx3proconfig.models.entities.live.json_generated.OptionModel) object, fieldId);
            case 11 :
                return onChangeSettingModelOptionModelList4((com.quaranix.airx3proconfig.models.entities.live.json_generated.OptionModel) object, fieldId);
        }
        // Unknown slots record nothing and report no change.
        return false;
    }
    /**
     * Element 5, which is shown by radioButton6. fieldId 0 sets bit 0x1, and field 76 sets bit
     * 0x1000. Both bits fall inside mask 0x100001105, which recomputes radioButton6's text and
     * visibility. Any other field is ignored and returns false.
     */
    private boolean onChangeSettingModelOptionModelList5(com.quaranix.airx3proconfig.models.entities.live.json_generated.OptionModel SettingModelOptionModelList5, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Like every handler below, this ORs a bit into the shared word under the
                    // lock. Concurrent notifications therefore accumulate rather than overwrite
                    // each other until executeBindings clears the word.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 76) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Element 2, which is shown by radioButton3. fieldId 0 sets 0x2 and field 76 sets 0x2000, and
     * both are covered by mask 0x100002106.
     */
    private boolean onChangeSettingModelOptionModelList2(com.quaranix.airx3proconfig.models.entities.live.json_generated.OptionModel SettingModelOptionModelList2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 76) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * The model itself. fieldId 0 sets 0x4 and forces the same broad recompute as replacing the
     * model. Fields 103 to 111 set bits 0x4000 through 0x400000, one per radio button from
     * radioButton1 to radioButton9, and field 102 sets 0x800000 for radioButton10.
     */
    private boolean onChangeSettingModel(com.quaranix.airx3proconfig.models.RadioButtonSettingModel SettingModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // A whole-object notification cannot say what changed, so it sets the same bit
                    // as setSettingModel.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 103) {
            synchronized(this) {
                    // 0x4000 appears only in mask 0x100004004. That mask re-reads
                    // getRadioButton1Selected and calls setChecked on radioButton1, so nothing
                    // else is touched.
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        else if (fieldId == 104) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        else if (fieldId == 105) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        else if (fieldId == 106) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        else if (fieldId == 107) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        else if (fieldId == 108) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        else if (fieldId == 109) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        else if (fieldId == 110) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        else if (fieldId == 111) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        else if (fieldId == 102) {
            synchronized(this) {
                    // Field 102 is checked last, but it maps to the highest of these bits,
                    // 0x800000, which is used in mask 0x100800004 for radioButton10's checked
                    // state.
                    mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        // Other model fields are not used by this row. They return false and cause no rebind.
        return false;
    }
    /**
     * Element 3, which is shown by radioButton4. fieldId 0 sets 0x8 and field 76 sets 0x1000000,
     * and both are covered by mask 0x10100010c.
     */
    private boolean onChangeSettingModelOptionModelList3(com.quaranix.airx3proconfig.models.entities.live.json_generated.OptionModel SettingModelOptionModelList3, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 76) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Element 8, which is shown by radioButton9. fieldId 0 sets 0x10 and field 76 sets 0x2000000,
     * and both are covered by mask 0x102000114.
     */
    private boolean onChangeSettingModelOptionModelList8(com.quaranix.airx3proconfig.models.entities.live.json_generated.OptionModel SettingModelOptionModelList8, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 76) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Element 0, which is shown by radioButton1. fieldId 0 sets 0x20 and field 76 sets 0x4000000,
     * and both are covered by mask 0x104000124.
     */
    private boolean onChangeSettingModelOptionModelList0(com.quaranix.airx3proconfig.models.entities.live.json_generated.OptionModel SettingModelOptionModelList0, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 76) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Element 9, which is shown by radioButton10. fieldId 0 sets 0x40 and field 76 sets 0x8000000,
     * and both are covered by mask 0x108000144.
     */
    private boolean onChangeSettingModelOptionModelList9(com.quaranix.airx3proconfig.models.entities.live.json_generated.OptionModel SettingModelOptionModelList9, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 76) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Element 1, which is shown by radioButton2. fieldId 0 sets 0x80 and field 76 sets 0x10000000,
     * and both are covered by mask 0x110000184.
     */
    private boolean onChangeSettingModelOptionModelList1(com.quaranix.airx3proconfig.models.entities.live.json_generated.OptionModel SettingModelOptionModelList1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 76) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * The list itself, registered in slot 8. Any list notification arriving as fieldId 0 sets
     * 0x100, and that bit is in all ten size-test masks, so every button's text and visibility are
     * recomputed when the list changes.
     */
    private boolean onChangeSettingModelOptionModelList(androidx.databinding.ObservableArrayList<com.quaranix.airx3proconfig.models.entities.live.json_generated.OptionModel> SettingModelOptionModelList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Element 6, which is shown by radioButton7. fieldId 0 sets 0x200 and field 76 sets
     * 0x20000000, and both are covered by mask 0x120000304.
     */
    private boolean onChangeSettingModelOptionModelList6(com.quaranix.airx3proconfig.models.entities.live.json_generated.OptionModel SettingModelOptionModelList6, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 76) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Element 7, which is shown by radioButton8. fieldId 0 sets 0x400 and field 76 sets
     * 0x40000000, and both are covered by mask 0x140000504.
     */
    private boolean onChangeSettingModelOptionModelList7(com.quaranix.airx3proconfig.models.entities.live.json_generated.OptionModel SettingModelOptionModelList7, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == 76) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Element 4, which is shown by radioButton5. fieldId 0 sets 0x800 and field 76 sets
     * 0x80000000, and both are covered by mask 0x180000904.
     */
    private boolean onChangeSettingModelOptionModelList4(com.quaranix.airx3proconfig.models.entities.live.json_generated.OptionModel SettingModelOptionModelList4, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == 76) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs in three stages. It first reads model values whose bits are set and compares the list
     * size against 0 to 9. Those comparisons OR extra bits into the local copies, and the extra
     * bits open the element-reading blocks. Finally it pushes results to the views under the same
     * masks, so a view is only written when its inputs could have changed.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        long dirtyFlags_1 = 0;
        // The stored words are copied and cleared in one locked step. A notification that arrives
        // while this pass runs sets fresh bits, which are handled by a later pass instead of being
        // lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
            dirtyFlags_1 = mDirtyFlags_1;
            mDirtyFlags_1 = 0;
        }
        // localize variables for thread safety
        com.quaranix.airx3proconfig.models.RadioButtonSettingModel settingModel = mSettingModel;
        // Every local starts at a neutral value: false, null, 0 or an empty string. A value whose
        // block is skipped keeps that default, but the view write for it is guarded by the same
        // mask, so a stale default is never applied.
        boolean settingModelRadioButton1Selected = false;
        boolean settingModelRadioButton2Selected = false;
        boolean settingModelRadioButton3Selected = false;
        boolean settingModelRadioButton4Selected = false;
        boolean settingModelRadioButton5Selected = false;
        boolean settingModelRadioButton6Selected = false;
        boolean settingModelRadioButton7Selected = false;
        boolean settingModelRadioButton8Selected = false;
        boolean settingModelRadioButton9Selected = false;
        boolean settingModelRadioButton10Selected = false;
        java.lang.String settingModelExplanationStringIndex = null;
        java.lang.String settingModelLabelStringIndex = null;
        boolean settingModelViewOnly = false;
        // Stays null when the model is null or the list was not needed. A null list leaves the
        // size at 0, so every size test below is false and every button gets empty text and is
        // hidden.
        androidx.databinding.ObservableArrayList<com.quaranix.airx3proconfig.models.entities.live.json_generated.OptionModel> settingModelOptionModelList = null;
        int settingModelOptionModelListSize = 0;
        boolean optionModelListSizeGreaterThan0 = false;
        boolean optionModelListSizeGreaterThan1 = false;
        boolean optionModelListSizeGreaterThan2 = false;
        boolean optionModelListSizeGreaterThan3 = false;
        boolean optionModelListSizeGreaterThan4 = false;
        boolean optionModelListSizeGreaterThan5 = false;
        boolean optionModelListSizeGreaterThan6 = false;
        boolean optionModelListSizeGreaterThan7 = false;
        boolean optionModelListSizeGreaterThan8 = false;
        boolean optionModelListSizeGreaterThan9 = false;
        // Element references stay null unless their size test passed. They are also re-registered
        // for observation only when read, so an element is observed only while the list is long
        // enough to show it.
        com.quaranix.airx3proconfig.models.entities.live.json_generated.OptionModel settingModelOptionModelList0 = null;
        com.quaranix.airx3proconfig.models.entities.live.json_generated.OptionModel settingModelOptionModelList1 = null;
        com.quaranix.airx3proconfig.models.entities.live.json_generated.OptionModel settingModelOptionModelList2 = null;
        com.quaranix.airx3proconfig.models.entities.live.json_generated.OptionModel settingModelOptionModelList3 = null;
        com.quaranix.airx3proconfig.models.entities.live.json_generated.OptionModel settingModelOptionModelList4 = null;
        com.quaranix.airx3proconfig.models.entities.live.json_generated.OptionModel settingModelOptionModelList5 = null;
        com.quaranix.airx3proconfig.models.entities.live.json_generated.OptionModel settingModelOptionModelList6 = null;
        com.quaranix.airx3proconfig.models.entities.live.json_generated.OptionModel settingModelOptionModelList7 = null;
        com.quaranix.airx3proconfig.models.entities.live.json_generated.OptionModel settingModelOptionModelList8 = null;
        com.quaranix.airx3proconfig.models.entities.live.json_generated.OptionModel settingModelOptionModelList9 = null;
        java.lang.String settingModelOptionModelList0LabelStringIndex = null;
        java.lang.String settingModelOptionModelList1LabelStringIndex = null;
        java.lang.String settingModelOptionModelList2LabelStringIndex = null;
        java.lang.String settingModelOptionModelList3LabelStringIndex = null;
        java.lang.String settingModelOptionModelList4LabelStringIndex = null;
        java.lang.String settingModelOptionModelList5LabelStringIndex = null;
        java.lang.String settingModelOptionModelList6LabelStringIndex = null;
        java.lang.String settingModelOptionModelList7LabelStringIndex = null;
        java.lang.String settingModelOptionModelList8LabelStringIndex = null;
        java.lang.String settingModelOptionModelList9LabelStringIndex = null;
        boolean settingModelOptionModelList0HasLabel = false;
        boolean settingModelOptionModelList1HasLabel = false;
        boolean settingModelOptionModelList2HasLabel = false;
        boolean settingModelOptionModelList3HasLabel = false;
        boolean settingModelOptionModelList4HasLabel = false;
        boolean settingModelOptionModelList5HasLabel = false;
        boolean settingModelOptionModelList6HasLabel = false;
        boolean settingModelOptionModelList7HasLabel = false;
        boolean settingModelOptionModelList8HasLabel = false;
        boolean settingModelOptionModelList9HasLabel = false;
        java.lang.String radioButton1Text = null;
        java.lang.String radioButton2Text = null;
        java.lang.String radioButton3Text = null;
        java.lang.String radioButton4Text = null;
        java.lang.String radioButton5Text = null;
        java.lang.String radioButton6Text = null;
        java.lang.String radioButton7Text = null;
        java.lang.String radioButton8Text = null;
        java.lang.String radioButton9Text = null;
        java.lang.String radioButton10Text = null;
        boolean radioButton1Visible = false;
        boolean radioButton2Visible = false;
        boolean radioButton3Visible = false;
        boolean radioButton4Visible = false;
        boolean radioButton5Visible = false;
        boolean radioButton6Visible = false;
        boolean radioButton7Visible = false;
        boolean radioButton8Visible = false;
        boolean radioButton9Visible = false;
        boolean radioButton10Visible = false;

        // Mask 0x1ffffffff covers bits 0 to 32, meaning every stored bit. The second half of the
        // method can still run without this block, but all of its conditions depend on derived
        // bits set here.
        if ((dirtyFlags & 0x1ffffffffL) != 0) {
            // read settingModel.radioButton10Selected
            settingModelRadioButton10Selected = ((dirtyFlags & 0x100800004L) != 0) && (settingModel != null) ? settingModel.getRadioButton10Selected() : false;
            // read settingModel.radioButton7Selected
            settingModelRadioButton7Selected = ((dirtyFlags & 0x100100004L) != 0) && (settingModel != null) ? settingModel.getRadioButton7Selected() : false;
            // No field-specific bit covers the explanation index, the label index or the view-only
            // flag. These three values refresh only on bit 0x4, which a model replacement or a
            // whole-object notification sets, or on bit 32.
            if (((dirtyFlags & 0x100000004L) != 0)) {
                if (settingModel != null) {
                    // read settingModel.explanationStringIndex
                    settingModelExplanationStringIndex = settingModel.getExplanationStringIndex();
                    // read settingModel.labelStringIndex
                    settingModelLabelStringIndex = settingModel.getLabelStringIndex();
                    // read settingModel.viewOnly
                    settingModelViewOnly = settingModel.isViewOnly();
                }
            }
            // read settingModel.radioButton2Selected
            settingModelRadioButton2Selected = ((dirtyFlags & 0x100008004L) != 0) && (settingModel != null) ? settingModel.getRadioButton2Selected() : false;
            // read settingModel.radioButton5Selected
            settingModelRadioButton5Selected = ((dirtyFlags & 0x100040004L) != 0) && (settingModel != null) ? settingModel.getRadioButton5Selected() : false;
            // read settingModel.radioButton8Selected
            settingModelRadioButton8Selected = ((dirtyFlags & 0x100200004L) != 0) && (settingModel != null) ? settingModel.getRadioButton8Selected() : false;
            // read settingModel.radioButton4Selected
            settingModelRadioButton4Selected = ((dirtyFlags & 0x100020004L) != 0) && (settingModel != null) ? settingModel.getRadioButton4Selected() : false;
            // Mask 0x1ff003fff covers bits 0 to 13 and 24 to 32, which are all list and element
            // bits plus the model and full-pass bits. It leaves out bits 14 to 23, so a change to
            // a single selection never re-reads the list.
            if (((dirtyFlags & 0x1ff003fffL) != 0)) {
                if (settingModel != null) {
                    // read settingModel.optionModelList
                    settingModelOptionModelList = settingModel.getOptionModelList();
                }
                // Slot 8 is re-pointed on every pass that reaches here. If the model now returns a
                // different list, notifications from the new list arrive as case 8 of
                // onFieldChange.
                updateRegistration(8, settingModelOptionModelList);

                if (settingModelOptionModelList != null) {
                    // read settingModel.optionModelList.size()
                    settingModelOptionModelListSize = settingModelOptionModelList.size();
                }

                // Each size test runs only when one of its button's inputs changed. Mask
                // 0x140000504 combines the full-pass bit, element 7's two bits (0x40000000 and
                // 0x400), the list bit 0x100 and the model bit 0x4.
                if ((dirtyFlags & 0x140000504L) != 0) {
                    // read (settingModel.optionModelList.size()) > (7)
                    optionModelListSizeGreaterThan7 = (settingModelOptionModelListSize) > (7);
                    if((dirtyFlags & 0x140000504L) != 0) {
                        if(optionModelListSizeGreaterThan7) {
                                dirtyFlags |= 0x400000000000L;
                                dirtyFlags |= 0x400000000000000L;
                        }
                        else {
                                dirtyFlags |= 0x200000000000L;
                                dirtyFlags |= 0x200000000000000L;
                        }
                    }
                }
                // The result of "greater than 4" is split across both words. When true,
                // 0x400000000 and second-word 0x40 are set, and either one opens the element 4
                // block. When false, neither of those bits is set.
                if ((dirtyFlags & 0x180000904L) != 0) {
                    // read (settingModel.optionModelList.size()) > (4)
                    optionModelListSizeGreaterThan4 = (settingModelOptionModelListSize) > (4);
                    if((dirtyFlags & 0x180000904L) != 0) {
                        if(optionModelListSizeGreaterThan4) {
                                dirtyFlags |= 0x400000000L;
                                dirtyFlags_1 |= 0x40L;
                        }
                        else {
                                dirtyFlags |= 0x200000000L;
                                dirtyFlags_1 |= 0x20L;
                        }
                    }
                }
                // Size test for element 9, which is shown by radioButton10. For example, with
                // exactly 10 options, 10 > 9 is true, so bits 0x1000000000 and 0x100000000000 are
                // set and element 9 is read later.
                if ((dirtyFlags & 0x108000144L) != 0) {
                    // read (settingModel.optionModelList.size()) > (9)
                    optionModelListSizeGreaterThan9 = (settingModelOptionModelListSize) > (9);
                    if((dirtyFlags & 0x108000144L) != 0) {
                        if(optionModelListSizeGreaterThan9) {
                                dirtyFlags |= 0x1000000000L;
                                dirtyFlags |= 0x100000000000L;
                        }
                        else {
                                dirtyFlags |= 0x800000000L;
                                dirtyFlags |= 0x80000000000L;
                        }
                    }
                }
                // Size test for element 1, which is shown by radioButton2. With 1 option, 1 > 1 is
                // false, so radioButton2 will get empty text and a false visibility.
                if ((dirtyFlags & 0x110000184L) != 0) {
                    // read (settingModel.optionModelList.size()) > (1)
                    optionModelListSizeGreaterThan1 = (settingModelOptionModelListSize) > (1);
                    if((dirtyFlags & 0x110000184L) != 0) {
                        if(optionModelListSizeGreaterThan1) {
                                dirtyFlags |= 0x4000000000000L;
                                dirtyFlags |= 0x1000000000000000L;
                        }
                        else {
                                dirtyFlags |= 0x2000000000000L;
                                dirtyFlags |= 0x800000000000000L;
                        }
                    }
                }
                if ((dirtyFlags & 0x120000304L) != 0) {
                    // read (settingModel.optionModelList.size()) > (6)
                    optionModelListSizeGreaterThan6 = (settingModelOptionModelListSize) > (6);
                    if((dirtyFlags & 0x120000304L) != 0) {
                        if(optionModelListSizeGreaterThan6) {
                                dirtyFlags |= 0x1000000000000L;
                                dirtyFlags |= 0x100000000000000L;
                        }
                        else {
                                dirtyFlags |= 0x800000000000L;
                                dirtyFlags |= 0x80000000000000L;
                        }
                    }
                }
                if ((dirtyFlags & 0x10100010cL) != 0) {
                    // read (settingModel.optionModelList.size()) > (3)
                    optionModelListSizeGreaterThan3 = (settingModelOptionModelListSize) > (3);
                    if((dirtyFlags & 0x10100010cL) != 0) {
                        if(optionModelListSizeGreaterThan3) {
                                dirtyFlags |= 0x40000000000000L;
                                dirtyFlags_1 |= 0x4L;
                        }
                        else {
                                dirtyFlags |= 0x20000000000000L;
                                dirtyFlags_1 |= 0x2L;
                        }
                    }
                }
                if ((dirtyFlags & 0x102000114L) != 0) {
                    // read (settingModel.optionModelList.size()) > (8)
                    optionModelListSizeGreaterThan8 = (settingModelOptionModelListSize) > (8);
                    if((dirtyFlags & 0x102000114L) != 0) {
                        if(optionModelListSizeGreaterThan8) {
                                dirtyFlags |= 0x4000000000L;
                                dirtyFlags |= 0x4000000000000000L;
                        }
                        else {
                                dirtyFlags |= 0x2000000000L;
                                dirtyFlags |= 0x2000000000000000L;
                        }
                    }
                }
                // Size test for element 0. An empty list, or a null one counted as size 0, takes
                // the else branch, and neither of its bits opens the element 0 read, so
                // radioButton1 ends up with empty text and a false visibility.
                if ((dirtyFlags & 0x104000124L) != 0) {
                    // read (settingModel.optionModelList.size()) > (0)
                    optionModelListSizeGreaterThan0 = (settingModelOptionModelListSize) > (0);
                    if((dirtyFlags & 0x104000124L) != 0) {
                        if(optionModelListSizeGreaterThan0) {
                                dirtyFlags |= 0x40000000000L;
                                dirtyFlags_1 |= 0x1L;
                        }
                        else {
                                dirtyFlags |= 0x20000000000L;
                                dirtyFlags |= 0x8000000000000000L;
                        }
                    }
                }
                if ((dirtyFlags & 0x100001105L) != 0) {
                    // read (settingModel.optionModelList.size()) > (5)
                    optionModelListSizeGreaterThan5 = (settingModelOptionModelListSize) > (5);
                    if((dirtyFlags & 0x100001105L) != 0) {
                        if(optionModelListSizeGreaterThan5) {
                                dirtyFlags |= 0x10000000000L;
                                dirtyFlags |= 0x10000000000000L;
                        }
                        else {
                                dirtyFlags |= 0x8000000000L;
                                dirtyFlags |= 0x8000000000000L;
                        }
                    }
                }
                if ((dirtyFlags & 0x100002106L) != 0) {
                    // read (settingModel.optionModelList.size()) > (2)
                    optionModelListSizeGreaterThan2 = (settingModelOptionModelListSize) > (2);
                    if((dirtyFlags & 0x100002106L) != 0) {
                        if(optionModelListSizeGreaterThan2) {
                                dirtyFlags_1 |= 0x10L;
                                dirtyFlags_1 |= 0x100L;
                        }
                        else {
                                dirtyFlags_1 |= 0x8L;
                                dirtyFlags_1 |= 0x80L;
                        }
                    }
                }
            }
            // read settingModel.radioButton3Selected
            settingModelRadioButton3Selected = ((dirtyFlags & 0x100010004L) != 0) && (settingModel != null) ? settingModel.getRadioButton3Selected() : false;
            // read settingModel.radioButton6Selected
            settingModelRadioButton6Selected = ((dirtyFlags & 0x100080004L) != 0) && (settingModel != null) ? settingModel.getRadioButton6Selected() : false;
            // read settingModel.radioButton9Selected
            settingModelRadioButton9Selected = ((dirtyFlags & 0x100400004L) != 0) && (settingModel != null) ? settingModel.getRadioButton9Selected() : false;
            // read settingModel.radioButton1Selected
            settingModelRadioButton1Selected = ((dirtyFlags & 0x100004004L) != 0) && (settingModel != null) ? settingModel.getRadioButton1Selected() : false;
        }
        // Element 5 is read only when "greater than 5" was true in this pass. getFromList is
        // reached only after that test passed, so index 5 is in range.
        if ((dirtyFlags & 0x10010000000000L) != 0) {
            if (settingModelOptionModelList != null) {
                // read settingModel.optionModelList[5]
                settingModelOptionModelList5 = getFromList(settingModelOptionModelList, 5);
            }
            // Observing element 5 in slot 0 makes its later notifications reach
            // onChangeSettingModelOptionModelList5.
            updateRegistration(0, settingModelOptionModelList5);
            if (settingModelOptionModelList5 != null) {
                // read settingModel.optionModelList[5].labelStringIndex
                settingModelOptionModelList5LabelStringIndex = settingModelOptionModelList5.getLabelStringIndex();
            }
            // The label counts as present only when its index string is not null. For example,
            // with six options and a null label index at index 5, radioButton6 gets null text and
            // is hidden.
            settingModelOptionModelList5HasLabel = ((dirtyFlags & 0x10000000000000L) != 0) && (settingModelOptionModelList5LabelStringIndex != null);
        }
        // Element 2 block. Second-word bits 0x10 and 0x100 were set together by the size test
        // above, so the read and the label check always happen together.
        if ((dirtyFlags_1 & 0x110L) != 0) {
            if (settingModelOptionModelList != null) {
                // read settingModel.optionModelList[2]
                settingModelOptionModelList2 = getFromList(settingModelOptionModelList, 2);
            }
            updateRegistration(1, settingModelOptionModelList2);
            if (settingModelOptionModelList2 != null) {
                // read settingModel.optionModelList[2].labelStringIndex
                settingModelOptionModelList2LabelStringIndex = settingModelOptionModelList2.getLabelStringIndex();
            }
            settingModelOptionModelList2HasLabel = ((dirtyFlags_1 & 0x100L) != 0) && (settingModelOptionModelList2LabelStringIndex != null);
        }
        // Element 3 is read if either half of the "greater than 3" result is set, one bit in each
        // word.
        if ((dirtyFlags & 0x40000000000000L) != 0
                || (dirtyFlags_1 & 0x4L) != 0) {
            if (settingModelOptionModelList != null) {
                // read settingModel.optionModelList[3]
                settingModelOptionModelList3 = getFromList(settingModelOptionModelList, 3);
            }
            updateRegistration(3, settingModelOptionModelList3);
            if (settingModelOptionModelList3 != null) {
                // read settingModel.optionModelList[3].labelStringIndex
                settingModelOptionModelList3LabelStringIndex = settingModelOptionModelList3.getLabelStringIndex();
            }
            // The label flag tests only the second-word half (0x4), which the same size test set
            // together with the first-word bit.
            settingModelOptionModelList3HasLabel = ((dirtyFlags_1 & 0x4L) != 0) && (settingModelOptionModelList3LabelStringIndex != null);
        }
        // Element 8 block, opened by the bits that the "greater than 8" test sets. Its observation
        // goes to slot 4.
        if ((dirtyFlags & 0x4000004000000000L) != 0) {
            if (settingModelOptionModelList != null) {
                // read settingModel.optionModelList[8]
                settingModelOptionModelList8 = getFromList(settingModelOptionModelList, 8);
            }
            updateRegistration(4, settingModelOptionModelList8);
            if (settingModelOptionModelList8 != null) {
                // read settingModel.optionModelList[8].labelStringIndex
                settingModelOptionModelList8LabelStringIndex = settingModelOptionModelList8.getLabelStringIndex();
            }
            settingModelOptionModelList8HasLabel = ((dirtyFlags & 0x4000000000000000L) != 0) && (settingModelOptionModelList8LabelStringIndex != null);
        }
        // Element 0 block, opened by 0x40000000000 or second-word 0x1. Both are set only when the
        // list is not empty.
        if ((dirtyFlags & 0x40000000000L) != 0
                || (dirtyFlags_1 & 0x1L) != 0) {
            if (settingModelOptionModelList != null) {
                // read settingModel.optionModelList[0]
                settingModelOptionModelList0 = getFromList(settingModelOptionModelList, 0);
            }
            updateRegistration(5, settingModelOptionModelList0);
            if (settingModelOptionModelList0 != null) {
                // read settingModel.optionModelList[0].labelStringIndex
                settingModelOptionModelList0LabelStringIndex = settingModelOptionModelList0.getLabelStringIndex();
            }
            settingModelOptionModelList0HasLabel = ((dirtyFlags_1 & 0x1L) != 0) && (settingModelOptionModelList0LabelStringIndex != null);
        }
        // Element 9 block, observed in slot 6. With 10 options, both of its bits are set, so
        // element 9's label index becomes radioButton10's text.
        if ((dirtyFlags & 0x101000000000L) != 0) {
            if (settingModelOptionModelList != null) {
                // read settingModel.optionModelList[9]
                settingModelOptionModelList9 = getFromList(settingModelOptionModelList, 9);
            }
            updateRegistration(6, settingModelOptionModelList9);
            if (settingModelOptionModelList9 != null) {
                // read settingModel.optionModelList[9].labelStringIndex
                settingModelOptionModelList9LabelStringIndex = settingModelOptionModelList9.getLabelStringIndex();
            }
            settingModelOptionModelList9HasLabel = ((dirtyFlags & 0x1000000000L) != 0) && (settingModelOptionModelList9LabelStringIndex != null);
        }
        // Element 1 block, observed in slot 7. It is opened by the "greater than 1" bits.
        if ((dirtyFlags & 0x1004000000000000L) != 0) {
            if (settingModelOptionModelList != null) {
                // read settingModel.optionModelList[1]
                settingModelOptionModelList1 = getFromList(settingModelOptionModelList, 1);
            }
            updateRegistration(7, settingModelOptionModelList1);
            if (settingModelOptionModelList1 != null) {
                // read settingModel.optionModelList[1].labelStringIndex
                settingModelOptionModelList1LabelStringIndex = settingModelOptionModelList1.getLabelStringIndex();
            }
            settingModelOptionModelList1HasLabel = ((dirtyFlags & 0x1000000000000000L) != 0) && (settingModelOptionModelList1LabelStringIndex != null);
        }
        // Element 6 block, observed in slot 9. It is opened by the "greater than 6" bits.
        if ((dirtyFlags & 0x101000000000000L) != 0) {
            if (settingModelOptionModelList != null) {
                // read settingModel.optionModelList[6]
                settingModelOptionModelList6 = getFromList(settingModelOptionModelList, 6);
            }
            updateRegistration(9, settingModelOptionModelList6);
            if (settingModelOptionModelList6 != null) {
                // read settingModel.optionModelList[6].labelStringIndex
                settingModelOptionModelList6LabelStringIndex = settingModelOptionModelList6.getLabelStringIndex();
            }
            settingModelOptionModelList6HasLabel = ((dirtyFlags & 0x100000000000000L) != 0) && (settingModelOptionModelList6LabelStringIndex != null);
        }
        // Element 7 block, observed in slot 10. It is opened by the "greater than 7" bits.
        if ((dirtyFlags & 0x400400000000000L) != 0) {
            if (settingModelOptionModelList != null) {
                // read settingModel.optionModelList[7]
                settingModelOptionModelList7 = getFromList(settingModelOptionModelList, 7);
            }
            updateRegistration(10, settingModelOptionModelList7);
            if (settingModelOptionModelList7 != null) {
                // read settingModel.optionModelList[7].labelStringIndex
                settingModelOptionModelList7LabelStringIndex = settingModelOptionModelList7.getLabelStringIndex();
            }
            settingModelOptionModelList7HasLabel = ((dirtyFlags & 0x400000000000000L) != 0) && (settingModelOptionModelList7LabelStringIndex != null);
        }
        // Element 4 block, observed in slot 11. It is opened by either half of the "greater than
        // 4" result.
        if ((dirtyFlags & 0x400000000L) != 0
                || (dirtyFlags_1 & 0x40L) != 0) {
            if (settingModelOptionModelList != null) {
                // read settingModel.optionModelList[4]
                settingModelOptionModelList4 = getFromList(settingModelOptionModelList, 4);
            }
            updateRegistration(11, settingModelOptionModelList4);
            if (settingModelOptionModelList4 != null) {
                // read settingModel.optionModelList[4].labelStringIndex
                settingModelOptionModelList4LabelStringIndex = settingModelOptionModelList4.getLabelStringIndex();
            }
            settingModelOptionModelList4HasLabel = ((dirtyFlags_1 & 0x40L) != 0) && (settingModelOptionModelList4LabelStringIndex != null);
        }

        // each radio button shows the option at its position only when the list is long enough
        if ((dirtyFlags & 0x180000904L) != 0) {
            // Reuses the mask of the matching size test, so the result is fresh whenever the
            // comparison was fresh. For example, with 3 options radioButton5 gets "" and false,
            // and with 5 options it gets element 4's label index and its has-label flag.
            radioButton5Text = optionModelListSizeGreaterThan4 ? settingModelOptionModelList4LabelStringIndex : "";
            radioButton5Visible = optionModelListSizeGreaterThan4 ? settingModelOptionModelList4HasLabel : false;
        }
        if ((dirtyFlags & 0x108000144L) != 0) {
            radioButton10Text = optionModelListSizeGreaterThan9 ? settingModelOptionModelList9LabelStringIndex : "";
            radioButton10Visible = optionModelListSizeGreaterThan9 ? settingModelOptionModelList9HasLabel : false;
        }
        if ((dirtyFlags & 0x102000114L) != 0) {
            radioButton9Text = optionModelListSizeGreaterThan8 ? settingModelOptionModelList8LabelStringIndex : "";
            radioButton9Visible = optionModelListSizeGreaterThan8 ? settingModelOptionModelList8HasLabel : false;
        }
        // Within each pair, the order in which text and visibility are assigned does not matter,
        // because both are pure reads of locals computed above.
        if ((dirtyFlags & 0x100001105L) != 0) {
            radioButton6Visible = optionModelListSizeGreaterThan5 ? settingModelOptionModelList5HasLabel : false;
            radioButton6Text = optionModelListSizeGreaterThan5 ? settingModelOptionModelList5LabelStringIndex : "";
        }
        if ((dirtyFlags & 0x104000124L) != 0) {
            radioButton1Visible = optionModelListSizeGreaterThan0 ? settingModelOptionModelList0HasLabel : false;
            radioButton1Text = optionModelListSizeGreaterThan0 ? settingModelOptionModelList0LabelStringIndex : "";
        }
        if ((dirtyFlags & 0x140000504L) != 0) {
            radioButton8Visible = optionModelListSizeGreaterThan7 ? settingModelOptionModelList7HasLabel : false;
            radioButton8Text = optionModelListSizeGreaterThan7 ? settingModelOptionModelList7LabelStringIndex : "";
        }
        if ((dirtyFlags & 0x120000304L) != 0) {
            radioButton7Text = optionModelListSizeGreaterThan6 ? settingModelOptionModelList6LabelStringIndex : "";
            radioButton7Visible = optionModelListSizeGreaterThan6 ? settingModelOptionModelList6HasLabel : false;
        }
        if ((dirtyFlags & 0x110000184L) != 0) {
            radioButton2Visible = optionModelListSizeGreaterThan1 ? settingModelOptionModelList1HasLabel : false;
            radioButton2Text = optionModelListSizeGreaterThan1 ? settingModelOptionModelList1LabelStringIndex : "";
        }
        if ((dirtyFlags & 0x10100010cL) != 0) {
            radioButton4Visible = optionModelListSizeGreaterThan3 ? settingModelOptionModelList3HasLabel : false;
            radioButton4Text = optionModelListSizeGreaterThan3 ? settingModelOptionModelList3LabelStringIndex : "";
        }
        if ((dirtyFlags & 0x100002106L) != 0) {
            radioButton3Visible = optionModelListSizeGreaterThan2 ? settingModelOptionModelList2HasLabel : false;
            radioButton3Text = optionModelListSizeGreaterThan2 ? settingModelOptionModelList2LabelStringIndex : "";
        }

        if ((dirtyFlags & 0x100000004L) != 0) {
            // The info button's visibility comes from the explanation index string that was read
            // above. That value is null when the model is null.
            com.quaranix.airx3proconfig.binding.adapters.CommonBindingAdapterMethods.setVisibilityByString(this.infoButton, settingModelExplanationStringIndex);
            // Receives the whole model, not a single value, so it runs on every model-level
            // refresh.
            com.quaranix.airx3proconfig.binding.adapters.BindingSettingsAdapters.shouldShowOnHomeOrConfig(this.mboundView0, settingModel);
            // The same view-only flag drives focusable, clickable, focus-in-touch-mode and
            // visibility on the slot 12 view, so the four properties always change together.
            this.mboundView12.setFocusable(settingModelViewOnly);
            this.mboundView12.setClickable(settingModelViewOnly);
            this.mboundView12.setFocusableInTouchMode(settingModelViewOnly);
            this.mboundView12.setVisibility(com.quaranix.airx3proconfig.binding.converters.CommonBindingConverterMethods.convertBooleanToVisibility(settingModelViewOnly));
            // The title is set from the label index key rather than from display text. The final
            // argument is passed as null.
            com.quaranix.airx3proconfig.binding.adapters.CommonBindingAdapterMethods.getStringForKeyBinding(this.rowTitle, settingModelLabelStringIndex, null);
        }
        // Each button's visibility and text are written together under the mask of its size test.
        // A change to one element therefore touches only its own button.
        if ((dirtyFlags & 0x104000124L) != 0) {
            com.quaranix.airx3proconfig.binding.adapters.CommonBindingAdapterMethods.convertBooleanToGoneOrVisible(this.radioButton1, radioButton1Visible);
            com.quaranix.airx3proconfig.binding.adapters.CommonBindingAdapterMethods.getStringForKeyBinding(this.radioButton1, radioButton1Text, null);
        }
        // Listeners are attached only on a full pass. Replacing the model does not reattach them,
        // because the listeners read mSettingModel when clicked rather than capturing it.
        if ((dirtyFlags & 0x100000000L) != 0) {
            this.radioButton1.setOnClickListener(mCallback68);
            this.radioButton10.setOnClickListener(mCallback77);
            this.radioButton2.setOnClickListener(mCallback69);
            this.radioButton3.setOnClickListener(mCallback70);
            this.radioButton4.setOnClickListener(mCallback71);
            this.radioButton5.setOnClickListener(mCallback72);
            this.radioButton6.setOnClickListener(mCallback73);
            this.radioButton7.setOnClickListener(mCallback74);
            this.radioButton8.setOnClickListener(mCallback75);
            this.radioButton9.setOnClickListener(mCallback76);
        }
        // Checked state is applied only under the mask for field 103 (0x4000), the model bit or
        // the full-pass bit, never for list changes.
        if ((dirtyFlags & 0x100004004L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.radioButton1, settingModelRadioButton1Selected);
        }
        if ((dirtyFlags & 0x108000144L) != 0) {
            com.quaranix.airx3proconfig.binding.adapters.CommonBindingAdapterMethods.convertBooleanToGoneOrVisible(this.radioButton10, radioButton10Visible);
            com.quaranix.airx3proconfig.binding.adapters.CommonBindingAdapterMethods.getStringForKeyBinding(this.radioButton10, radioButton10Text, null);
        }
        // radioButton10 follows field 102 (0x800000), not a field numbered after 111.
        if ((dirtyFlags & 0x100800004L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.radioButton10, settingModelRadioButton10Selected);
        }
        if ((dirtyFlags & 0x110000184L) != 0) {
            com.quaranix.airx3proconfig.binding.adapters.CommonBindingAdapterMethods.convertBooleanToGoneOrVisible(this.radioButton2, radioButton2Visible);
            com.quaranix.airx3proconfig.binding.adapters.CommonBindingAdapterMethods.getStringForKeyBinding(this.radioButton2, radioButton2Text, null);
        }
        if ((dirtyFlags & 0x100008004L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.radioButton2, settingModelRadioButton2Selected);
        }
        if ((dirtyFlags & 0x100002106L) != 0) {
            com.quaranix.airx3proconfig.binding.adapters.CommonBindingAdapterMethods.convertBooleanToGoneOrVisible(this.radioButton3, radioButton3Visible);
            com.quaranix.airx3proconfig.binding.adapters.CommonBindingAdapterMethods.getStringForKeyBinding(this.radioButton3, radioButton3Text, null);
        }
        if ((dirtyFlags & 0x100010004L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.radioButton3, settingModelRadioButton3Selected);
        }
        if ((dirtyFlags & 0x10100010cL) != 0) {
            com.quaranix.airx3proconfig.binding.adapters.CommonBindingAdapterMethods.convertBooleanToGoneOrVisible(this.radioButton4, radioButton4Visible);
            com.quaranix.airx3proconfig.binding.adapters.CommonBindingAdapterMethods.getStringForKeyBinding(this.radioButton4, radioButton4Text, null);
        }
        if ((dirtyFlags & 0x100020004L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.radioButton4, settingModelRadioButton4Selected);
        }
        if ((dirtyFlags & 0x180000904L) != 0) {
            com.quaranix.airx3proconfig.binding.adapters.CommonBindingAdapterMethods.convertBooleanToGoneOrVisible(this.radioButton5, radioButton5Visible);
            com.quaranix.airx3proconfig.binding.adapters.CommonBindingAdapterMethods.getStringForKeyBinding(this.radioButton5, radioButton5Text, null);
        }
        if ((dirtyFlags & 0x100040004L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.radioButton5, settingModelRadioButton5Selected);
        }
        if ((dirtyFlags & 0x100001105L) != 0) {
            com.quaranix.airx3proconfig.binding.adapters.CommonBindingAdapterMethods.convertBooleanToGoneOrVisible(this.radioButton6, radioButton6Visible);
            com.quaranix.airx3proconfig.binding.adapters.CommonBindingAdapterMethods.getStringForKeyBinding(this.radioButton6, radioButton6Text, null);
        }
        if ((dirtyFlags & 0x100080004L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.radioButton6, settingModelRadioButton6Selected);
        }
        if ((dirtyFlags & 0x120000304L) != 0) {
            com.quaranix.airx3proconfig.binding.adapters.CommonBindingAdapterMethods.convertBooleanToGoneOrVisible(this.radioButton7, radioButton7Visible);
            com.quaranix.airx3proconfig.binding.adapters.CommonBindingAdapterMethods.getStringForKeyBinding(this.radioButton7, radioButton7Text, null);
        }
        if ((dirtyFlags & 0x100100004L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.radioButton7, settingModelRadioButton7Selected);
        }
        if ((dirtyFlags & 0x140000504L) != 0) {
            com.quaranix.airx3proconfig.binding.adapters.CommonBindingAdapterMethods.convertBooleanToGoneOrVisible(this.radioButton8, radioButton8Visible);
            com.quaranix.airx3proconfig.binding.adapters.CommonBindingAdapterMethods.getStringForKeyBinding(this.radioButton8, radioButton8Text, null);
        }
        if ((dirtyFlags & 0x100200004L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.radioButton8, settingModelRadioButton8Selected);
        }
        // Element 8, the ninth option, feeds radioButton9.
        if ((dirtyFlags & 0x102000114L) != 0) {
            com.quaranix.airx3proconfig.binding.adapters.CommonBindingAdapterMethods.convertBooleanToGoneOrVisible(this.radioButton9, radioButton9Visible);
            com.quaranix.airx3proconfig.binding.adapters.CommonBindingAdapterMethods.getStringForKeyBinding(this.radioButton9, radioButton9Text, null);
        }
        // Last checked-state write, for radioButton9 under field 111's bit 0x400000.
        if ((dirtyFlags & 0x100400004L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.radioButton9, settingModelRadioButton9Selected);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // settingModel != null
        boolean settingModelJavaLangObjectNull = false;
        // settingModel
        com.quaranix.airx3proconfig.models.RadioButtonSettingModel settingModel = mSettingModel;



        // sourceId is the number given to the listener in the constructor, which is also the
        // button's number. The same number is passed to radioButtonClicked, so clicking
        // radioButton7 calls radioButtonClicked(7). An id outside 1 to 10 matches no case and does
        // nothing.
        switch(sourceId) {
            case 3: {
                // settingModel != null
                settingModelJavaLangObjectNull = (settingModel) != (null);
                // mSettingModel is read once into a local before the switch. A click that arrives
                // while no model is bound is ignored.
                if (settingModelJavaLangObjectNull) {



                    settingModel.radioButtonClicked(3);
                }
                break;
            }
            // radioButton1's listener carries id 1, so the model receives 1 rather than the list
            // index 0.
            case 1: {
                // settingModel != null
                settingModelJavaLangObjectNull = (settingModel) != (null);
                if (settingModelJavaLangObjectNull) {



                    settingModel.radioButtonClicked(1);
                }
                break;
            }
            case 4: {
                // settingModel != null
                settingModelJavaLangObjectNull = (settingModel) != (null);
                if (settingModelJavaLangObjectNull) {



                    settingModel.radioButtonClicked(4);
                }
                break;
            }
            // radioButton10's listener uses id 10, the highest id handled here.
            case 10: {
                // settingModel != null
                settingModelJavaLangObjectNull = (settingModel) != (null);
                if (settingModelJavaLangObjectNull) {



                    settingModel.radioButtonClicked(10);
                }
                break;
            }
            case 7: {
                // settingModel != null
                settingModelJavaLangObjectNull = (settingModel) != (null);
                if (settingModelJavaLangObjectNull) {



                    settingModel.radioButtonClicked(7);
                }
                break;
            }
            case 9: {
                // settingModel != null
                settingModelJavaLangObjectNull = (settingModel) != (null);
                if (settingModelJavaLangObjectNull) {



                    settingModel.radioButtonClicked(9);
                }
                break;
            }
            case 8: {
                // settingModel != null
                settingModelJavaLangObjectNull = (settingModel) != (null);
                if (settingModelJavaLangObjectNull) {



                    settingModel.radioButtonClicked(8);
                }
                break;
            }
            case 2: {
                // settingModel != null
                settingModelJavaLangObjectNull = (settingModel) != (null);
                if (settingModelJavaLangObjectNull) {



                    settingModel.radioButtonClicked(2);
                }
                break;
            }
            case 5: {
                // settingModel != null
                settingModelJavaLangObjectNull = (settingModel) != (null);
                if (settingModelJavaLangObjectNull) {



                    settingModel.radioButtonClicked(5);
                }
                break;
            }
            case 6: {
                // settingModel != null
                settingModelJavaLangObjectNull = (settingModel) != (null);
                if (settingModelJavaLangObjectNull) {



                    settingModel.radioButtonClicked(6);
                }
                break;
            }
        }
    }
}
