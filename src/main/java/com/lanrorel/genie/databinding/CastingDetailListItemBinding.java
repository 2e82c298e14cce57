/*
 * Binds the casting_detail_list_item layout, a RelativeLayout row holding two TextViews and two
 * ImageViews, each found by ID. inflate creates the row, attaches it by hand if asked, and then
 * calls bind. bind checks the IDs in the order casting_date, casting_detail, fav_img, imageView5,
 * and throws a NullPointerException naming the first one absent. On success, every field of the
 * returned binding holds a non-null view.
 */
package com.lanrorel.genie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrorel.genie.R;

public final class CastingDetailListItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView castingDate;

  @NonNull
  public final TextView castingDetail;

  @NonNull
  public final ImageView favImg;

  @NonNull
  public final ImageView imageView5;

  private CastingDetailListItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView castingDate, @NonNull TextView castingDetail, @NonNull ImageView favImg,
      @NonNull ImageView imageView5) {
    this.rootView = rootView;
    this.castingDate = castingDate;
    this.castingDetail = castingDetail;
    this.favImg = favImg;
    this.imageView5 = imageView5;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CastingDetailListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CastingDetailListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout parameters here. When attachToParent is true, the row is
    // added with addView afterwards, so parent must then be non-null.
    View root = inflater.inflate(R.layout.casting_detail_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CastingDetailListItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.casting_date;
      // ViewBindings.findChildViewById returns null when no view under the root has this ID, and
      // the check turns that into a break.
      TextView castingDate = ViewBindings.findChildViewById(rootView, id);
      if (castingDate == null) {
        break missingId;
      }

      id = R.id.casting_detail;
      TextView castingDetail = ViewBindings.findChildViewById(rootView, id);
      if (castingDetail == null) {
        break missingId;
      }

      // The ImageView fields are required like the TextViews. A row layout without fav_img fails
      // here even if both text views were found.
      id = R.id.fav_img;
      ImageView favImg = ViewBindings.findChildViewById(rootView, id);
      if (favImg == null) {
        break missingId;
      }

      id = R.id.imageView5;
      ImageView imageView5 = ViewBindings.findChildViewById(rootView, id);
      if (imageView5 == null) {
        break missingId;
      }

      // The row's root must be a RelativeLayout for this cast to succeed. Any other root type
      // throws a ClassCastException.
      return new CastingDetailListItemBinding((RelativeLayout) rootView, castingDate, castingDetail,
          favImg, imageView5);
    }
    // Reached only through a break, with id still holding the ID of the failed lookup. For
    // example, the message names imageView5 when only that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
