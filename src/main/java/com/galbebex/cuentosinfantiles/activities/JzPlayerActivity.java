/*
 * Plays one video, whose URL comes from the intent extras, in a JzvdStd view, with the content
 * image as its poster. For a user other than "Not Login", onCreate schedules a runnable that sends
 * a playVideo report through the shared Volley queue after 30 seconds. The back menu item, the
 * back key and onDestroy remove that runnable, so leaving earlier sends no report.
 */
package com.galbebex.cuentosinfantiles.activities;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.Menu;
import android.view.MenuItem;

import android.app.Activity;

import cn.jzvd.JzvdStd;

import app.common.core.Constants;
import app.common.core.network.ReportErrorListener;
import app.common.core.network.ReportRequest;
import app.common.core.network.ReportResponseListener;

import com.galbebex.cuentosinfantiles.R;
import com.galbebex.cuentosinfantiles.utils.AppController;

import cn.jzvd.JZDataSource;
import cn.jzvd.JZMediaSystem;
import cn.jzvd.Jzvd;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

public class JzPlayerActivity extends Activity {

    public Context context = this;
    public String contentTitle;
    public String contentImage;
    public String contentUrl;
    public JzvdStd player;
    public Runnable playRunnable;
    public Handler handler;

    /**
     * Builds a POST ReportRequest to Constants.URL_REPORT with the key as a query parameter, then
     * adds it to the AppController queue. The activity goes to both listeners, and duration is
     * passed on unchanged; the play report passes null.
     */
    public static void sendRequest(JzPlayerActivity activity, String userId, String contentId, String activityName, String duration) {
        final String APIKEY = "YOUR_API_KEY";
        String url = Constants.URL_REPORT + "?api_key=" + APIKEY;
        Request JsonObjRequest = new ReportRequest(activity, Request.Method.POST, url,
                new ReportResponseListener(activity),
                new ReportErrorListener(activity), userId, contentId, activityName, duration);
        // Each attempt times out after 10000 ms, and up to 2 retries follow, so there are at most
        // 3 attempts. The default backoff multiplier makes the timeout longer on each retry.
        JsonObjRequest.setRetryPolicy(new DefaultRetryPolicy(
                10000,
                2,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        AppController.getInstance().addToRequestQueue(JsonObjRequest);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_jz_player);
        String userId = MainActivity.userId;
        // Handler and playRunnable are created only in this branch. Later removeCallbacks calls
        // therefore repeat this check, or test handler for null as onDestroy does.
        if (!userId.equals("Not Login")){
            handler = new Handler();
            // Reports the playback once the video has been open for 30 seconds
            playRunnable = new Runnable() {
                @Override
                public void run() {
                    final String activityName = "playVideo";
                    final String duration = null;
                    String contentId = getIntent().getStringExtra("contentId");
                    String userId = MainActivity.userId;
                    sendRequest(JzPlayerActivity.this, userId, contentId, activityName, duration);
                }
            };
            handler.postDelayed(playRunnable, 30000);
        }

        // The title, image and URL are set only when the extras contain contentId. Otherwise the
        // three fields stay null.
        if (getIntent().getExtras() != null) {
            Bundle extras = getIntent().getExtras();
            if (extras.containsKey("contentId")) {
                String extrasUserId = extras.getString("userId");
                String contentId = extras.getString("contentId");
                contentTitle = extras.getString("contentTitle");
                contentImage = extras.getString("contentImage");
                contentUrl = extras.getString("contentUrl");
                String contentTypeId = extras.getString("contentTypeId");

                setTitle(contentTitle);
            }
        }
        // setUp gives the player its data source, an empty title and the media class, and it must
        // run before startVideo.
        player = findViewById(R.id.jzv_one_content_video);
        player.setUp(
                new JZDataSource(contentUrl, ""),
                Jzvd.SCREEN_NORMAL, JZMediaSystem.class);
        player.startVideo();
        // The poster URL is the base URL followed by contentImage. Glide centre-crops the image
        // and caches it on disk in all its forms.
        String url = Constants.IMAGE_BASE_URL + contentImage;
        Glide.with(JzPlayerActivity.this)
                .load(url)
                .apply(new RequestOptions()
                        .centerCrop()
                        .diskCacheStrategy(DiskCacheStrategy.ALL))
                .into(player.posterImageView);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Playback stops whenever the activity leaves the foreground, but the pending report stays
        // scheduled.
        Jzvd.releaseAllVideos();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.common, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();


        if (id == R.id.action_back) {
            Jzvd.releaseAllVideos();
            String userId = MainActivity.userId;
            if (!userId.equals("Not Login")){
                // Cancels the report, so leaving within 30 seconds records no play.
                handler.removeCallbacks(playRunnable);
            }
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // When Jzvd.backPress() returns true the back press is consumed, the activity stays open and the
        // pending play report is kept.
        if (Jzvd.backPress()) {
            return;
        }
        String userId = MainActivity.userId;
        if (!userId.equals("Not Login")){
            handler.removeCallbacks(playRunnable);
        }
        super.onBackPressed();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (handler != null) {
            handler.removeCallbacks(playRunnable);
        }
    }
}
