/*
 * Inflates the settings screen, fills its list from the icon and title arrays held in DataManager,
 * and attaches click listeners to the list rows, the ask panel and the restore text. All of the
 * work happens in onCreateView, which looks up each view by id and then binds it.
 */
package com.lanrorel.genie.fragments;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lanrorel.genie.R;
import com.lanrorel.genie.adapters.SettingsListAdapter;
import com.lanrorel.genie.datamanager.DataManager;

public class SettingsFragment extends Fragment {
    public ListView setting_list;
    public RelativeLayout layout_ask;
    public TextView restore_purchase;

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.settings_fragment, container, false);
        setting_list = (ListView) view.findViewById(R.id.setting_list);
        layout_ask = (RelativeLayout) view.findViewById(R.id.layout_ask);
        restore_purchase = (TextView) view.findViewById(R.id.restore_text);

        restore_purchase.setOnClickListener(v -> {
        });

        // The adapter gets the application context rather than the activity, together with the two
        // static DataManager arrays for icons and titles.
        setting_list.setAdapter(new SettingsListAdapter(getActivity().getApplicationContext(), DataManager.setting_item_icon, DataManager.setting_item_title));
        setting_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

            }
        });

        layout_ask.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

        return view;
    }
}
