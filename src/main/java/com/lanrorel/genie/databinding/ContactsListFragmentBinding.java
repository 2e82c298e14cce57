/*
 * Binds the layout R.layout.contacts_list_fragment. inflate builds the tree, and bind resolves a
 * Button, two ImageViews, a ListView, an EditText and a LinearLayout, all of which are required.
 * The object holds these six references plus the root and has no behaviour of its own, so adapters
 * and listeners are attached by whoever uses it.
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

public final class ContactsListFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnBackContacts;

  @NonNull
  public final ImageView clearSearchText;

  @NonNull
  public final ListView contactsList;

  /**
   * The only input field this class exposes; because it is an EditText, its text can be read and
   * edited.
   */
  @NonNull
  public final EditText contactsSearch;

  @NonNull
  public final ImageView imageView8;

  @NonNull
  public final LinearLayout searchLayout;

  /**
   * Called only from bind, after all six lookups have returned non-null.
   */
  private ContactsListFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnBackContacts, @NonNull ImageView clearSearchText,
      @NonNull ListView contactsList, @NonNull EditText contactsSearch,
      @NonNull ImageView imageView8, @NonNull LinearLayout searchLayout) {
    this.rootView = rootView;
    this.btnBackContacts = btnBackContacts;
    this.clearSearchText = clearSearchText;
    this.contactsList = contactsList;
    this.contactsSearch = contactsSearch;
    this.imageView8 = imageView8;
    this.searchLayout = searchLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContactsListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContactsListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the inflated root, while parent, when given, still shapes
    // its layout params.
    View root = inflater.inflate(R.layout.contacts_list_fragment, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContactsListFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btn_back_contacts;
      Button btnBackContacts = ViewBindings.findChildViewById(rootView, id);
      if (btnBackContacts == null) {
        break missingId;
      }

      id = R.id.clear_search_text;
      ImageView clearSearchText = ViewBindings.findChildViewById(rootView, id);
      if (clearSearchText == null) {
        break missingId;
      }

      id = R.id.contacts_list;
      ListView contactsList = ViewBindings.findChildViewById(rootView, id);
      if (contactsList == null) {
        break missingId;
      }

      id = R.id.contacts_search;
      EditText contactsSearch = ViewBindings.findChildViewById(rootView, id);
      if (contactsSearch == null) {
        break missingId;
      }

      id = R.id.imageView8;
      ImageView imageView8 = ViewBindings.findChildViewById(rootView, id);
      if (imageView8 == null) {
        break missingId;
      }

      id = R.id.search_layout;
      LinearLayout searchLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchLayout == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed in is not a LinearLayout.
      return new ContactsListFragmentBinding((LinearLayout) rootView, btnBackContacts,
          clearSearchText, contactsList, contactsSearch, imageView8, searchLayout);
    }
    // For example, reports com.lanrorel.genie:id/contacts_list when the list is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
