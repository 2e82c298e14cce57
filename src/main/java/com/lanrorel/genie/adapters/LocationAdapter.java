/*
 * Lists location names and shows the check icon only on the row whose position equals the int
 * stored under "locationselected" in LanroRelActivity.pref; every other row hides it with GONE.
 */
package com.lanrorel.genie.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanrorel.genie.LanroRelActivity;
import com.lanrorel.genie.R;
import com.lanrorel.genie.utils.Preference;

import java.util.ArrayList;

public class LocationAdapter extends BaseAdapter {
	public Context _cont;
	public ArrayList<String> typeAry = new ArrayList<String>();
	public String where;
	Preference pref;
	public LocationAdapter(Context _cont, ArrayList<String> _typeAry) {
		super();
		this._cont = _cont;
		typeAry = _typeAry;
	}

	@Override
	public int getCount() {
		return typeAry.size();
	}

	@Override
	public Object getItem(int position) {
		// Returns null, so callers must read the name from typeAry by position.
		return null;
	}

	@Override
	public long getItemId(int position) {
		return position;	
	}

	@Override
	public View getView(int position, View arg1, ViewGroup arg2) {
		LayoutInflater inflater = (LayoutInflater) _cont
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View v = inflater.inflate(R.layout.location_list, null);
		pref = Preference.with(_cont);
		TextView typeText = (TextView) v.findViewById(R.id.casting_type);
		ImageView checkIcon = (ImageView) v.findViewById(R.id.type_icon);
		
		typeText.setText(typeAry.get(position));
		// When no selection is stored the default 100 is used, so no row is checked unless the
		// list has more than 100 entries, in which case position 100 is.
		if(LanroRelActivity.pref.getInt("locationselected",100) == position){
			checkIcon.setVisibility(View.VISIBLE);
		}
		else{
			checkIcon.setVisibility(View.GONE);
		}
		return v;
	}

}
