/*
 * Binds the views of the actionbar_title layout, whose RelativeLayout root holds two ImageViews, a
 * nested RelativeLayout and a TextView. Each view is found by ID once and exposed as a final
 * field. inflate builds the view tree and passes it to bind. If any of the four views is absent,
 * bind throws a NullPointerException naming the first missing ID.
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

public final class ActionbarTitleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView barIcon;

  @NonNull
  public final RelativeLayout menu;

  @NonNull
  public final ImageView menuIcon;

  @NonNull
  public final TextView title;

  private ActionbarTitleBinding(@NonNull RelativeLayout rootView, @NonNull ImageView barIcon,
      @NonNull RelativeLayout menu, @NonNull ImageView menuIcon, @NonNull TextView title) {
    this.rootView = rootView;
    this.barIcon = barIcon;
    this.menu = menu;
    this.menuIcon = menuIcon;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActionbarTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the view is left detached and its XML layout parameters are not
    // resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActionbarTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always given false, and the view is added by hand afterwards. Because of
    // this, bind always receives the layout's own root and never the parent. The parent is still
    // used to build layout parameters. When attachToParent is true, parent must be non-null or
    // addView throws.
    View root = inflater.inflate(R.layout.actionbar_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActionbarTitleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is set before each lookup so that after a break it still holds the ID that failed.
    // Lookups run in field order, so the message names the first missing view.
    missingId: {
      id = R.id.bar_icon;
      ImageView barIcon = ViewBindings.findChildViewById(rootView, id);
      if (barIcon == null) {
        break missingId;
      }

      id = R.id.menu;
      RelativeLayout menu = ViewBindings.findChildViewById(rootView, id);
      if (menu == null) {
        break missingId;
      }

      id = R.id.menu_icon;
      ImageView menuIcon = ViewBindings.findChildViewById(rootView, id);
      if (menuIcon == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout. Any other root type throws a
      // ClassCastException here.
      return new ActionbarTitleBinding((RelativeLayout) rootView, barIcon, menu, menuIcon, title);
    }
    // getResourceName returns a name such as com.lanrorel.genie:id/menu for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
