package com.lanrorel.genie.datamanager;

import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.lanrorel.genie.R;
import com.lanrorel.genie.bean.CastingTypeData;

import java.util.ArrayList;

public class DataManager {
	// social network pages
	public static final String facebook_page_url = "http://social.example/pages/sample-app";
	public static final String twitter_page_url = "http://microblog.example/sampleapp";
	// items of the navigation list
	public static final String[] nav_list_items = new String[] { "Location",
			"Today's Take", "What's Casting", "Contacts", "Register with Sample App" };
	/**
	 * This array parallels nav_list_items: same order, five entries.
	 */
	public static final int[] nav_list_icons = new int[] { R.drawable.location,
			R.drawable.todaytake, R.drawable.whatcasting, R.drawable.contacts,
			R.drawable.register };

	public static int shareSite = 0; // selected social network for sharing
	public static int fragmentNumber = 1;

	// location
	public static String location = "";
	// casting
	public static int casting_view = 0;

	// social network items
	public static int[] setting_item_icon = new int[] { R.drawable.facebook,
			R.drawable.twitter, R.drawable.instagram, R.drawable.youtube };
	/**
	 * This array parallels setting_item_icon by index.
	 */
	public static String[] setting_item_title = new String[] { "Facebook",
			"Twitter", "Instagram", "Sample App Youtube" };
	// link for more information
	public static String more_link = "";

	// Todays take
	public static int takeIndex = 0;

	// type names list of casting
	public static ArrayList<String> CastingTypeAry = new ArrayList<String>();
	public static int whereCastingCalled = 0;
	public static int detailOpened = 0; // count of opened casting detail views
	// casting array sorted by letter
	public static ArrayList<String[]> CastingDetailAryByLetter = new ArrayList<String[]>();
	public static ArrayList<CastingTypeData> CastingDetailDataAry=new ArrayList<CastingTypeData>();

	// casting array sorted by date
	public static ArrayList<String[]> CastingDetailAryByDate = new ArrayList<String[]>();
	// casting object id string
	public static String CastingObjectId = "";
	/**
	 * This starts as an empty array rather than null.
	 */
	public static String[] CastingContentAry = new String[0];

	// for casting director object id
	public static String CastingDirectorObjectId = "";
	public static String CastingDirectorAddress = "";

	// type of contacts
	public static String ContactsType = "";

	// server url and xml namespace value
public static String server_url = "http://service.example/sample/soap-server.php";
	
	public static String xmlns = "https://service.example/soap/SampleService";

	public static void setFragmentNumber(int num) {
		fragmentNumber = num;
	}

	public static void setShareSite(int flag) {
		shareSite = flag;
	}

	public static void setLocation(String loc) {
		location = loc;
	}

	public static void setCastingViewFlag(int flag) {
		casting_view = flag;
	}

	public static void setMore_link(String link) {
		more_link = link;
	}

	@SuppressWarnings("deprecation")
	public static void gotoNextFragment(Fragment new_f, Fragment old_f,
			Activity activity) {
		FragmentTransaction ft = activity.getFragmentManager()
				.beginTransaction();
		if (old_f != null)
			ft.remove(old_f);
		ft.replace(R.id.framecontainer, new_f);
		// Recording the transaction lets Back restore the previous fragment.
		ft.addToBackStack(null);
		ft.commit();
	}

	@SuppressWarnings("deprecation")
	public static void gotoFragmentWithoutBackStack(Fragment new_f, Activity activity) {

		FragmentManager fm = activity.getFragmentManager();
		FragmentTransaction ft = fm.beginTransaction();
		// The pop is queued before this transaction commits, so the top back-stack entry is undone
		// first. The replacement itself is not added to the back stack.
		fm.popBackStack();
		ft.replace(R.id.framecontainer, new_f);
		ft.commit();
	}

	@SuppressWarnings("deprecation")
	public static void gotoNextFragment(Fragment new_f, Fragment old_f,
			Activity activity, Bundle bundle) {
		FragmentTransaction ft = activity.getFragmentManager()
				.beginTransaction();
		if (old_f != null)
			ft.remove(old_f);
		// Arguments are set before the commit, while the fragment is not yet attached to a
		// manager.
		new_f.setArguments(bundle);
		ft.replace(R.id.framecontainer, new_f).addToBackStack(null);
		ft.commit();
	}

	public static void setTakeIndex(int indx) {
		takeIndex = indx;
	}

	public static void setCastingTypeAry(ArrayList<String> ary) {
		// The elements are copied into a new list, so later changes to the caller's list do not
		// reach this one.
		CastingTypeAry = new ArrayList<String>();
		for (int i = 0; i < ary.size(); i++)
			CastingTypeAry.add(ary.get(i));
	}

	public static void setWhereCastingCalled(int where) {
		whereCastingCalled = where;
	}

