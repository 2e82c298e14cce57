/*
 * Wraps R.layout.headshot_fragment. The class exposes no child views, so bind only checks the root
 * for null, casts it to LinearLayout and stores it.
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

public final class HeadshotFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private HeadshotFragmentBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeadshotFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeadshotFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.headshot_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeadshotFragmentBinding bind(@NonNull View rootView) {
    // With no lookups there is nothing else that would fail on a null root, so this check is the
    // only guard. The message is simply the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the inflated root is not a LinearLayout.
    return new HeadshotFragmentBinding((LinearLayout) rootView);
  }
}
