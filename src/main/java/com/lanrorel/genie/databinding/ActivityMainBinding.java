/*
 * Binds the activity_main layout, whose DrawerLayout root contains a FrameLayout and a ListView
 * found by ID. inflate builds the tree and hands it to bind. bind casts the root, then looks up
 * the two children in order. The first child that is missing stops bind with a
 * NullPointerException that carries its resource name.
 */
package com.lanrorel.genie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrorel.genie.R;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  /**
   * Holds the same object as rootView, because the root itself is the drawer. This field and
   * getRoot() return the same view.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final FrameLayout framecontainer;

  @NonNull
  public final ListView listSlidermenu;

  private ActivityMainBinding(@NonNull DrawerLayout rootView, @NonNull DrawerLayout drawerLayout,
      @NonNull FrameLayout framecontainer, @NonNull ListView listSlidermenu) {
    this.rootView = rootView;
    this.drawerLayout = drawerLayout;
    this.framecontainer = framecontainer;
    this.listSlidermenu = listSlidermenu;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // The root is cast directly rather than found by ID, so it needs no null check and no id is
      // recorded for it.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.framecontainer;
      FrameLayout framecontainer = ViewBindings.findChildViewById(rootView, id);
      if (framecontainer == null) {
        break missingId;
      }

      id = R.id.list_slidermenu;
      ListView listSlidermenu = ViewBindings.findChildViewById(rootView, id);
      if (listSlidermenu == null) {
        break missingId;
      }

      return new ActivityMainBinding((DrawerLayout) rootView, drawerLayout, framecontainer,
          listSlidermenu);
    }
    // Reached only after a break, when id holds the ID of the child that was not found. For
    // example, if framecontainer is present but the list is not, the message names
    // list_slidermenu.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
