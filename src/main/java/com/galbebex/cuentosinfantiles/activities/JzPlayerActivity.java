package com.galbebex.cuentosinfantiles.activities;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.Menu;
import android.view.MenuItem;

import c.b.k.h_2;

import cn.jzvd.JzvdStd;

import app.common.core.Constants;
import app.common.core.network.ReportErrorListener;
import app.common.core.network.ReportRequest;
import app.common.core.network.ReportResponseListener;

import com.galbebex.cuentosinfantiles.R;
import com.galbebex.cuentosinfantiles.utils.AppController;

import d.a.s;
import d.a.u;
import d.a.x;

import e.a.b.f_2;
import e.a.b.o;
import e.b.a.o.o.k;
import e.b.a.o.q.c.l;

/**
 * Plays one content video taken from the intent extras, showing its image as the thumbnail.
 */
public class JzPlayerActivity extends h_2 {

    public Context context = this;
    public String contentTitle;
    public String contentImage;
    public String contentUrl;
    public JzvdStd player;
    public Runnable playRunnable;
    public Handler handler;

    public static void sendRequest(JzPlayerActivity activity, String userId, String contentId, String activityName, String duration) {
        final String APIKEY = "YOUR_API_KEY";
        String url = Constants.URL_REPORT + "?api_key=" + APIKEY;
        o JsonObjRequest = new ReportRequest(activity, 1, url,
                new ReportResponseListener(activity),
                new ReportErrorListener(activity), userId, contentId, activityName, duration);
        JsonObjRequest.v_2 = new f_2(
                10000,
                2,
                1f);
        AppController.getInstance().addToRequestQueue(JsonObjRequest);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_jz_player);
        String userId = MainActivity.userId;
        // "Not Login" marks a guest, and guests never get a play report. MainActivity.userId must
        // be non-null here or equals throws.
        if (!userId.equals(("Not Login"))){
            handler = new Handler();
            // Reports the playback once the video has been open for 30 seconds
            playRunnable = new Runnable() {
                @Override
                public void run() {
                    final String activityName = "playVideo";
                    final String duration = null;
                    String contentId = null;
                    String userId = MainActivity.userId;
                    sendRequest(JzPlayerActivity.this, userId, contentId, activityName, duration);
                }
            };
            // 30000 ms is 30 seconds. Leaving through the back button or the menu before then
            // cancels the report.
            handler.postDelayed(playRunnable, 30000);
        }

        if (getIntent().getExtras() != null) {
            Bundle extras = getIntent().getExtras();
            if (extras.containsKey("contentId")) {
                String userId2 = extras.getString("userId");
                String contentId = extras.getString("contentId");
                contentTitle = extras.getString("contentTitle");
                contentImage = extras.getString("contentImage");
                contentUrl = extras.getString("contentUrl");
                String contentTypeId = extras.getString("contentTypeId");

                setTitle(contentTitle);
            }
        }
        player = findViewById(R.id.jzv_one_content_video);
        player.a(
                new s(contentUrl, ""),
                0, u.class);
        player.t();
        // contentImage is a path joined onto IMAGE_BASE_URL, not a full URL.
        String url = Constants.IMAGE_BASE_URL + contentImage;
        e.b.a.b_2.a(JzPlayerActivity.this)
                .a(url)
                .a(new e.b.a.s.f_2()
                        .b(l.c, new e.b.a.o.q.c.i_2())
                        .a(k.a_5))
                .a(player.k0);
    }

    @Override
    public void onPause() {
        super.onPause();
        x.v();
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
            x.v();
            String userId = MainActivity.userId;
            if (!userId.equals(("Not Login"))){
                // The handler exists only for logged-in users, so removing the report repeats the
                // same check; for guests the handler is null and this call would throw.
                handler.removeCallbacks(playRunnable);
            }
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // When x.u() returns true the back press is consumed, the activity stays open and the
        // pending play report is kept.
        if (x.u()) {
            return;
        }
        String userId = MainActivity.userId;
        if (!userId.equals(("Not Login"))){
            // Same guard as in onOptionsItemSelected: the handler is null for guests.
            handler.removeCallbacks(playRunnable);
        }
        super.onBackPressed();
    }
}
