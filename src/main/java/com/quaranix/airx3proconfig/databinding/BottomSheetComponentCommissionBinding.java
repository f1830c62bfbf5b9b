/*
 * Binds the bottom_sheet_component_commission layout without any expression binding. The root
 * LinearLayout is also exposed as bottomSheet, and the RecyclerView is looked up among its
 * children by id. Both inflate overloads end in bind, which either returns the binding or throws a
 * NullPointerException naming the view it could not find.
 */
package com.quaranix.airx3proconfig.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quaranix.airx3proconfig.R;

public final class BottomSheetComponentCommissionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bottomSheet;

  @NonNull
  public final RecyclerView productRecyclerView;

  private BottomSheetComponentCommissionBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bottomSheet, @NonNull RecyclerView productRecyclerView) {
    this.rootView = rootView;
    this.bottomSheet = bottomSheet;
    this.productRecyclerView = productRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetComponentCommissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetComponentCommissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly, so bind always receives the inflated root. attachToParent
    // set to true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.bottom_sheet_component_commission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetComponentCommissionBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block with id still holding the missing view's id, which
    // the error path turns into a resource name.
    missingId: {
      // The root itself is the bottom sheet, so a root that is not a LinearLayout fails this cast
      // with a ClassCastException.
      LinearLayout bottomSheet = (LinearLayout) rootView;

      id = R.id.productRecyclerView;
      RecyclerView productRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (productRecyclerView == null) {
        break missingId;
      }

      return new BottomSheetComponentCommissionBinding((LinearLayout) rootView, bottomSheet,
          productRecyclerView);
    }
    // Converts the numeric id into its resource name so the exception message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
