/*
 * Binds the activity_privacy_police layout, exposing a RelativeLayout field named progressBar and
 * a WebView under a RelativeLayout root. inflate creates the tree detached, or attaches it by
 * hand, and then passes its root to bind. bind looks up both views by ID in that order. If either
 * is missing, it throws a NullPointerException with the resource name of the first one absent.
 */
package com.lanrorel.genie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrorel.genie.R;

public final class ActivityPrivacyPoliceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The field is typed as a RelativeLayout, not a ProgressBar, so callers get a container and not
   * a progress widget.
   */
  @NonNull
  public final RelativeLayout progressBar;

  @NonNull
  public final WebView web;

  private ActivityPrivacyPoliceBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout progressBar, @NonNull WebView web) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.web = web;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPrivacyPoliceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrivacyPoliceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_privacy_police, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrivacyPoliceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.progressBar;
      RelativeLayout progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The WebView is required. A layout without it makes bind throw even when progressBar was
      // found.
      id = R.id.web;
      WebView web = ViewBindings.findChildViewById(rootView, id);
      if (web == null) {
        break missingId;
      }

      return new ActivityPrivacyPoliceBinding((RelativeLayout) rootView, progressBar, web);
    }
    // id is reassigned just before each search, so it holds the ID of the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
