/*
 * Binds a list of CastingTypeData records to rows showing the project name, the posted date
 * rewritten from yyyy-MM-dd to MM/dd/yy, and a favourite star. Only the second constructor fills
 * the list that getCount, getItem and getView read. Each getView call inflates a new row and
 * attaches a listener that toggles the stored flag through LanroRelActivity.editor, committing
 * before the icon changes.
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
import com.lanrorel.genie.bean.CastingTypeData;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Rows of CastingTypeData showing project name, posted date and a favourite star. The favourite
 * flag is an int in LanroRelActivity.pref, keyed by getObjectid(); 0 means off.
 */
public class ListAdapter extends BaseAdapter {
    public Context _cont;
    public ArrayList<String[]> detailAry;
    public String flag;
    /**
     * Starts empty rather than null, so the first constructor yields zero rows instead of a
     * NullPointerException in getCount.
     */
    private List<CastingTypeData> castingTypeDataList = new ArrayList<>();

    /**
     * This constructor sets only detailAry and flag, so castingTypeDataList stays empty. getCount,
     * getItem and getView read that list alone, so this adapter shows no rows.
     */
    public ListAdapter(Context _cont, ArrayList<String[]> _detailAry, String flag) {
        super();
        this._cont = _cont;
        this.detailAry = _detailAry;
        this.flag = flag;
    }

    public ListAdapter(Context cont, List<CastingTypeData> castingTypeDataList) {
        _cont = cont;
        this.castingTypeDataList = castingTypeDataList;
    }

    @Override
    public int getCount() {
        return castingTypeDataList.size();
    }

    @Override
    public Object getItem(int position) {
        return castingTypeDataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so they shift when items are inserted or removed.
        return position;
    }

    @Override
    public View getView(final int position, View arg1, ViewGroup arg2) {
        LayoutInflater inflater = (LayoutInflater) _cont
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View v = inflater.inflate(R.layout.casting_detail_list_item, null);

        // Read once at bind time with default 0, so a record never toggled shows fav_off.
        final int fav = LanroRelActivity.pref.getInt(castingTypeDataList.get(position).getObjectid(), 0);

        TextView detailText = (TextView) v.findViewById(R.id.casting_detail);
        TextView dateText = (TextView) v.findViewById(R.id.casting_date);
        final ImageView img_fav = (ImageView) v.findViewById(R.id.fav_img);
        detailText.setText(castingTypeDataList.get(position).getProjectName());
        // Null shows "Undefined"; an empty string, or a string that fails to parse, leaves
        // casting_date as it was inflated, and a parse failure only prints its stack trace.
        if (castingTypeDataList.get(position).getDatePosted() == null) {
            dateText.setText("Undefined");
        } else {
            // Input yyyy-MM-dd becomes month/day/two-digit year; parse reads from the start of the
            // text and ignores anything after the date, so a value with a trailing time part still
            // formats.
            DateFormat inputFormatter = new SimpleDateFormat("yyyy-MM-dd");
            DateFormat outputFormatter = new SimpleDateFormat("MM/dd/yy");
            String inputText = castingTypeDataList.get(position).getDatePosted();
            if (inputText.length() != 0) {
                try {
                    Date date = inputFormatter.parse(inputText);
                    String outputText = outputFormatter.format(date);
                    dateText.setText(outputText);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        if (fav == 0) {
            img_fav.setImageResource(R.drawable.fav_off);
        } else {
            img_fav.setImageResource(R.drawable.fav_on);
        }

        img_fav.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Checks the current stored value instead of fav, which was captured at bind time
                // and would be wrong after the first tap; 0 becomes 1 with fav_on, anything else
                // becomes 0 with fav_off.
                if (LanroRelActivity.pref.getInt(castingTypeDataList.get(position).getObjectid(), 0) == 0) {
                    LanroRelActivity.editor.putInt(castingTypeDataList.get(position).getObjectid(), 1);
                    LanroRelActivity.editor.commit();
                    img_fav.setImageResource(R.drawable.fav_on);
                } else {
                    LanroRelActivity.editor.putInt(castingTypeDataList.get(position).getObjectid(), 0);
                    LanroRelActivity.editor.commit();
                    img_fav.setImageResource(R.drawable.fav_off);
                }
            }
        });
        // Logs the object id on every bind.
        Log.d("Tag", "Favourirte===>" + castingTypeDataList.get(position).getObjectid());
        return v;
    }
}
