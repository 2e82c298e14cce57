/*
 * Shows one "take" per date, fetched from the REST API, and lets the user step a day back or
 * forward. onCreateView wires the views, moves a calendar from today by the stored offset and
 * calls getTodaysTake. That method formats the date, sends it with the saved location, and parses
 * the reply. An empty day makes it step one day back and ask again; otherwise setText fills the
 * views and loads the photo with Picasso. The calendar cal, the day offset index,
 * DataManager.takeIndex and the "index" preference move together. Requests are held in
 * compositeSubscription until the view is destroyed.
 */
package com.lanrorel.genie.fragments;

import android.app.AlertDialog;
import android.app.Fragment;
import android.content.DialogInterface;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanrorel.genie.LanroRelActivity;
import com.lanrorel.genie.R;
import com.lanrorel.genie.bean.Datee;
import com.lanrorel.genie.bean.TOdaysTake;
import com.lanrorel.genie.datamanager.DataManager;
import com.lanrorel.genie.network.NetworkRequest;
import com.lanrorel.genie.network.RestApi;
import com.lanrorel.genie.network.RestApiBuilder;
import com.lanrorel.genie.utils.L;
import com.lanrorel.genie.utils.Preference;
import com.bluelinelabs.logansquare.LoganSquare;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import java.io.IOException;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

