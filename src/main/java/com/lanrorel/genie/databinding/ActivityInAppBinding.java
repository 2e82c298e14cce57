/*
 * Wraps the activity_in_app layout, whose root LinearLayout is the only view it exposes. There are
 * no child IDs to look up, so bind only checks for null and casts.
 */
package com.lanrorel.genie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanrorel.genie.R;

public final class ActivityInAppBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ActivityInAppBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_in_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInAppBinding bind(@NonNull View rootView) {
    // Casting null succeeds in Java, so without this check a null root would be stored without
    // complaint. The check fails early and names the parameter instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a LinearLayout throws a ClassCastException.
    return new ActivityInAppBinding((LinearLayout) rootView);
  }
}
