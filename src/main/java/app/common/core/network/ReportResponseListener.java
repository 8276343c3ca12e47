/*
 * Volley success callback for report requests: it logs the server's JSON reply under the "Report"
 * tag, prefixed with "Sent:", giving one entry per reply.
 */
package app.common.core.network;

import android.content.Context;
import android.util.Log;
import com.android.volley.Response;
import org.json.JSONObject;

public class ReportResponseListener implements Response.Listener<JSONObject> {
    public ReportResponseListener(Context context) {
    }

    @Override
    public void onResponse(JSONObject response) {
        Log.i("Report", "Sent: " + response);
    }
}
