/*
 * Declares the typed binding for the log history details layout. It holds final references to the
 * layout's views and included toolbar binding, plus three bindable variables whose setters a
 * concrete subclass must supply. Static inflate and bind methods produce an instance of that
 * subclass through the data binding runtime, with or without a caller-supplied component.
 */
package com.quaranix.airx3proconfig.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quaranix.airx3proconfig.R;
import com.quaranix.airx3proconfig.features.history.LogHistoryDetailsActivity;
import com.quaranix.airx3proconfig.features.history.LogHistoryViewModel;
import com.quaranix.airx3proconfig.utils.LanguageJsonKeys;

public abstract class ActivityLogHistoryDetailsBinding extends ViewDataBinding {
    @NonNull
    public final TextView LogTitle;
    @NonNull
    public final ConstraintLayout appliedDevices;
    @NonNull
    public final ConstraintLayout appliedInfo;
    @NonNull
    public final ScrollView contentScrollView;
    @NonNull
    public final TextView deviceName;
    @NonNull
    public final TextView devicesAppliedTextView;
    @NonNull
    public final CardView exportButton;
    @NonNull
    public final ImageButton helpButton;
    @NonNull
    public final ImageView imgDevice;
    @NonNull
    public final TextView instructionText;
    @NonNull
    public final TextView logDate;
    @NonNull
    public final ConstraintLayout mainView;
    @NonNull
    public final ImageView moreLayout;
    @NonNull
    public final ToolbarMainBinding toolbarLogHistoryDetails;
    /**
     * Subclass setters assign these fields, and the getters below return them unchanged.
     */
    @Bindable
    protected LanguageJsonKeys mStringKey;
    @Bindable
    protected LogHistoryViewModel mViewModel;
    @Bindable
    protected LogHistoryDetailsActivity mActivity;

    /**
     * All view references are set exactly once here, so a maintainer adding a view must extend
     * both this signature and every subclass call to it.
     */
    protected ActivityLogHistoryDetailsBinding(Object _bindingComponent, View _root,
                                               int _localFieldCount, TextView LogTitle, ConstraintLayout appliedDevices,
                                               ConstraintLayout appliedInfo, ScrollView contentScrollView,
                                               TextView deviceName, TextView devicesAppliedTextView,
                                               CardView exportButton, ImageButton helpButton, ImageView imgDevice,
                                               TextView instructionText, TextView logDate, ConstraintLayout mainView,
                                               ImageView moreLayout, ToolbarMainBinding toolbarLogHistoryDetails) {
        // _localFieldCount sets how many observable slots the subclass may register for change
        // callbacks.
        super(_bindingComponent, _root, _localFieldCount);
        this.LogTitle = LogTitle;
        this.appliedDevices = appliedDevices;
        this.appliedInfo = appliedInfo;
        this.contentScrollView = contentScrollView;
        this.deviceName = deviceName;
        this.devicesAppliedTextView = devicesAppliedTextView;
        this.exportButton = exportButton;
        this.helpButton = helpButton;
        this.imgDevice = imgDevice;
        this.instructionText = instructionText;
        this.logDate = logDate;
        this.mainView = mainView;
        this.moreLayout = moreLayout;
        this.toolbarLogHistoryDetails = toolbarLogHistoryDetails;
    }

    /**
     * Each setter is implemented by the concrete subclass, which decides whether a change requests
     * a rebind.
     */
    public abstract void setStringKey(@Nullable LanguageJsonKeys StringKey);

    public abstract void setViewModel(@Nullable LogHistoryViewModel ViewModel);

    public abstract void setActivity(@Nullable LogHistoryDetailsActivity Activity);

    /**
     * This returns null until setViewModel has been called with a value.
     */
    @Nullable
    public LogHistoryViewModel getViewModel() {
        return mViewModel;
    }

    @Nullable
    public LogHistoryDetailsActivity getActivity() {
        return mActivity;
    }

    @Nullable
    public LanguageJsonKeys getStringKey() {
        return mStringKey;
    }

    @NonNull
    public static ActivityLogHistoryDetailsBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup root, boolean attachToRoot) {
        // This uses the default binding component, so it behaves like the four-argument form with
        // that component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityLogHistoryDetailsBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates activity_log_history_details and returns the binding created
        // for it; with attachToRoot false, the root only supplies layout parameters.
        return ViewDataBinding.<ActivityLogHistoryDetailsBinding>inflateInternal(inflater, R.layout.activity_log_history_details, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityLogHistoryDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        // This is the variant without a parent, relying on the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityLogHistoryDetailsBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable Object component) {
        // The null parent and false attach flag leave the inflated view detached for the caller to
        // add.
        return ViewDataBinding.<ActivityLogHistoryDetailsBinding>inflateInternal(inflater, R.layout.activity_log_history_details, null, false, component);
    }

    @NonNull
    public static ActivityLogHistoryDetailsBinding bind(@NonNull View view) {
        // Binds an already inflated view using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityLogHistoryDetailsBinding bind(@NonNull View view,
                                                        @Nullable Object component) {
        // The cast relies on the runtime creating this type for the activity_log_history_details
        // layout id.
        return (ActivityLogHistoryDetailsBinding) bind(component, view, R.layout.activity_log_history_details);
    }
}
