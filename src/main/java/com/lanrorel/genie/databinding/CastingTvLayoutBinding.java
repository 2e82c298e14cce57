/*
 * Binds the views of the casting_tv_layout resource to typed fields, so callers can reach them
 * without repeated id lookups. Both inflate overloads inflate the layout and hand its root to
 * bind. A caller that already has an inflated view can call bind directly. bind looks up each
 * required child by id in a fixed order and builds the instance through the private constructor.
 * Every field is final and set once, and if any lookup returns null, bind throws rather than
 * returning a partly filled binding.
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
 * An instance exists only after every field below has been found, so callers can use any field
 * without a null check.
 */
public final class CastingTvLayoutBinding implements ViewBinding {
  /**
   * Holds the top-level LinearLayout passed to bind and is exposed only through getRoot, whose
   * return type is narrowed from View to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * These LinearLayout fields each come from the matching casting_* id, found among the views
   * below the root. The root itself is never matched, because the lookup searches its children.
   */
  @NonNull
  public final LinearLayout castingBasedOn;

  @NonNull
  public final LinearLayout castingCastDetails;

  @NonNull
  public final LinearLayout castingCastingDirector;

  @NonNull
  public final LinearLayout castingExecProducer;

  @NonNull
  public final LinearLayout castingGenre;

  @NonNull
  public final LinearLayout castingName;

  @NonNull
  public final LinearLayout castingShootingLocation;

  @NonNull
  public final LinearLayout castingStartDate;

  @NonNull
  public final LinearLayout castingStatus;

  @NonNull
  public final LinearLayout castingStoryline;

  /**
   * Both ImageView fields are found by id only, and nothing here sets a drawable on them.
   */
  @NonNull
  public final ImageView imgDirector;

  @NonNull
  public final ImageView imgFav;

  @NonNull
  public final LinearLayout layoutCastingDirector;

  /**
   * Typed as plain View, so any widget class carrying id line_filmdetail satisfies the lookup, and
   * only View methods are available without a cast.
   */
  @NonNull
  public final View lineFilmdetail;

  /**
   * The numbered TextView fields map to ids txt1 and txt4 through txt10, and only those ids are
   * looked up.
   */
  @NonNull
  public final TextView txt1;

  @NonNull
  public final TextView txt10;

  @NonNull
  public final TextView txt4;

  @NonNull
  public final TextView txt5;

  @NonNull
  public final TextView txt6;

  @NonNull
  public final TextView txt7;

  @NonNull
  public final TextView txt8;

  @NonNull
  public final TextView txt9;

  @NonNull
  public final TextView txtCastingAgencyname;

  @NonNull
  public final TextView txtCastingBasedOn;

  @NonNull
  public final TextView txtCastingCastDetails;

  /**
   * The field name follows the id txt_casting_castingdirctor exactly, so renaming the id in the
   * layout also renames this field and every use of it.
   */
  @NonNull
  public final TextView txtCastingCastingdirctor;

  @NonNull
  public final TextView txtCastingExecProducer;

  @NonNull
  public final TextView txtCastingFormat;

  @NonNull
  public final TextView txtCastingGenre;

  @NonNull
  public final TextView txtCastingName;

  @NonNull
  public final TextView txtCastingNetwork;

  @NonNull
  public final TextView txtCastingShootinglocation;

  @NonNull
  public final TextView txtCastingStartdate;

  @NonNull
  public final TextView txtCastingStatus;

  @NonNull
  public final TextView txtCastingStoryline;

