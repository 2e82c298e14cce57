package com.lanrorel.genie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrorel.genie.R;

/**
 * Holds the three views of R.layout.casting_type_list_item. Instances come only from bind, so none
 * of them is null once an object exists.
 */
public final class CastingTypeListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView castingType;

  @NonNull
  public final ImageView typeIcon;

  @NonNull
  public final ImageView typeIcon2;

  private CastingTypeListItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView castingType, @NonNull ImageView typeIcon, @NonNull ImageView typeIcon2) {
    this.rootView = rootView;
    this.castingType = castingType;
    this.typeIcon = typeIcon;
    this.typeIcon2 = typeIcon2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CastingTypeListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CastingTypeListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attachToParent is true, because true would make inflate return
    // parent rather than the new root; parent must then be non-null for addView.
    View root = inflater.inflate(R.layout.casting_type_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CastingTypeListItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order casting_type, type_icon, type_icon2; the first miss ends the block
    // and its id is named in the exception, e.g. com.lanrorel.genie:id/type_icon. A root that is
    // not a LinearLayout throws ClassCastException at the cast.
    missingId: {
      id = R.id.casting_type;
      TextView castingType = ViewBindings.findChildViewById(rootView, id);
      if (castingType == null) {
        break missingId;
      }

      id = R.id.type_icon;
      ImageView typeIcon = ViewBindings.findChildViewById(rootView, id);
      if (typeIcon == null) {
        break missingId;
      }

      id = R.id.type_icon2;
      ImageView typeIcon2 = ViewBindings.findChildViewById(rootView, id);
      if (typeIcon2 == null) {
        break missingId;
      }

      return new CastingTypeListItemBinding((LinearLayout) rootView, castingType, typeIcon,
          typeIcon2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
