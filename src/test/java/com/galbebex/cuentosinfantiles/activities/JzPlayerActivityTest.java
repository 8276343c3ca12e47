/*
 * Robolectric test of JzPlayerActivity: it launches the activity with a content Intent and checks
 * that the back menu item and the back key finish it, that the title and video URL come from the
 * extras, that the poster image loads, and that exactly one report is logged.
 */
package com.galbebex.cuentosinfantiles.activities;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowLooper.idleMainLooper;

import android.content.Intent;
import android.widget.ImageView;
import cn.jzvd.Jzvd;
import com.galbebex.cuentosinfantiles.R;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class JzPlayerActivityTest {
    private static JzPlayerActivity open(String userId) {
        // The static id persists across launches, so each launch overwrites it before the activity
        // is built.
        MainActivity.userId = userId;
        return Robolectric.buildActivity(JzPlayerActivity.class, new Intent().putExtra("contentId", "7")
                .putExtra("contentTitle", "Cuento").putExtra("contentImage", "poster.png")
                .putExtra("contentUrl", "video.mp4")).setup().get();
    }

    @Test
    public void playsShowsPosterReportsOnceAndLeaves() throws Exception {
        JzPlayerActivity left = open("u1");
        shadowOf(left).clickMenuItem(R.id.action_back);
        assertTrue(left.isFinishing());
        // This launch uses the "Not Login" id; the later count of one also covers it and the
        // launch closed from the menu.
        open("Not Login");
        JzPlayerActivity activity = open("u1");
        assertEquals("Cuento", activity.getTitle());
        assertEquals("video.mp4", activity.player.jzDataSource.getCurrentUrl());
        assertEquals(Jzvd.STATE_PREPARING, activity.player.state);
        // Runs queued and delayed main-looper tasks, then waits in real time so background work
        // can post its results, which the second idle delivers.
        idleMainLooper(30, TimeUnit.SECONDS);
        Thread.sleep(3000);
        idleMainLooper();
        ImageView poster = activity.player.posterImageView;
        // Equal heights show that the poster drawable was loaded and laid out at its natural
        // height.
        assertEquals(poster.getHeight(), poster.getDrawable().getIntrinsicHeight());
        assertEquals(1, ShadowLog.getLogsForTag("Report").size());
        // The regex needs contentId to appear before userId in the logged text, so it relies on
        // key order in the logged JSON.
        assertTrue(ShadowLog.getLogsForTag("Report").get(0).msg.matches(".*\"contentId\":\"7\".*\"userId\":\"u1\".*"));
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }
}