import retrofit2.Response;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class TodaysTakeFragment extends Fragment {

    public TextView date_text, title_text, byline_text, content_text,more_text;
    public LinearLayout layout_more, layout_share;
    RestApi restApi;
    CompositeSubscription compositeSubscription;
    Subscription subscription;
    /**
     * The first take of the last non-empty response; it stays null until such a response arrives.
     */
    public Datee shownTake;
    /**
     * Offset in days from today of the date requested or shown, so 0 is today and -2 is two days
     * back.
     */
    public int index;
    public ImageView photo;
    public String image_url;
    ImageView videoPlayButton;
    public Button prev_date, next_date;
    /**
     * The date being requested; getPrevOrNextDate moves it in place, so each step builds on the
     * ones before.
     */
    public Calendar cal;
    /**
     * Set for each response from the raw JSON, then read and reset to false by setText.
     */
    boolean videoUrl = false;
    /**
     * Days in a row found without a take while stepping back; reset when a take shows.
     */
    int emptyDays = 0;

    Preference pref;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.todaystake_fragment, container, false);

        compositeSubscription = new CompositeSubscription();
        pref = Preference.with(getActivity());
        // The video button later writes the take's URL under this key, so each new view starts it
        // out empty.
        pref.save("videoUrl", "");
        // A visit that starts from today drops the offset an earlier visit saved under "index".
        if (DataManager.takeIndex == 0)
            pref.save("index", 0);

        videoPlayButton = (ImageView) view.findViewById(R.id.videoPlayButton);
        videoPlayButton.setOnClickListener(onClick);

        prev_date = (Button) view.findViewById(R.id.prev_date);
        next_date = (Button) view.findViewById(R.id.next_date);

        prev_date.setOnClickListener(date_change);
        next_date.setOnClickListener(date_change);

        date_text = (TextView) view.findViewById(R.id.date_text);
        title_text = (TextView) view.findViewById(R.id.title_text);
        byline_text = (TextView) view.findViewById(R.id.byline_text);
        content_text = (TextView) view.findViewById(R.id.content_text);
        more_text = (TextView) view.findViewById(R.id.more_text);
        photo = (ImageView) view.findViewById(R.id.photo);
        photo.setOnClickListener(onClick);

        layout_more = (LinearLayout) view.findViewById(R.id.layout_more);
        layout_share = (LinearLayout) view.findViewById(R.id.layout_share);

        layout_more.setOnClickListener(onClick);
        layout_share.setOnClickListener(onClick);

        // Dismissed when the photo loads, before stepping back over a day with no take, or by the
        // alert of a request that fails.
        LanroRelActivity.mProgressDialog.show();

        cal = Calendar.getInstance();
        // A new calendar starts at today, so the stored offset is applied in one step, and index
        // starts from that offset too.
        index = DataManager.takeIndex;
        // For example, a takeIndex of -3 moves cal from today to three days earlier before the
        // first request.
        getTodaysTake(getPrevOrNextDate(DataManager.takeIndex));

        DataManager.setTakeIndex(DataManager.takeIndex);
        Log.d("", "dataonCreateView" + DataManager.takeIndex);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // An answer still on its way would fill views that are gone; a new view asks again.
        compositeSubscription.clear();
    }

    /**
     * Adds add_date days to the shared calendar and returns the result, so calls add up: starting
     * at day D, two calls with -1 give D-1 and then D-2.
     */
    public Date getPrevOrNextDate(int add_date) {

        cal.add(Calendar.DATE, add_date);
        return cal.getTime();

    }

    /**
     * Both buttons move index and cal by one day in the same direction, which keeps index equal to
     * cal's offset from today. The offset is also stored in DataManager, so a new fragment reopens
     * the same day.
     */
    public View.OnClickListener date_change = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if(v.getId()==R.id.prev_date) {
                LanroRelActivity.mProgressDialog.show();
                        index--;
                DataManager.setTakeIndex(index);
                getTodaysTake(getPrevOrNextDate(-1));
                Log.d("Set Text", "Set Text===>prev" + index);
                Log.d("Set Text", "Set Text===>prevpref" + pref.getInt("index", 0));

            }else if(v.getId()==R.id.next_date) {
                LanroRelActivity.mProgressDialog.show();

                        index++;
                DataManager.setTakeIndex(index);
                getTodaysTake(getPrevOrNextDate(1));

                Log.d("Set Text", "Set Text===>prev" + index);
                Log.d("Set Text", "Set Text===>prev" + pref.getInt("index", 0));

            }

        }
    };
    public View.OnClickListener onClick = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // shownTake is set only after a non-empty response, so these actions rely on a day
            // having loaded.
            if (view.getId() == R.id.layout_more) {
                DataManager.setMore_link(shownTake.getLink_url());
                Log.d(" Link URL <> > ", "onClick: "+shownTake.getLink_url());
                DataManager.gotoNextFragment(new MoreTakeFragment(), TodaysTakeFragment.this, getActivity());
            } else if (view.getId() == R.id.layout_share) {
                // The list order matters: "Twitter" at position 0 sets shareSite to 1 and
                // "Facebook" at position 1 sets it to 0, the values ShareThisFragment reads.
                new AlertDialog.Builder(getActivity()).setTitle("Share").setItems(new String[]{"Twitter", "Facebook"}, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if(which == 0) DataManager.setShareSite(1);
                        else DataManager.setShareSite(0);
                        DataManager.gotoNextFragment(new ShareThisFragment(), TodaysTakeFragment.this, getActivity());
                    }
                }).setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                }).setCancelable(false).create().show();

            } else if (view.getId() == R.id.photo) {
                Log.d(" Image Link "," > > > "+shownTake.getImage_link());

                // The photo sends the image link to MoreTakeFragment through the same DataManager
                // slot that the More link uses.
                DataManager.setMore_link(shownTake.getImage_link());
                DataManager.gotoNextFragment(new MoreTakeFragment(), TodaysTakeFragment.this, getActivity());
            } else if (view.getId() == R.id.videoPlayButton) {
                // The video URL goes through the "videoUrl" preference rather than DataManager,
                // overwriting the empty value saved in onCreateView.
                pref.save("videoUrl", shownTake.getVideo_url());
                DataManager.gotoNextFragment(new MoreTakeFragment(), TodaysTakeFragment.this, getActivity());
            }

        }
    };

    private void getTodaysTake(Date dateData) {
        // Without a connection only the network alert is shown and no request is made.
        if (L.isNetworkConnection(getActivity())) {
            // A new Retrofit client is built for every request, including each retry after an
            // empty day.
            restApi = RestApiBuilder.buildRetrofit();
            Log.d("TAG", "dataaaaaa" + dateData);

            // The API takes display_date as two-digit month, two-digit day and four-digit year,
            // joined by hyphens, in ASCII digits whatever the device's locale.
            String strDateFormat = "MM-dd-yyyy";
            SimpleDateFormat dateFormat = new SimpleDateFormat(strDateFormat, Locale.US);
            String formattedDate = dateFormat.format(dateData);
            Log.d("date", "dateFormat" + formattedDate);

            Map<String, String> map = new HashMap<>();
            map.put("display_date", formattedDate);
            // The location comes from the activity's preferences and is an empty string if none
            // was saved.
            map.put("location", LanroRelActivity.pref.getString("location", ""));

            subscription = NetworkRequest.performAsyncRequest(restApi.getTodaysTakeObservable(map),
                    (Response<String> todayData) -> {
                        if (todayData.code() == 200) {

                            try {

                                // The body is parsed twice: org.json checks for the video_url key,
                                // then LoganSquare maps the same text into the bean list.
                                JSONObject jsonObject = new JSONObject(todayData.body());
                                JSONArray jsonArray = jsonObject.getJSONArray("data");
                                // The take shown, the first in "data", decides whether a video
                                // is expected.
                                videoUrl = jsonArray.length() > 0 && jsonArray.getJSONObject(0).has("video_url");

                                List<Datee> todayList = LoganSquare.parse(todayData.body(), TOdaysTake.class).getData();
                                Log.d("TAG", "List Size ---> " + todayList.size());

                                // Each empty day steps back one more day. For example, if today
                                // and yesterday are empty but two days ago has a take, index goes
                                // 0, -1, -2 and "index" is saved as -2. The 31st empty answer in a
                                // row stops the search with an alert.
                                if (todayList.size() == 0) {
                                    LanroRelActivity.mProgressDialog.dismiss();
                                    // A month of days in a row without a take means there is
                                    // none to find, as for a location with no takes: stop.
                                    if (++emptyDays > 30) {
                                        emptyDays = 0;
                                        L.okAlert(getActivity(), "Something went wrong!");
                                        return;
                                    }
                                    // The retry moves cal back a day, and the next lines move
                                    // index, the shared offset and the saved offset to match.
                                    getTodaysTake(getPrevOrNextDate(-1));
                                    index--;
                                    DataManager.setTakeIndex(index);

                                    // setText compares against this saved offset, so a day reached
                                    // by skipping empty days hides the next button: the days after
                                    // it had no take.
                                    pref.save("index",index);

                                    Log.d("dataa", "Set Text index -->if" + index);

                                    return;
                                }

                                // Only the first entry of "data" is shown; any further entries are
                                // ignored.
                                shownTake = todayList.get(0);
                                emptyDays = 0;

                                // The raw display_date string of the shown take is kept under
                                // "date".
                                pref.save("date", todayList.get(0).getDisplay_date());

                                // index and the shared offset move together; this copy keeps
                                // them in step before setText checks it.
                                index = DataManager.takeIndex;

                                Log.d("dataa", "Set Text index -->else" + index);
                                DataManager.setTakeIndex(index);

                                setText(todayList.get(0));
                            } catch (IOException e) {
                                e.printStackTrace();
                                L.okAlert(getActivity(), "Something went wrong!");
                            } catch (Exception e) {
                                e.printStackTrace();
                                L.okAlert(getActivity(), "Something went wrong!");
                            }
                        } else {
                            L.okAlert(getActivity(), "Something went wrong!");
                        }

                    }, (Throwable error) -> {
                        error.printStackTrace();
                        L.okAlert(getActivity(), "Something went wrong!");
                    }
            );
            compositeSubscription.add(subscription);

        } else {
            L.networkAlert(getActivity());
        }
    }

    /**
     * Sets the button visibility from index and then fills the text views and photo. It runs
     * inside getTodaysTake's try block, so anything it throws ends in the "Something went wrong!"
     * alert.
     */
    public void setText(Datee datee) {

        Log.d("TAG", "Set Text index --> " + index);

        // Offset 0 is today, so there is no later day to step to. Only the last branch sets
        // prev_date; the first two leave it as it was.
        if (index == 0) {
            next_date.setVisibility(View.INVISIBLE);
        } else if (index == pref.getInt("index", 0)) {

            Log.d("string", "Set Text indexindex" + index + "pref.getInt(\"index\"" + pref.getInt("index", 0));
            next_date.setVisibility(View.INVISIBLE);

        } else {
            next_date.setVisibility(View.VISIBLE);
            prev_date.setVisibility(View.VISIBLE);
        }

        // The first ten characters are expected to be year-month-day. A shorter string throws
        // here, and that exception reaches the alert in getTodaysTake.
        String date = datee.getDisplay_date().substring(0, 10);

        DateFormat originalFormat = new SimpleDateFormat("yyyy-MM-dd");
        Date dateFormat = null;
        try {
            // If parsing fails, dateFormat stays null and the format call below throws; the same
            // catch in getTodaysTake turns that into the alert.
            dateFormat = originalFormat.parse(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // The output is an abbreviated month, a two-digit day and a four-digit year. No locale is
        // given, so the month name follows the device language.
        SimpleDateFormat targetFormat = new SimpleDateFormat("MMM dd, yyyy");
        String finalDate = targetFormat.format(dateFormat);

        date_text.setText(finalDate);
        title_text.setText(datee.getTitle());
        byline_text.setText(datee.getByline());
        content_text.setText(datee.getContent());
        more_text.setText(datee.getLink_text());

        // The shared more link holds the image link until a click on More or on the photo sets it
        // again.
        DataManager.setMore_link(datee.getImage_link());
        image_url = datee.getImage_url();

        Log.d(" Image Link image_url "," > > > "+image_url);
        // The play button appears only when the first JSON item has a video_url key and the parsed
        // URL is not empty. The flag is cleared here so the next response decides afresh.
        if (videoUrl) {
            Log.d("VideoURL", "VideoURLVideoURL===>whenTrue");
            videoUrl = false;
            if(!datee.getVideo_url().equals(""))
            {
                videoPlayButton.setVisibility(View.VISIBLE);
                Log.d("Size", "Width" + photo.getWidth() + "Height" + photo.getHeight());
                // The image is resized to the photo view's current size. The progress dialog
                // closes once the load ends, the error image standing in for one that failed.
                Picasso.get().load(image_url).resize(photo.getWidth(), photo.getHeight()).placeholder(R.mipmap.video).error(R.mipmap.video).into(photo, new Callback() {
                    @Override
                    public void onSuccess() {
                        LanroRelActivity.mProgressDialog.dismiss();
                    }

                    @Override
                    public void onError(Exception e) {
                        LanroRelActivity.mProgressDialog.dismiss();
                    }
                });
            } else {
                // This load is the same as in the video branch; only the play button's visibility
                // differs.
                videoPlayButton.setVisibility(View.GONE);
                Log.d("Size", "Width" + photo.getWidth() + "Height" + photo.getHeight());
                Picasso.get().load(image_url).resize(photo.getWidth(), photo.getHeight()).placeholder(R.mipmap.video).error(R.mipmap.video).into(photo, new Callback() {
                    @Override
                    public void onSuccess() {
                        LanroRelActivity.mProgressDialog.dismiss();
                    }

                    @Override
                    public void onError(Exception e) {
                        LanroRelActivity.mProgressDialog.dismiss();
                    }
                });
            }

        } else {
            Log.d("VideoURL", "VideoURLVideoURL===>whenfalse");
            Log.d("Size", "Width" + photo.getWidth() + "Height" + photo.getHeight());
            videoUrl = false;
            // With no video_url key in the response, the play button is removed from the layout
            // rather than just hidden.
            videoPlayButton.setVisibility(View.GONE);

            Picasso.get().load(image_url).resize(photo.getWidth(), photo.getHeight()).placeholder(R.mipmap.video).error(R.mipmap.video).into(photo, new Callback() {
                @Override
                public void onSuccess() {
                    LanroRelActivity.mProgressDialog.dismiss();
                }

                @Override
                public void onError(Exception e) {
                    LanroRelActivity.mProgressDialog.dismiss();
                }
            });

        }



    }

}
