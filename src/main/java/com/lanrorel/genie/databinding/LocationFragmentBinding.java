/*
 * Binds R.layout.location_fragment to a ListView and a TextView under a LinearLayout root. inflate
 * builds the tree and delegates to bind. bind looks up location_list and then textView3, and
 * builds the object only when both exist; otherwise it throws a NullPointerException that names
 * the missing id.
 */
package com.lanrorel.genie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrorel.genie.R;

public final class LocationFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Only the reference is stored here; the adapter and items for this list are supplied by
   * callers.
   */
  @NonNull
  public final ListView locationList;

  @NonNull
  public final TextView textView3;

  private LocationFragmentBinding(@NonNull LinearLayout rootView, @NonNull ListView locationList,
      @NonNull TextView textView3) {
    this.rootView = rootView;
    this.locationList = locationList;
    this.textView3 = textView3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LocationFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LocationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false returns the inflated root itself, and parent, if given, only shapes its layout params.
    View root = inflater.inflate(R.layout.location_fragment, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LocationFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.location_list;
      ListView locationList = ViewBindings.findChildViewById(rootView, id);
      if (locationList == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout.
      return new LocationFragmentBinding((LinearLayout) rootView, locationList, textView3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
