// Stand-in (see FacebookSdk): the Graph "/me" request, answered on the main thread with the
// signed-in tester profile (LoginManager.testProfile).
package com.facebook;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import com.facebook.login.LoginManager;
import org.json.JSONException;
import org.json.JSONObject;

public class GraphRequest {
    public interface GraphJSONObjectCallback {
        void onCompleted(JSONObject object, GraphResponse response);
    }

    private final AccessToken accessToken;
    private final GraphJSONObjectCallback callback;
    private Bundle parameters = new Bundle();

    private GraphRequest(AccessToken accessToken, GraphJSONObjectCallback callback) {
        this.accessToken = accessToken;
        this.callback = callback;
    }

    public static GraphRequest newMeRequest(AccessToken accessToken, GraphJSONObjectCallback callback) {
        return new GraphRequest(accessToken, callback);
    }

    public Bundle getParameters() { return parameters; }

    public void setParameters(Bundle parameters) { this.parameters = parameters; }

    /**
     * The request's parameters, such as "fields", are ignored in this stub and the whole tester
     * profile comes back, unlike the Graph API, which returns only the requested fields.
     */
    public void executeAsync() {
        new Handler(Looper.getMainLooper()).post(() -> {
            JSONObject me = null;
            try {
                if (LoginManager.testProfile != null && accessToken != null) {
                    me = new JSONObject(LoginManager.testProfile.toString());
                }
            } catch (JSONException ignored) {
            }
            if (callback != null) callback.onCompleted(me, new GraphResponse(this, me));
        });
    }
}
