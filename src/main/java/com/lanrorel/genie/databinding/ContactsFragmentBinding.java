/*
 * Binds the layout R.layout.contacts_fragment to fifteen typed child views plus its LinearLayout
 * root. inflate creates the tree and calls bind, which fetches each view by id in a fixed order
 * and builds the object only when none is missing. Otherwise bind throws a NullPointerException
 * carrying the resource name of the missing id. The fields are public and final, so after a
 * successful bind callers read the views directly.
 */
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
 * Each instance is tied to one inflated tree. Binding the same root twice yields two objects that
 * point at the same views.
 */
public final class ContactsFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView castingDirectors;

  @NonNull
  public final ImageView imgCastingDirectors;

  /**
   * Looked up by its own id, img_casting_directors2, so it refers to a different ImageView from
   * imgCastingDirectors.
   */
  @NonNull
  public final ImageView imgCastingDirectors2;

  @NonNull
  public final ImageView imgManagers;

  @NonNull
  public final ImageView imgManagers2;

  @NonNull
  public final ImageView imgTalentAgents;

  @NonNull
  public final ImageView imgTalentAgents2;

  @NonNull
  public final LinearLayout llCastingDirectors;

  @NonNull
  public final LinearLayout llManagers;

  @NonNull
  public final LinearLayout llTalentAgents;

  @NonNull
  public final LinearLayout mInAppPurchaseView;

  @NonNull
  public final TextView mUnlockContact;

  @NonNull
  public final TextView managers;

  @NonNull
  public final TextView privacyPolicy;

  @NonNull
  public final TextView talentAgents;

  /**
   * Stores the root and the fifteen views. It is called only from bind, after every lookup has
   * returned non-null.
   */
  private ContactsFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull TextView castingDirectors, @NonNull ImageView imgCastingDirectors,
      @NonNull ImageView imgCastingDirectors2, @NonNull ImageView imgManagers,
      @NonNull ImageView imgManagers2, @NonNull ImageView imgTalentAgents,
      @NonNull ImageView imgTalentAgents2, @NonNull LinearLayout llCastingDirectors,
      @NonNull LinearLayout llManagers, @NonNull LinearLayout llTalentAgents,
      @NonNull LinearLayout mInAppPurchaseView, @NonNull TextView mUnlockContact,
      @NonNull TextView managers, @NonNull TextView privacyPolicy,
      @NonNull TextView talentAgents) {
    this.rootView = rootView;
    this.castingDirectors = castingDirectors;
    this.imgCastingDirectors = imgCastingDirectors;
    this.imgCastingDirectors2 = imgCastingDirectors2;
    this.imgManagers = imgManagers;
    this.imgManagers2 = imgManagers2;
    this.imgTalentAgents = imgTalentAgents;
    this.imgTalentAgents2 = imgTalentAgents2;
    this.llCastingDirectors = llCastingDirectors;
    this.llManagers = llManagers;
    this.llTalentAgents = llTalentAgents;
    this.mInAppPurchaseView = mInAppPurchaseView;
    this.mUnlockContact = mUnlockContact;
    this.managers = managers;
    this.privacyPolicy = privacyPolicy;
    this.talentAgents = talentAgents;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Narrows the return type to LinearLayout, so callers need no cast to use LinearLayout methods
    // on the root.
    return rootView;
  }

  @NonNull
  public static ContactsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the layout params declared on the layout's root element are dropped, and
    // the root is neither attached nor given a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContactsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here so that the inflater returns the root view itself rather than
    // parent. parent still supplies the layout params.
    View root = inflater.inflate(R.layout.contacts_fragment, parent, false);
    if (attachToParent) {
      // attachToParent must be true only when parent is non-null, because addView is called on it
      // without a check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContactsFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.casting_directors;
      // The generic return type of findChildViewById is cast to TextView on assignment. A view
      // with this id but of another class throws ClassCastException here instead of being reported
      // as missing.
      TextView castingDirectors = ViewBindings.findChildViewById(rootView, id);
      if (castingDirectors == null) {
        break missingId;
      }

      id = R.id.img_casting_directors;
      ImageView imgCastingDirectors = ViewBindings.findChildViewById(rootView, id);
      if (imgCastingDirectors == null) {
        break missingId;
      }

      id = R.id.img_casting_directors2;
      ImageView imgCastingDirectors2 = ViewBindings.findChildViewById(rootView, id);
      if (imgCastingDirectors2 == null) {
        break missingId;
      }

      id = R.id.img_managers;
      ImageView imgManagers = ViewBindings.findChildViewById(rootView, id);
      if (imgManagers == null) {
        break missingId;
      }

      id = R.id.img_managers2;
      ImageView imgManagers2 = ViewBindings.findChildViewById(rootView, id);
      if (imgManagers2 == null) {
        break missingId;
      }

      id = R.id.img_talent_agents;
      ImageView imgTalentAgents = ViewBindings.findChildViewById(rootView, id);
      if (imgTalentAgents == null) {
        break missingId;
      }

      id = R.id.img_talent_agents2;
      ImageView imgTalentAgents2 = ViewBindings.findChildViewById(rootView, id);
      if (imgTalentAgents2 == null) {
        break missingId;
      }

      id = R.id.ll_casting_directors;
      LinearLayout llCastingDirectors = ViewBindings.findChildViewById(rootView, id);
      if (llCastingDirectors == null) {
        break missingId;
      }

      id = R.id.ll_managers;
      LinearLayout llManagers = ViewBindings.findChildViewById(rootView, id);
      if (llManagers == null) {
        break missingId;
      }

      id = R.id.ll_talent_agents;
      LinearLayout llTalentAgents = ViewBindings.findChildViewById(rootView, id);
      if (llTalentAgents == null) {
        break missingId;
      }

      id = R.id.mInAppPurchaseView;
      LinearLayout mInAppPurchaseView = ViewBindings.findChildViewById(rootView, id);
      if (mInAppPurchaseView == null) {
        break missingId;
      }

      id = R.id.mUnlockContact;
      TextView mUnlockContact = ViewBindings.findChildViewById(rootView, id);
      if (mUnlockContact == null) {
        break missingId;
      }

      id = R.id.managers;
      TextView managers = ViewBindings.findChildViewById(rootView, id);
      if (managers == null) {
        break missingId;
      }

      id = R.id.privacyPolicy;
      TextView privacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (privacyPolicy == null) {
        break missingId;
      }

      id = R.id.talent_agents;
      TextView talentAgents = ViewBindings.findChildViewById(rootView, id);
      if (talentAgents == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups succeed. A root that is not a LinearLayout fails at
      // this cast.
      return new ContactsFragmentBinding((LinearLayout) rootView, castingDirectors,
          imgCastingDirectors, imgCastingDirectors2, imgManagers, imgManagers2, imgTalentAgents,
          imgTalentAgents2, llCastingDirectors, llManagers, llTalentAgents, mInAppPurchaseView,
          mUnlockContact, managers, privacyPolicy, talentAgents);
    }
    // getResourceName yields, for example, com.lanrorel.genie:id/privacyPolicy, which makes the
    // message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