  /**
   * Only bind calls this constructor, and it has already checked each argument for null. Many
   * parameters share a type, so swapping two LinearLayout or TextView arguments in the call would
   * still compile.
   */
  private CastingTvLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout castingBasedOn, @NonNull LinearLayout castingCastDetails,
      @NonNull LinearLayout castingCastingDirector, @NonNull LinearLayout castingExecProducer,
      @NonNull LinearLayout castingGenre, @NonNull LinearLayout castingName,
      @NonNull LinearLayout castingShootingLocation, @NonNull LinearLayout castingStartDate,
      @NonNull LinearLayout castingStatus, @NonNull LinearLayout castingStoryline,
      @NonNull ImageView imgDirector, @NonNull ImageView imgFav,
      @NonNull LinearLayout layoutCastingDirector, @NonNull View lineFilmdetail, @NonNull TextView txt1,
      @NonNull TextView txt10, @NonNull TextView txt4, @NonNull TextView txt5,
      @NonNull TextView txt6, @NonNull TextView txt7, @NonNull TextView txt8, @NonNull TextView txt9,
      @NonNull TextView txtCastingAgencyname, @NonNull TextView txtCastingBasedOn,
      @NonNull TextView txtCastingCastDetails, @NonNull TextView txtCastingCastingdirctor,
      @NonNull TextView txtCastingExecProducer, @NonNull TextView txtCastingFormat,
      @NonNull TextView txtCastingGenre, @NonNull TextView txtCastingName,
      @NonNull TextView txtCastingNetwork, @NonNull TextView txtCastingShootinglocation,
      @NonNull TextView txtCastingStartdate, @NonNull TextView txtCastingStatus,
      @NonNull TextView txtCastingStoryline) {
    // Plain assignment of references: the binding keeps the same view objects that live in the
    // view tree and does not copy them.
    this.rootView = rootView;
    this.castingBasedOn = castingBasedOn;
    this.castingCastDetails = castingCastDetails;
    this.castingCastingDirector = castingCastingDirector;
    this.castingExecProducer = castingExecProducer;
    this.castingGenre = castingGenre;
    this.castingName = castingName;
    this.castingShootingLocation = castingShootingLocation;
    this.castingStartDate = castingStartDate;
    this.castingStatus = castingStatus;
    this.castingStoryline = castingStoryline;
    this.imgDirector = imgDirector;
    this.imgFav = imgFav;
    this.layoutCastingDirector = layoutCastingDirector;
    this.lineFilmdetail = lineFilmdetail;
    this.txt1 = txt1;
    this.txt10 = txt10;
    this.txt4 = txt4;
    this.txt5 = txt5;
    this.txt6 = txt6;
    this.txt7 = txt7;
    this.txt8 = txt8;
    this.txt9 = txt9;
    this.txtCastingAgencyname = txtCastingAgencyname;
    this.txtCastingBasedOn = txtCastingBasedOn;
    this.txtCastingCastDetails = txtCastingCastDetails;
    this.txtCastingCastingdirctor = txtCastingCastingdirctor;
    this.txtCastingExecProducer = txtCastingExecProducer;
    this.txtCastingFormat = txtCastingFormat;
    this.txtCastingGenre = txtCastingGenre;
    this.txtCastingName = txtCastingName;
    this.txtCastingNetwork = txtCastingNetwork;
    this.txtCastingShootinglocation = txtCastingShootinglocation;
    this.txtCastingStartdate = txtCastingStartdate;
    this.txtCastingStatus = txtCastingStatus;
    this.txtCastingStoryline = txtCastingStoryline;
  }

  /**
   * Returns the view to pass to setContentView or return from a fragment's onCreateView, typed as
   * the layout's LinearLayout root.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, the inflater has no container to build layout params for the root element,
   * so the root's layout_* attributes are not applied until something adds the view to a parent.
   */
  @NonNull
  public static CastingTvLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CastingTvLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here so the inflater returns the layout's own root rather than the
    // parent. Passing true would make bind receive the parent and search the wrong tree. The
    // parent still supplies layout params when it is non-null.
    View root = inflater.inflate(R.layout.casting_tv_layout, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach. A missing id therefore throws while the root is already a child
    // of parent.
    return bind(root);
  }

  /**
   * Expects the root of an inflated casting_tv_layout. A view of another type reaches the
   * LinearLayout cast and throws ClassCastException, and a root with no children fails on the
   * first lookup.
   */
  @NonNull
  public static CastingTvLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id before searching, so on a miss id still names the failed view. The
    // break skips the return and goes to the throw. For example, if casting_based_on is found but
    // casting_cast_details is not, the block exits with id equal to R.id.casting_cast_details.
    missingId: {
      id = R.id.casting_based_on;
      // findChildViewById returns null both when no descendant has the id and when rootView is not
      // a ViewGroup. Either case ends the block here.
      LinearLayout castingBasedOn = ViewBindings.findChildViewById(rootView, id);
      if (castingBasedOn == null) {
        break missingId;
      }

      id = R.id.casting_cast_details;
      LinearLayout castingCastDetails = ViewBindings.findChildViewById(rootView, id);
      if (castingCastDetails == null) {
        break missingId;
      }

      id = R.id.casting_casting_director;
      LinearLayout castingCastingDirector = ViewBindings.findChildViewById(rootView, id);
      if (castingCastingDirector == null) {
        break missingId;
      }

      id = R.id.casting_exec_producer;
      LinearLayout castingExecProducer = ViewBindings.findChildViewById(rootView, id);
      if (castingExecProducer == null) {
        break missingId;
      }

      id = R.id.casting_genre;
      LinearLayout castingGenre = ViewBindings.findChildViewById(rootView, id);
      if (castingGenre == null) {
        break missingId;
      }

      id = R.id.casting_name;
      LinearLayout castingName = ViewBindings.findChildViewById(rootView, id);
      if (castingName == null) {
        break missingId;
      }

      id = R.id.casting_shooting_location;
      LinearLayout castingShootingLocation = ViewBindings.findChildViewById(rootView, id);
      if (castingShootingLocation == null) {
        break missingId;
      }

      id = R.id.casting_start_date;
      LinearLayout castingStartDate = ViewBindings.findChildViewById(rootView, id);
      if (castingStartDate == null) {
        break missingId;
      }

      id = R.id.casting_status;
      LinearLayout castingStatus = ViewBindings.findChildViewById(rootView, id);
      if (castingStatus == null) {
        break missingId;
      }

      id = R.id.casting_storyline;
      LinearLayout castingStoryline = ViewBindings.findChildViewById(rootView, id);
      if (castingStoryline == null) {
        break missingId;
      }

      id = R.id.img_director;
      ImageView imgDirector = ViewBindings.findChildViewById(rootView, id);
      if (imgDirector == null) {
        break missingId;
      }

      id = R.id.img_fav;
      ImageView imgFav = ViewBindings.findChildViewById(rootView, id);
      if (imgFav == null) {
        break missingId;
      }

      id = R.id.layout_casting_director;
      LinearLayout layoutCastingDirector = ViewBindings.findChildViewById(rootView, id);
      if (layoutCastingDirector == null) {
        break missingId;
      }

      // Checked like the others even though any View type is accepted, because a missing
      // line_filmdetail would otherwise leave a null in a @NonNull field.
      id = R.id.line_filmdetail;
      View lineFilmdetail = ViewBindings.findChildViewById(rootView, id);
      if (lineFilmdetail == null) {
        break missingId;
      }

      // The txt ids are checked in the order txt1, txt10, txt4 to txt9. The order only decides
      // which id is reported when several are missing.
      id = R.id.txt1;
      TextView txt1 = ViewBindings.findChildViewById(rootView, id);
      if (txt1 == null) {
        break missingId;
      }

      id = R.id.txt10;
      TextView txt10 = ViewBindings.findChildViewById(rootView, id);
      if (txt10 == null) {
        break missingId;
      }

      id = R.id.txt4;
      TextView txt4 = ViewBindings.findChildViewById(rootView, id);
      if (txt4 == null) {
        break missingId;
      }

      id = R.id.txt5;
      TextView txt5 = ViewBindings.findChildViewById(rootView, id);
      if (txt5 == null) {
        break missingId;
      }

      id = R.id.txt6;
      TextView txt6 = ViewBindings.findChildViewById(rootView, id);
      if (txt6 == null) {
        break missingId;
      }

      id = R.id.txt7;
      TextView txt7 = ViewBindings.findChildViewById(rootView, id);
      if (txt7 == null) {
        break missingId;
      }

      id = R.id.txt8;
      TextView txt8 = ViewBindings.findChildViewById(rootView, id);
      if (txt8 == null) {
        break missingId;
      }

      id = R.id.txt9;
      TextView txt9 = ViewBindings.findChildViewById(rootView, id);
      if (txt9 == null) {
        break missingId;
      }

      id = R.id.txt_casting_agencyname;
      TextView txtCastingAgencyname = ViewBindings.findChildViewById(rootView, id);
      if (txtCastingAgencyname == null) {
        break missingId;
      }

      id = R.id.txt_casting_based_on;
      TextView txtCastingBasedOn = ViewBindings.findChildViewById(rootView, id);
      if (txtCastingBasedOn == null) {
        break missingId;
      }

      id = R.id.txt_casting_cast_details;
      TextView txtCastingCastDetails = ViewBindings.findChildViewById(rootView, id);
      if (txtCastingCastDetails == null) {
        break missingId;
      }

      id = R.id.txt_casting_castingdirctor;
      TextView txtCastingCastingdirctor = ViewBindings.findChildViewById(rootView, id);
      if (txtCastingCastingdirctor == null) {
        break missingId;
      }

      id = R.id.txt_casting_exec_producer;
      TextView txtCastingExecProducer = ViewBindings.findChildViewById(rootView, id);
      if (txtCastingExecProducer == null) {
        break missingId;
      }

      id = R.id.txt_casting_format;
      TextView txtCastingFormat = ViewBindings.findChildViewById(rootView, id);
      if (txtCastingFormat == null) {
        break missingId;
      }

      id = R.id.txt_casting_genre;
      TextView txtCastingGenre = ViewBindings.findChildViewById(rootView, id);
      if (txtCastingGenre == null) {
        break missingId;
      }

      id = R.id.txt_casting_name;
      TextView txtCastingName = ViewBindings.findChildViewById(rootView, id);
      if (txtCastingName == null) {
        break missingId;
      }

      id = R.id.txt_casting_network;
      TextView txtCastingNetwork = ViewBindings.findChildViewById(rootView, id);
      if (txtCastingNetwork == null) {
        break missingId;
      }

      id = R.id.txt_casting_shootinglocation;
      TextView txtCastingShootinglocation = ViewBindings.findChildViewById(rootView, id);
      if (txtCastingShootinglocation == null) {
        break missingId;
      }

      id = R.id.txt_casting_startdate;
      TextView txtCastingStartdate = ViewBindings.findChildViewById(rootView, id);
      if (txtCastingStartdate == null) {
        break missingId;
      }

      id = R.id.txt_casting_status;
      TextView txtCastingStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtCastingStatus == null) {
        break missingId;
      }

      id = R.id.txt_casting_storyline;
      TextView txtCastingStoryline = ViewBindings.findChildViewById(rootView, id);
      if (txtCastingStoryline == null) {
        break missingId;
      }

      // The cast is the only type check on the root. The arguments must follow the constructor's
      // parameter order one for one.
      return new CastingTvLayoutBinding((LinearLayout) rootView, castingBasedOn, castingCastDetails,
          castingCastingDirector, castingExecProducer, castingGenre, castingName,
          castingShootingLocation, castingStartDate, castingStatus, castingStoryline, imgDirector,
          imgFav, layoutCastingDirector, lineFilmdetail, txt1, txt10, txt4, txt5, txt6, txt7, txt8,
          txt9, txtCastingAgencyname, txtCastingBasedOn, txtCastingCastDetails,
          txtCastingCastingdirctor, txtCastingExecProducer, txtCastingFormat, txtCastingGenre,
          txtCastingName, txtCastingNetwork, txtCastingShootinglocation, txtCastingStartdate,
          txtCastingStatus, txtCastingStoryline);
    }
    // getResourceName gives the package:type/entry form, e.g.
    // com.lanrorel.genie:id/casting_based_on when the first lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    // The message joins a fixed prefix with the resource name of the last id tried, so the
    // exception names the first missing view in lookup order.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
