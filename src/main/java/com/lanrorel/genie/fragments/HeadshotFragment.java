/*
 * Shows the headshot_fragment layout and nothing more: it inflates the layout without attaching it
 * to the container and adds no listeners or data.
 */
package com.lanrorel.genie.fragments;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lanrorel.genie.R;

public class HeadshotFragment extends Fragment {

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.headshot_fragment, container, false);

		return view;

	}
}
