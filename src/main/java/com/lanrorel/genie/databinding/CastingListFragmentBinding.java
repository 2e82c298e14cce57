/*
 * Holds typed references to the seven child views of the casting_list_fragment layout, whose root
 * is a LinearLayout. Either inflate overload inflates that layout and passes the root to bind, and
 * bind can also be called on an existing view. bind looks up each child in a fixed order and
 * builds the object only if all are found; otherwise it throws a NullPointerException naming the
 * first missing ID.
 */
package com.lanrorel.genie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrorel.genie.R;

public final class CastingListFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnBackCasting;

  @NonNull
  public final Button btnSortDate;

  @NonNull
  public final Button btnSortLetter;

  @NonNull
  public final ListView castingDetailList;

  @NonNull
  public final EditText castingSearch;

  @NonNull
  public final ImageView clearSearch;

  @NonNull
  public final ImageView imageView8;

  /**
   * Private and unchecked; bind calls it only after all seven lookups succeed, which is what makes
   * the NonNull fields hold.
   */
  private CastingListFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnBackCasting, @NonNull Button btnSortDate, @NonNull Button btnSortLetter,
      @NonNull ListView castingDetailList, @NonNull EditText castingSearch,
      @NonNull ImageView clearSearch, @NonNull ImageView imageView8) {
    this.rootView = rootView;
    this.btnBackCasting = btnBackCasting;
    this.btnSortDate = btnSortDate;
    this.btnSortLetter = btnSortLetter;
    this.castingDetailList = castingDetailList;
    this.castingSearch = castingSearch;
    this.clearSearch = clearSearch;
    this.imageView8 = imageView8;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CastingListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CastingListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the inflated root is returned rather than parent; a true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.casting_list_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CastingListFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the first missing view can be reported.
    int id;
    // If both btn_sort_date and casting_search are missing, the break happens at btn_sort_date and
    // only that ID appears in the message.
    missingId: {
      id = R.id.btn_back_casting;
      Button btnBackCasting = ViewBindings.findChildViewById(rootView, id);
      if (btnBackCasting == null) {
        break missingId;
      }

      id = R.id.btn_sort_date;
      Button btnSortDate = ViewBindings.findChildViewById(rootView, id);
      if (btnSortDate == null) {
        break missingId;
      }

      id = R.id.btn_sort_letter;
      Button btnSortLetter = ViewBindings.findChildViewById(rootView, id);
      if (btnSortLetter == null) {
        break missingId;
      }

      id = R.id.casting_detail_list;
      ListView castingDetailList = ViewBindings.findChildViewById(rootView, id);
      if (castingDetailList == null) {
        break missingId;
      }

      id = R.id.casting_search;
      EditText castingSearch = ViewBindings.findChildViewById(rootView, id);
      if (castingSearch == null) {
        break missingId;
      }

      id = R.id.clear_search;
      ImageView clearSearch = ViewBindings.findChildViewById(rootView, id);
      if (clearSearch == null) {
        break missingId;
      }

      id = R.id.imageView8;
      ImageView imageView8 = ViewBindings.findChildViewById(rootView, id);
      if (imageView8 == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, or this cast throws ClassCastException even though every
      // child was found.
      return new CastingListFragmentBinding((LinearLayout) rootView, btnBackCasting, btnSortDate,
          btnSortLetter, castingDetailList, castingSearch, clearSearch, imageView8);
    }
    // Turns the ID left in id into its resource name, so the message says which view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
