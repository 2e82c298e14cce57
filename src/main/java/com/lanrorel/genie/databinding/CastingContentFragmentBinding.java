/*
 * Binds the casting_content_fragment layout, whose LinearLayout root holds a back button, a
 * ScrollView and two sub-layouts. bind finds each child by ID in field order. The raw views for
 * film_layout and tv_layout are not kept. Each is instead passed to its sub-layout binding's own
 * bind, so their inner views are reached through nested binding objects. A missing ID at this
 * level throws a NullPointerException that names it.
 */
package com.lanrorel.genie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrorel.genie.R;

public final class CastingContentFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnBackList;

  /**
   * This field holds a nested binding, not a View. Its root is the view found under the ID
   * film_layout.
   */
  @NonNull
  public final CastingFilmLayoutBinding filmLayout;

  @NonNull
  public final ScrollView scrollView2;

  @NonNull
  public final CastingTvLayoutBinding tvLayout;

  private CastingContentFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnBackList, @NonNull CastingFilmLayoutBinding filmLayout,
      @NonNull ScrollView scrollView2, @NonNull CastingTvLayoutBinding tvLayout) {
    this.rootView = rootView;
    this.btnBackList = btnBackList;
    this.filmLayout = filmLayout;
    this.scrollView2 = scrollView2;
    this.tvLayout = tvLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CastingContentFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CastingContentFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.casting_content_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CastingContentFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.btn_back_list;
      Button btnBackList = ViewBindings.findChildViewById(rootView, id);
      if (btnBackList == null) {
        break missingId;
      }

      id = R.id.film_layout;
      // The view is kept as a plain View only long enough to pass it to the nested binding's bind.
      View filmLayout = ViewBindings.findChildViewById(rootView, id);
      if (filmLayout == null) {
        break missingId;
      }
      // This method catches nothing, so any exception thrown by the nested bind passes straight
      // through it.
      CastingFilmLayoutBinding binding_filmLayout = CastingFilmLayoutBinding.bind(filmLayout);

      id = R.id.scrollView2;
      ScrollView scrollView2 = ViewBindings.findChildViewById(rootView, id);
      if (scrollView2 == null) {
        break missingId;
      }

      id = R.id.tv_layout;
      View tvLayout = ViewBindings.findChildViewById(rootView, id);
      if (tvLayout == null) {
        break missingId;
      }
      // tv_layout is handled the same way as film_layout. Its lookup runs only after scrollView2
      // has been found.
      CastingTvLayoutBinding binding_tvLayout = CastingTvLayoutBinding.bind(tvLayout);

      // The nested bindings stand in for their raw views in the constructor arguments, which
      // follow field order.
      return new CastingContentFragmentBinding((LinearLayout) rootView, btnBackList,
          binding_filmLayout, scrollView2, binding_tvLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
