/*
 * Volley error callback for report requests: it only logs the failure and its cause under the
 * "Report" tag, and nothing is retried.
 */
package app.common.core.network;

import android.content.Context;
import android.util.Log;
import com.android.volley.Response;
import com.android.volley.VolleyError;

public class ReportErrorListener implements Response.ErrorListener {
    public ReportErrorListener(Context context) {
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        Log.e("Report", "Failed", error);
    }
}
