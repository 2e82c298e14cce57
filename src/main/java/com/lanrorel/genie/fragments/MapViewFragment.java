/*
 * Geocodes DataManager.CastingDirectorAddress and shows it as a marker on a map. onCreate shows a
 * non-cancelable progress dialog and calls getLocationFromAddress. That method takes the first
 * Geocoder match, stores it in lat and lng, and requests the map asynchronously. onMapReady then
 * places the marker, centres the camera and dismisses the dialog. A missing match or an
 * IOException dismisses the dialog directly, since the map is never requested.
 */
package com.lanrorel.genie.fragments;

import android.app.ProgressDialog;
import android.location.Address;
import android.location.Geocoder;
import android.os.Bundle;
import android.util.Log;
import android.view.Window;

import androidx.fragment.app.FragmentActivity;

import com.lanrorel.genie.R;
import com.lanrorel.genie.datamanager.DataManager;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;

import java.io.IOException;
import java.util.List;

public class MapViewFragment extends FragmentActivity implements OnMapReadyCallback {

	public GoogleMap map;
	public String strAddress;
	public ProgressDialog mProgressDialog;
	/**
	 * These are set before getMapAsync so that onMapReady can read them.
	 */
	double lat, lng;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.mapview_fragment);
		strAddress = DataManager.CastingDirectorAddress;

		mProgressDialog = new ProgressDialog(this);
		mProgressDialog.setTitle("Please wait ...");
		mProgressDialog.setMessage("Loading map...");
		mProgressDialog.setIndeterminate(false);
		mProgressDialog.setCancelable(false);
		mProgressDialog.show();
		getLocationFromAddress(strAddress);
	}

	public void getLocationFromAddress(String strAddress) {

		Geocoder coder = new Geocoder(this);
		List<Address> address;
		try {
			// Up to 5 matches are requested, but only the first is used.
			address = coder.getFromLocationName(strAddress, 5);
			// No match for the address: nothing to show on the map
			if (address == null || address.isEmpty()) {
				mProgressDialog.dismiss();
				return;
			}
			Address location = address.get(0);

			lat = location.getLatitude();
			lng = location.getLongitude();
			((SupportMapFragment) getSupportFragmentManager().findFragmentById(
					R.id.map_view)).getMapAsync(this);
			Log.d("lat_Long", "Latitiude,Longitude" + location.getLatitude()
					+ location.getLongitude());
		} catch (IOException e) {
			e.printStackTrace();
			mProgressDialog.dismiss();
		}

	}

	@Override
	public void onMapReady(GoogleMap googleMap) {
		map = googleMap;
		Log.d("LatLng", "Latttttttttt" + lat + "      " + lng);
		LatLng point = new LatLng(lat, lng);
		// The marker title turns each "+" into a space, so "12+Main+St" reads "12 Main St".
		map.addMarker(new MarkerOptions().position(point).title(strAddress.replace("+", " ")));
		map.moveCamera(CameraUpdateFactory.newLatLng(point));
		map.getUiSettings().setZoomControlsEnabled(true);
		map.getUiSettings().setRotateGesturesEnabled(false);
		// Zoom buttons stay on, but scroll, rotate and tilt gestures are off, so the view stays
		// centred on the marker apart from zooming.
		map.getUiSettings().setScrollGesturesEnabled(false);
		map.getUiSettings().setTiltGesturesEnabled(false);
		mProgressDialog.dismiss();
	}

	@Override
	public void onBackPressed() {
		finish();
	}
}