	public static void increaseDetailOpened() {
		detailOpened = detailOpened + 1;
	}

	public static void decreaseDetailOpened() {
		detailOpened = detailOpened - 1;
	}

	public static void setCastingDetailAryByLetter(ArrayList<String[]> ary) {
		// The caller's list itself is kept, not a copy.
		CastingDetailAryByLetter = ary;
	}

	public static void setCastingDetailDataAry(ArrayList<CastingTypeData> ary) {
		CastingDetailDataAry = ary;
	}
	public static void setCastingDetailAryByDate(ArrayList<String[]> ary) {
		CastingDetailAryByDate = ary;
	}

	public static void setCastingObjectId(String id) {
		CastingObjectId = id;
	}

	public static void setCastingContentAry(int indx, int LetterDate) {
		// 0 selects the by-letter list and any other value the by-date list. indx must be within
		// that list's size.
		if (LetterDate == 0)
			CastingContentAry = CastingDetailAryByLetter.get(indx);
		else
			CastingContentAry = CastingDetailAryByDate.get(indx);
	}

	public static void setCastingDirectorObjectId(String id) {
		CastingDirectorObjectId = id;
	}

	public static void setCastingDirectorAddress(String address) {
		CastingDirectorAddress = address;
	}

	public static void setContactsType(String type) {
		ContactsType = type;
	}

	// for scale a image
	public static void scaleImage(ImageView view, int boundBoxInDp) {
		// Get the ImageView and its bitmap
		Drawable drawing = view.getDrawable();
		// The view must hold a BitmapDrawable, or this cast throws.
		Bitmap bitmap = ((BitmapDrawable) drawing).getBitmap();

		// Get current dimensions
		int width = bitmap.getWidth();
		int height = bitmap.getHeight();

		// The float cast keeps the fraction. Integer division would give 0 for any bitmap larger
		// than the box.
		float xScale = ((float) boundBoxInDp) / width;
		float yScale = ((float) boundBoxInDp) / height;
		// The smaller factor makes both sides fit the box and keeps the aspect ratio. For example,
		// a 200x100 bitmap with a box of 50 gives 0.25 and 0.5, so it is scaled to 50x25.
		float scale = (xScale <= yScale) ? xScale : yScale;

		// Create a matrix for the scaling and add the scaling data
		Matrix matrix = new Matrix();
		matrix.postScale(scale, scale);

		// Create a new bitmap and convert it to a format understood by the
		// ImageView
		Bitmap scaledBitmap = Bitmap.createBitmap(bitmap, 0, 0, width, height,
				matrix, true);
		BitmapDrawable result = new BitmapDrawable(scaledBitmap);
		// The sizes are read back from the result because createBitmap rounds the scaled
		// dimensions.
		width = scaledBitmap.getWidth();
		height = scaledBitmap.getHeight();

		// Apply the scaled bitmap
		view.setImageDrawable(result);

		// Now change ImageView's dimensions to match the scaled image
		LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) view
				.getLayoutParams();
		// The view's params are cast to LinearLayout.LayoutParams, so its parent must be a
		// LinearLayout.
		params.width = width;
		params.height = height;
		view.setLayoutParams(params);

	}

	public static int dpToPx(Context c, int dp) {
		float scale = c.getResources().getDisplayMetrics().density;
		// For example, at density 1.5, 10 dp gives 15 px. Fractions are rounded to the nearest
		// pixel.
		return Math.round(dp * scale);
	}

	public static String SOAP_STRING(String EmailId, String Name) {
		return "<?xml version=\"1.0\" encoding=\"utf-8\"?>\n" + "<soap:Envelope xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\" xmlns:xsd=\"http://www.w3.org/2001/XMLSchema\" xmlns:soap=\"http://schemas.xmlsoap.org/soap/envelope/\">\n"
				+ "<soap:Body>\n" + "<emailNotification xmlns=\"" + xmlns
				+ "/\">\n" + "<emailId>" + escapeXml(EmailId) + "</emailId>\n"
				+ "<name>" + escapeXml(Name) + "</name>\n"
				+ "</emailNotification>\n" + "</soap:Body>\n"
				+ "</soap:Envelope>\n";
	}

	// escapes XML special characters so values can't alter the envelope
	private static String escapeXml(String value) {
		// A null value is passed back unchanged, and string concatenation in SOAP_STRING then
		// writes the text "null" into the element.
		if (value == null)
			return null;
		// The ampersand must be replaced first. Otherwise the "&" inside entities added by the
		// later replacements would be escaped again, so "<" would become "&amp;lt;".
		return value.replace("&", "&amp;").replace("<", "&lt;")
				.replace(">", "&gt;").replace("\"", "&quot;")
				.replace("'", "&apos;");
	}

}
