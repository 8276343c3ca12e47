/*
 * Application subclass that keeps itself in a static field and owns one Volley request queue; both
 * are set in onCreate, so before that runs getInstance returns null and addToRequestQueue throws.
 */
package com.galbebex.cuentosinfantiles.utils;

import android.app.Application;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;

public class AppController extends Application {
    private static AppController instance;
    private RequestQueue requestQueue;

    public static AppController getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        requestQueue = Volley.newRequestQueue(this);
    }

    public void addToRequestQueue(Request<?> request) {
        requestQueue.add(request);
    }
}
