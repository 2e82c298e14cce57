/*
 * Lists type names, inflating a new row per call and setting the name at that index. The icon
 * switch runs only when where equals "contacts"; in every other case, including the two-argument
 * constructor that leaves where null, both icons keep the visibility set in
 * casting_type_list_item.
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

import java.util.ArrayList;

/**
 * Lists type names. Only when where equals "contacts" do rows switch between the check icon and
 * the premium icon according to LanroRelActivity.isPurchased.
 */
public class TypeListAdapter extends BaseAdapter {
    public Context _cont;
    public ArrayList<String> typeAry = new ArrayList<String>();
    /**
     * Null unless the three-argument constructor is used.
     */
    public String where;

    public TypeListAdapter(Context _cont, ArrayList<String> _typeAry) {
        super();
        this._cont = _cont;
        typeAry = _typeAry;
    }

    public TypeListAdapter(Context _cont, ArrayList<String> _typeAry, String where) {
        super();
        this._cont = _cont;
        typeAry = _typeAry;
        this.where = where;
    }

    @Override
    public int getCount() {
        return typeAry.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns null; callers read typeAry directly.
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
        View v = inflater.inflate(R.layout.casting_type_list_item, null);
        TextView typeText = (TextView) v.findViewById(R.id.casting_type);
        ImageView checkIcon = (ImageView) v.findViewById(R.id.type_icon);
        ImageView premiumIcon = (ImageView) v.findViewById(R.id.type_icon2);
        typeText.setText(typeAry.get(position));
        // The literal comes first so a null where simply compares false instead of throwing.
        if ("contacts".equals(where)) {
            // isPurchased is read at bind time, so rows already on screen change only when they
            // are bound again.
            if (LanroRelActivity.isPurchased) {
                checkIcon.setVisibility(View.VISIBLE);
                premiumIcon.setVisibility(View.GONE);
            } else {
                checkIcon.setVisibility(View.GONE);
                premiumIcon.setVisibility(View.VISIBLE);
            }

        }
        return v;
    }

}
