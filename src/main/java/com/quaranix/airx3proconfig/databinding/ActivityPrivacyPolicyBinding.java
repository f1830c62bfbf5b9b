/*
 * Declares the views and bindable variables of the activity_privacy_policy layout, together with
 * the static ways to get a binding for it; a concrete subclass supplies the setters and the
 * binding logic. Every inflate and bind overload ends in a library call given
 * R.layout.activity_privacy_policy, and the overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.quaranix.airx3proconfig.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.quaranix.airx3proconfig.R;
import com.quaranix.airx3proconfig.features.legal.PrivacyPolicyActivity;
import com.quaranix.airx3proconfig.utils.LanguageJsonKeys;

public abstract class ActivityPrivacyPolicyBinding extends ViewDataBinding {
    @NonNull
    public final View bottomSmallRedLine;
    @NonNull
    public final MaterialButton closeButton;
    @NonNull
    public final ImageButton helpButton;
    @NonNull
    public final ConstraintLayout mainView;
    @NonNull
    public final TextView textEula;
    @NonNull
    public final View topSmallRedLine;
    @NonNull
    public final View transparentBackground;
    @NonNull
    public final View upperBottomGrayLine;
    /**
     * Changed only through the abstract setActivity, which a subclass implements; getActivity
     * returns the stored value and triggers no rebind.
     */
    @Bindable
    protected PrivacyPolicyActivity mActivity;
    /**
     * Changed only through the abstract setStringIndex; getStringIndex returns it as stored.
     */
    @Bindable
    protected LanguageJsonKeys mStringIndex;

    protected ActivityPrivacyPolicyBinding(Object _bindingComponent, View _root, int _localFieldCount,
        View bottomSmallRedLine, MaterialButton closeButton, ImageButton helpButton,
        ConstraintLayout mainView, TextView textEula, View topSmallRedLine,
        View transparentBackground, View upperBottomGrayLine) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomSmallRedLine = bottomSmallRedLine;
        this.closeButton = closeButton;
        this.helpButton = helpButton;
        this.mainView = mainView;
        this.textEula = textEula;
        this.topSmallRedLine = topSmallRedLine;
        this.transparentBackground = transparentBackground;
        this.upperBottomGrayLine = upperBottomGrayLine;
    }

    public abstract void setActivity(@Nullable PrivacyPolicyActivity activity);

    @Nullable
    public PrivacyPolicyActivity getActivity() {
        return mActivity;
    }

    public abstract void setStringIndex(@Nullable LanguageJsonKeys stringIndex);

    @Nullable
    public LanguageJsonKeys getStringIndex() {
        return mStringIndex;
    }

    /**
     * Delegates to the deprecated overload below with the default component.
     */
    @NonNull
    public static ActivityPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityPrivacyPolicyBinding>inflateInternal(inflater, R.layout.activity_privacy_policy, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and attachToRoot false, so the caller must attach the returned root
     * view itself.
     */
    @NonNull
    public static ActivityPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ActivityPrivacyPolicyBinding>inflateInternal(inflater, R.layout.activity_privacy_policy, null, false, component);
    }

    @NonNull
    public static ActivityPrivacyPolicyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityPrivacyPolicyBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up the binding for view under this layout id and casts the result to this type.
        return (ActivityPrivacyPolicyBinding)bind(component, view, R.layout.activity_privacy_policy);
    }
}
