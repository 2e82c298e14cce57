/*
 * Binds the layout R.layout.contacts_detail_fragment to typed references. inflate builds the view
 * tree and hands its root to bind, which looks up twenty-two child views by id and passes them to
 * the private constructor. An object is created only after every lookup returns non-null, so each
 * field of a built instance refers to a real view. When a lookup fails, bind throws a
 * NullPointerException that names the first absent id in its checking order. The instance holds no
 * other state.
 */
package com.lanrorel.genie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrorel.genie.R;

/**
 * Every field is final and set once by the constructor, and only bind calls the constructor, so an
 * instance never changes after it is created.
 */
public final class ContactsDetailFragmentBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, which returns it typed as LinearLayout rather than
   * the plain View that ViewBinding declares.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnBackDetail;

  @NonNull
  public final LinearLayout contactsAddress;

  @NonNull
  public final LinearLayout contactsKeyCredit;

  @NonNull
  public final LinearLayout contactsName;

  @NonNull
  public final LinearLayout contactsPhone;

  @NonNull
  public final LinearLayout contactsProjects;

  @NonNull
  public final LinearLayout contactsStaff;

  @NonNull
  public final ImageView img;

  @NonNull
  public final ImageView imgFav;

  @NonNull
  public final LinearLayout layoutCastingDirectorAddress;

  @NonNull
  public final LinearLayout layoutCastingDirectorPhone;

  @NonNull
  public final LinearLayout layoutCastingDirectorProject;

  /**
   * Typed as plain View, so without a cast only View methods such as setVisibility are available
   * on it.
   */
  @NonNull
  public final View projectLine;

  @NonNull
  public final ScrollView scrollView2;

  @NonNull
  public final TextView txt1;

  @NonNull
  public final TextView txtCastingDirectorAddress;

  @NonNull
  public final TextView txtCastingDirectorAgencyname;

  @NonNull
  public final TextView txtCastingDirectorCredit;

  @NonNull
  public final TextView txtCastingDirectorName;

  @NonNull
  public final TextView txtCastingDirectorPhone;

  /**
   * Declared as LinearLayout even though its id starts with txt, so it holds child views rather
   * than text, and casting it to TextView throws ClassCastException.
   */
  @NonNull
  public final LinearLayout txtCastingDirectorProject;

  @NonNull
  public final LinearLayout txtCastingDirectorStaff;

  /**
   * Private so that instances come only from bind, which has already checked each argument for
   * null; the constructor itself stores the references without checking them.
   */
  private ContactsDetailFragmentBinding(@NonNull LinearLayout rootView, @NonNull Button btnBackDetail,
      @NonNull LinearLayout contactsAddress, @NonNull LinearLayout contactsKeyCredit,
      @NonNull LinearLayout contactsName, @NonNull LinearLayout contactsPhone,
      @NonNull LinearLayout contactsProjects, @NonNull LinearLayout contactsStaff,
      @NonNull ImageView img, @NonNull ImageView imgFav,
      @NonNull LinearLayout layoutCastingDirectorAddress,
      @NonNull LinearLayout layoutCastingDirectorPhone,
      @NonNull LinearLayout layoutCastingDirectorProject, @NonNull View projectLine,
      @NonNull ScrollView scrollView2, @NonNull TextView txt1,
      @NonNull TextView txtCastingDirectorAddress, @NonNull TextView txtCastingDirectorAgencyname,
      @NonNull TextView txtCastingDirectorCredit, @NonNull TextView txtCastingDirectorName,
      @NonNull TextView txtCastingDirectorPhone, @NonNull LinearLayout txtCastingDirectorProject,
      @NonNull LinearLayout txtCastingDirectorStaff) {
    this.rootView = rootView;
    this.btnBackDetail = btnBackDetail;
    this.contactsAddress = contactsAddress;
    this.contactsKeyCredit = contactsKeyCredit;
    this.contactsName = contactsName;
    this.contactsPhone = contactsPhone;
    this.contactsProjects = contactsProjects;
    this.contactsStaff = contactsStaff;
    this.img = img;
    this.imgFav = imgFav;
    this.layoutCastingDirectorAddress = layoutCastingDirectorAddress;
    this.layoutCastingDirectorPhone = layoutCastingDirectorPhone;
    this.layoutCastingDirectorProject = layoutCastingDirectorProject;
    this.projectLine = projectLine;
    this.scrollView2 = scrollView2;
    this.txt1 = txt1;
    this.txtCastingDirectorAddress = txtCastingDirectorAddress;
    this.txtCastingDirectorAgencyname = txtCastingDirectorAgencyname;
    this.txtCastingDirectorCredit = txtCastingDirectorCredit;
    this.txtCastingDirectorName = txtCastingDirectorName;
    this.txtCastingDirectorPhone = txtCastingDirectorPhone;
    this.txtCastingDirectorProject = txtCastingDirectorProject;
    this.txtCastingDirectorStaff = txtCastingDirectorStaff;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same object that bind received, with no copy made, so changes made through it
    // are visible in the shown tree.
    return rootView;
  }

  @NonNull
  public static ContactsDetailFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent leaves the inflater no container to build layout params from, so the
    // root's layout attributes are not applied and the root is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContactsDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false makes the inflater use parent only to build layout params for root
    // and still return root itself. Attaching with true would have returned parent instead.
    View root = inflater.inflate(R.layout.contacts_detail_fragment, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, because addView is called on it
      // directly.
      parent.addView(root);
    }
    // Binding runs after attaching, so if a view is missing the exception is thrown with root
    // already added to parent.
    return bind(root);
  }

  @NonNull
  public static ContactsDetailFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // id is assigned before each lookup so that after a break it still holds the id whose lookup
      // failed.
      id = R.id.btn_back_detail;
      // findChildViewById returns null when no view with the id exists under rootView, and each
      // check below relies on that. A view that has the right id but a different class fails at
      // this assignment with ClassCastException and never reaches the null check.
      Button btnBackDetail = ViewBindings.findChildViewById(rootView, id);
      if (btnBackDetail == null) {
        break missingId;
      }

      id = R.id.contacts_address;
      LinearLayout contactsAddress = ViewBindings.findChildViewById(rootView, id);
      if (contactsAddress == null) {
        break missingId;
      }

      id = R.id.contacts_key_credit;
      LinearLayout contactsKeyCredit = ViewBindings.findChildViewById(rootView, id);
      if (contactsKeyCredit == null) {
        break missingId;
      }

      id = R.id.contacts_name;
      LinearLayout contactsName = ViewBindings.findChildViewById(rootView, id);
      if (contactsName == null) {
        break missingId;
      }

      id = R.id.contacts_phone;
      LinearLayout contactsPhone = ViewBindings.findChildViewById(rootView, id);
      if (contactsPhone == null) {
        break missingId;
      }

      id = R.id.contacts_projects;
      LinearLayout contactsProjects = ViewBindings.findChildViewById(rootView, id);
      if (contactsProjects == null) {
        break missingId;
      }

      id = R.id.contacts_staff;
      LinearLayout contactsStaff = ViewBindings.findChildViewById(rootView, id);
      if (contactsStaff == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.img_fav;
      ImageView imgFav = ViewBindings.findChildViewById(rootView, id);
      if (imgFav == null) {
        break missingId;
      }

      id = R.id.layout_casting_director_address;
      LinearLayout layoutCastingDirectorAddress = ViewBindings.findChildViewById(rootView, id);
      if (layoutCastingDirectorAddress == null) {
        break missingId;
      }

      id = R.id.layout_casting_director_phone;
      LinearLayout layoutCastingDirectorPhone = ViewBindings.findChildViewById(rootView, id);
      if (layoutCastingDirectorPhone == null) {
        break missingId;
      }

      id = R.id.layout_casting_director_project;
      LinearLayout layoutCastingDirectorProject = ViewBindings.findChildViewById(rootView, id);
      if (layoutCastingDirectorProject == null) {
        break missingId;
      }

      id = R.id.project_line;
      View projectLine = ViewBindings.findChildViewById(rootView, id);
      if (projectLine == null) {
        break missingId;
      }

      id = R.id.scrollView2;
      ScrollView scrollView2 = ViewBindings.findChildViewById(rootView, id);
      if (scrollView2 == null) {
        break missingId;
      }

      id = R.id.txt1;
      TextView txt1 = ViewBindings.findChildViewById(rootView, id);
      if (txt1 == null) {
        break missingId;
      }

      id = R.id.txt_casting_director_address;
      TextView txtCastingDirectorAddress = ViewBindings.findChildViewById(rootView, id);
      if (txtCastingDirectorAddress == null) {
        break missingId;
      }

      id = R.id.txt_casting_director_agencyname;
      TextView txtCastingDirectorAgencyname = ViewBindings.findChildViewById(rootView, id);
      if (txtCastingDirectorAgencyname == null) {
        break missingId;
      }

      id = R.id.txt_casting_director_credit;
      TextView txtCastingDirectorCredit = ViewBindings.findChildViewById(rootView, id);
      if (txtCastingDirectorCredit == null) {
        break missingId;
      }

      id = R.id.txt_casting_director_name;
      TextView txtCastingDirectorName = ViewBindings.findChildViewById(rootView, id);
      if (txtCastingDirectorName == null) {
        break missingId;
      }

      id = R.id.txt_casting_director_phone;
      TextView txtCastingDirectorPhone = ViewBindings.findChildViewById(rootView, id);
      if (txtCastingDirectorPhone == null) {
        break missingId;
      }

      id = R.id.txt_casting_director_project;
      LinearLayout txtCastingDirectorProject = ViewBindings.findChildViewById(rootView, id);
      if (txtCastingDirectorProject == null) {
        break missingId;
      }

      id = R.id.txt_casting_director_staff;
      LinearLayout txtCastingDirectorStaff = ViewBindings.findChildViewById(rootView, id);
      if (txtCastingDirectorStaff == null) {
        break missingId;
      }

      // Reached only when all twenty-two lookups have succeeded. The cast assumes that the
      // layout's root is a LinearLayout.
      return new ContactsDetailFragmentBinding((LinearLayout) rootView, btnBackDetail,
          contactsAddress, contactsKeyCredit, contactsName, contactsPhone, contactsProjects,
          contactsStaff, img, imgFav, layoutCastingDirectorAddress, layoutCastingDirectorPhone,
          layoutCastingDirectorProject, projectLine, scrollView2, txt1, txtCastingDirectorAddress,
          txtCastingDirectorAgencyname, txtCastingDirectorCredit, txtCastingDirectorName,
          txtCastingDirectorPhone, txtCastingDirectorProject, txtCastingDirectorStaff);
    }
    // Turns the numeric id into a readable name such as com.lanrorel.genie:id/btn_back_detail,
    // so the message names the missing view. The failure surfaces as a NullPointerException even
    // though its cause is a layout mismatch.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
