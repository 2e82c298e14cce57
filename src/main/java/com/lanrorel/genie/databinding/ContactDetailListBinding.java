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

/**
 * Holds the three views of R.layout.contact_detail_list under a RelativeLayout root. Instances
 * come only from bind, so none of them is null once an object exists.
 */
public final class ContactDetailListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView contactDetail;

  @NonNull
  public final ImageView favImg;

  @NonNull
  public final ImageView imageView5;

  private ContactDetailListBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView contactDetail, @NonNull ImageView favImg, @NonNull ImageView imageView5) {
    this.rootView = rootView;
    this.contactDetail = contactDetail;
    this.favImg = favImg;
    this.imageView5 = imageView5;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContactDetailListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContactDetailListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attachToParent is true, because true would make inflate return
    // parent rather than the new root; parent must then be non-null for addView.
    View root = inflater.inflate(R.layout.contact_detail_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContactDetailListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order contact_detail, fav_img, imageView5; the first miss ends the block
    // and its id is named in the exception, e.g. com.lanrorel.genie:id/fav_img. A root that is
    // not a RelativeLayout throws ClassCastException at the cast.
    missingId: {
      id = R.id.contact_detail;
      TextView contactDetail = ViewBindings.findChildViewById(rootView, id);
      if (contactDetail == null) {
        break missingId;
      }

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

      return new ContactDetailListBinding((RelativeLayout) rootView, contactDetail, favImg,
          imageView5);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
