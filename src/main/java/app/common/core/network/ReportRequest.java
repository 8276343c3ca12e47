/*
 * Volley JSON request whose body is an object of four string fields (userId, contentId,
 * activityName, duration) taken from the constructor arguments; the method, URL and both callbacks
 * pass straight to JsonObjectRequest.
 */
package app.common.core.network;

import android.content.Context;
import com.android.volley.Response;
import com.android.volley.toolbox.JsonObjectRequest;
import java.util.HashMap;
import org.json.JSONObject;

public class ReportRequest extends JsonObjectRequest {
    public ReportRequest(Context context, int method, String url, Response.Listener<JSONObject> listener,
            Response.ErrorListener errorListener, String userId, String contentId, String activityName,
            String duration) {
        // The anonymous HashMap subclass fills itself in its initializer block, so the body can be
        // built inline inside the super call, before this object's own fields exist.
        super(method, url, new JSONObject(new HashMap<String, String>() {{
                put("userId", userId);
                put("contentId", contentId);
                put("activityName", activityName);
                put("duration", duration);
            }}), listener, errorListener);
    }
}
