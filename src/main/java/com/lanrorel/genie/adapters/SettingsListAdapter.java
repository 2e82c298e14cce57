/*
 * Shows settings rows, each pairing the drawable resource id in imgAry with the title at the same
 * index in titleAry. The row count comes from imgAry.length, so titleAry needs at least as many
 * entries or getView throws ArrayIndexOutOfBoundsException.
 */
package com.lanrorel.genie.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanrorel.genie.R;

public class SettingsListAdapter extends BaseAdapter {
	public Context _cont;
	public int[] imgAry;
	public String[] titleAry;

	public SettingsListAdapter(Context _cont, int[] _imgAry, String[] _titleAry) {
		super();
		this._cont = _cont;
		imgAry = _imgAry;
		titleAry = _titleAry;
	}

	@Override
	public int getCount() {
		return imgAry.length;
	}

	@Override
	public Object getItem(int position) {
		// Returns null; callers index the arrays by position.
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
		// Inflates a new row each call; the recycled view is not used.
		View v = inflater.inflate(R.layout.setting_list_item, null);
		ImageView img = (ImageView) v.findViewById(R.id.item_icon);
		TextView title = (TextView) v.findViewById(R.id.item_title);

		img.setImageResource(imgAry[position]);
		title.setText(titleAry[position]);
		return v;
	}

}
