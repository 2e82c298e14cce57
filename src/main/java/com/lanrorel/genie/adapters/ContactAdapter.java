/*
 * Binds a list of PersonDetail records to list rows that show the person's name and a favourite
 * star. Each getView call inflates a fresh row, sets the star from the int stored in the shared
 * LanroRelActivity.pref, and attaches a click listener that flips that stored value between 0 and
 * 1 through LanroRelActivity.editor, so the adapter keeps no favourite state of its own.
 */
package com.lanrorel.genie.adapters;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanrorel.genie.LanroRelActivity;
import com.lanrorel.genie.R;
import com.lanrorel.genie.bean.PersonDetail;

import java.util.List;

/**
 * Shows one row per PersonDetail name with a favourite star. The favourite flag is an int in
 * LanroRelActivity.pref, keyed by getPersonid(); 0 means off and any other value means on.
 */
public class ContactAdapter extends BaseAdapter {
    /**
     * Used only to look up the LayoutInflater in getView.
     */
    public Context _cont;
    /**
     * Kept by reference, so adding to or removing from the caller's list changes getCount and the
     * rows once the list view refreshes.
     */
    private List<PersonDetail> personDataList;

    public ContactAdapter(Context cont, List<PersonDetail> personDataList) {
        _cont = cont;
        this.personDataList = personDataList;
    }

    @Override
    public int getCount() {
        return personDataList.size();
    }

    @Override
    public Object getItem(int position) {
        return personDataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View view, ViewGroup arg2) {
        // The recycled view parameter is ignored, so every call inflates and binds a new row.
        LayoutInflater inflater = (LayoutInflater) _cont
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View v = inflater.inflate(R.layout.contact_detail_list, null);
        TextView detailText = (TextView) v.findViewById(R.id.contact_detail);
        ImageView img_fav=(ImageView)v.findViewById(R.id.fav_img);
        detailText.setText(personDataList.get(position).getName());

        int favorite = LanroRelActivity.pref.getInt(personDataList.get(position).getPersonid(), 0);
        Log.d("Tag","Favourirte===>"+personDataList.get(position).getPersonid());
        if(favorite==0){
            img_fav.setImageResource(R.drawable.fav_off);
        }
        else{
            img_fav.setImageResource(R.drawable.fav_on);
        }

        img_fav.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reads the stored value again at click time rather than reusing favorite, which
                // would be stale after the first tap: stored 0 becomes 1 and fav_on, then 1
                // becomes 0 and fav_off.
                int favorites = LanroRelActivity.pref.getInt(personDataList.get(position).getPersonid(), 0);
                if(favorites==0) {
                    LanroRelActivity.editor.putInt(personDataList.get(position).getPersonid(),1);
                    LanroRelActivity.editor.commit();
                    img_fav.setImageResource(R.drawable.fav_on);
                }
                else {
                    LanroRelActivity.editor.putInt(personDataList.get(position).getPersonid(),0);
                    LanroRelActivity.editor.commit();
                    img_fav.setImageResource(R.drawable.fav_off);
                }
            }
        });
        return v;
    }

}
