/*
 * Wraps a view inflated from the casting_film_layout resource, whose root is a LinearLayout, and
 * holds typed references to its 39 child views so callers read fields instead of searching the
 * hierarchy. Control enters through either inflate overload, which inflates the layout and hands
 * the root to bind, or directly through bind when the view already exists. bind looks up every
 * child in a fixed order and calls the private constructor only once all lookups succeed. The
 * first ID that fails ends the search and is reported in a NullPointerException. The object holds
 * nothing but these final references, so no further calls are needed after construction.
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
 * Implements ViewBinding so generic code can reach the root through getRoot; the class is final
 * and only bind creates instances.
 */
public final class CastingFilmLayoutBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the ViewBinding return type to
   * LinearLayout; bind supplies it by casting the view it receives.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field is final and marked NonNull because bind passes it to the constructor only
   * after its lookup returned a non-null view.
   */
  @NonNull
  public final LinearLayout castingBasedOn;

  @NonNull
  public final LinearLayout castingCastDetails;

  @NonNull
  public final LinearLayout castingCastingDirector;

  @NonNull
  public final LinearLayout castingDistributor;

  @NonNull
  public final LinearLayout castingFilmDetails;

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
   * imgDirector and imgFav are both required, so a layout lacking either image makes bind throw
   * instead of leaving the field empty.
   */
  @NonNull
  public final ImageView imgDirector;

  @NonNull
  public final ImageView imgFav;

  /**
   * layoutCastingDirector has its own ID, separate from castingCastingDirector, and bind needs
   * both to be present to succeed.
   */
  @NonNull
  public final LinearLayout layoutCastingDirector;

  /**
   * lineDistributor and lineFilmdetail are typed as plain View, so only View methods are available
   * on them without a cast.
   */
  @NonNull
  public final View lineDistributor;

  @NonNull
  public final View lineFilmdetail;

  @NonNull
  public final TextView txt1;

  @NonNull
  public final TextView txt10;

  @NonNull
  public final TextView txt2;

  @NonNull
  public final TextView txt3;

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

  @NonNull
  public final TextView txtCastingCastingdirctor;

  @NonNull
  public final TextView txtCastingDistributor;

  @NonNull
  public final TextView txtCastingFilmdetail;

  @NonNull
  public final TextView txtCastingFormat;

  @NonNull
  public final TextView txtCastingGenre;

  @NonNull
  public final TextView txtCastingName;

  @NonNull
  public final TextView txtCastingShootinglocation;

  @NonNull
  public final TextView txtCastingStartdate;

  @NonNull
  public final TextView txtCastingStatus;

  @NonNull
  public final TextView txtCastingStoryline;

  /**
   * Private so that instances only come from bind; it stores each argument unchanged and does no
   * null checking of its own, relying on bind's checks.
   */
  private CastingFilmLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout castingBasedOn, @NonNull LinearLayout castingCastDetails,
      @NonNull LinearLayout castingCastingDirector, @NonNull LinearLayout castingDistributor,
      @NonNull LinearLayout castingFilmDetails, @NonNull LinearLayout castingGenre,
      @NonNull LinearLayout castingName, @NonNull LinearLayout castingShootingLocation,
      @NonNull LinearLayout castingStartDate, @NonNull LinearLayout castingStatus,
      @NonNull LinearLayout castingStoryline, @NonNull ImageView imgDirector,
      @NonNull ImageView imgFav, @NonNull LinearLayout layoutCastingDirector,
      @NonNull View lineDistributor, @NonNull View lineFilmdetail, @NonNull TextView txt1,
      @NonNull TextView txt10, @NonNull TextView txt2, @NonNull TextView txt3,
      @NonNull TextView txt4, @NonNull TextView txt5, @NonNull TextView txt6, @NonNull TextView txt7,
      @NonNull TextView txt8, @NonNull TextView txt9, @NonNull TextView txtCastingAgencyname,
      @NonNull TextView txtCastingBasedOn, @NonNull TextView txtCastingCastDetails,
      @NonNull TextView txtCastingCastingdirctor, @NonNull TextView txtCastingDistributor,
      @NonNull TextView txtCastingFilmdetail, @NonNull TextView txtCastingFormat,
      @NonNull TextView txtCastingGenre, @NonNull TextView txtCastingName,
      @NonNull TextView txtCastingShootinglocation, @NonNull TextView txtCastingStartdate,
      @NonNull TextView txtCastingStatus, @NonNull TextView txtCastingStoryline) {
    // Each field is set exactly once, so the object is fully populated when the constructor
    // returns and never changes afterwards.
    this.rootView = rootView;
    this.castingBasedOn = castingBasedOn;
    this.castingCastDetails = castingCastDetails;
    this.castingCastingDirector = castingCastingDirector;
    this.castingDistributor = castingDistributor;
    this.castingFilmDetails = castingFilmDetails;
    this.castingGenre = castingGenre;
    this.castingName = castingName;
    this.castingShootingLocation = castingShootingLocation;
    this.castingStartDate = castingStartDate;
    this.castingStatus = castingStatus;
    this.castingStoryline = castingStoryline;
    this.imgDirector = imgDirector;
    this.imgFav = imgFav;
    this.layoutCastingDirector = layoutCastingDirector;
    this.lineDistributor = lineDistributor;
    this.lineFilmdetail = lineFilmdetail;
    this.txt1 = txt1;
    this.txt10 = txt10;
    this.txt2 = txt2;
    this.txt3 = txt3;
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
    this.txtCastingDistributor = txtCastingDistributor;
    this.txtCastingFilmdetail = txtCastingFilmdetail;
    this.txtCastingFormat = txtCastingFormat;
    this.txtCastingGenre = txtCastingGenre;
    this.txtCastingName = txtCastingName;
    this.txtCastingShootinglocation = txtCastingShootinglocation;
    this.txtCastingStartdate = txtCastingStartdate;
    this.txtCastingStatus = txtCastingStatus;
    this.txtCastingStoryline = txtCastingStoryline;
  }

  /**
   * Returns the same root object on every call, namely the view that was passed to bind.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout attributes get no container to apply to and the
   * caller must add the view somewhere itself.
   */
  @NonNull
  public static CastingFilmLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the three-argument form so both overloads share one inflation and bind path.
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent requires a non-null parent, because addView is called on it directly.
   */
  @NonNull
  public static CastingFilmLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false for attach makes LayoutInflater return the inflated root rather than parent,
    // which is what bind needs; parent is still given so layout parameters are generated for that
    // container.
    View root = inflater.inflate(R.layout.casting_film_layout, parent, false);
    // Adding the view by hand after inflation matches what attaching during inflation would do,
    // while keeping a reference to the root itself.
    if (attachToParent) {
      parent.addView(root);
    }
    // If a child is missing, bind throws here, and by then the root may already have been added to
    // parent.
    return bind(root);
  }

  /**
   * Accepts a view inflated elsewhere; it must be a LinearLayout, otherwise the cast in the return
   * statement throws ClassCastException after all lookups have passed.
   */
  @NonNull
  public static CastingFilmLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the first missing view can be reported.
    int id;
    // The labeled block lets every failed lookup jump to the shared error path below with one
    // break, skipping the constructor call.
    missingId: {
      // Lookups run in a fixed order and stop at the first null, so when several views are missing
      // only the earliest one in this sequence is named.
      id = R.id.casting_based_on;
      // The result type comes from the assignment target, so a view with this ID that is not a
      // LinearLayout throws ClassCastException instead of reaching the break.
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

      id = R.id.casting_distributor;
      LinearLayout castingDistributor = ViewBindings.findChildViewById(rootView, id);
      if (castingDistributor == null) {
        break missingId;
      }

      id = R.id.casting_film_details;
      LinearLayout castingFilmDetails = ViewBindings.findChildViewById(rootView, id);
      if (castingFilmDetails == null) {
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

      // The ImageView lookups follow the eleven casting_* containers, so a missing image is
      // reported only if all of those were found first.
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

      id = R.id.line_distributor;
      // Typed as View, so a widget of any class with this ID satisfies the lookup.
      View lineDistributor = ViewBindings.findChildViewById(rootView, id);
      if (lineDistributor == null) {
        break missingId;
      }

      id = R.id.line_filmdetail;
      View lineFilmdetail = ViewBindings.findChildViewById(rootView, id);
      if (lineFilmdetail == null) {
        break missingId;
      }

      id = R.id.txt1;
      TextView txt1 = ViewBindings.findChildViewById(rootView, id);
      if (txt1 == null) {
        break missingId;
      }

      // txt10 is checked before txt2, so if both txt2 and txt10 are missing the exception names
      // txt10.
      id = R.id.txt10;
      TextView txt10 = ViewBindings.findChildViewById(rootView, id);
      if (txt10 == null) {
        break missingId;
      }

      id = R.id.txt2;
      TextView txt2 = ViewBindings.findChildViewById(rootView, id);
      if (txt2 == null) {
        break missingId;
      }

      id = R.id.txt3;
      TextView txt3 = ViewBindings.findChildViewById(rootView, id);
      if (txt3 == null) {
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

      // The txt_casting_* lookups come last, so their absence is reported only after every earlier
      // view was found.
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

      id = R.id.txt_casting_distributor;
      TextView txtCastingDistributor = ViewBindings.findChildViewById(rootView, id);
      if (txtCastingDistributor == null) {
        break missingId;
      }

      id = R.id.txt_casting_filmdetail;
      TextView txtCastingFilmdetail = ViewBindings.findChildViewById(rootView, id);
      if (txtCastingFilmdetail == null) {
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

      // Reached only when all 39 lookups returned non-null views; the cast of rootView is the last
      // check before construction.
      return new CastingFilmLayoutBinding((LinearLayout) rootView, castingBasedOn,
          castingCastDetails, castingCastingDirector, castingDistributor, castingFilmDetails,
          castingGenre, castingName, castingShootingLocation, castingStartDate, castingStatus,
          castingStoryline, imgDirector, imgFav, layoutCastingDirector, lineDistributor,
          lineFilmdetail, txt1, txt10, txt2, txt3, txt4, txt5, txt6, txt7, txt8, txt9,
          txtCastingAgencyname, txtCastingBasedOn, txtCastingCastDetails, txtCastingCastingdirctor,
          txtCastingDistributor, txtCastingFilmdetail, txtCastingFormat, txtCastingGenre,
          txtCastingName, txtCastingShootinglocation, txtCastingStartdate, txtCastingStatus,
          txtCastingStoryline);
    }
    // id still holds the value assigned just before the failed lookup, and getResourceName turns
    // it into a package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
