// Stand-in (see com.facebook.FacebookSdk): Facebook sign-in. It opens no Facebook screen: on the
// main thread it answers the registered callback with success when a tester has set testProfile,
// else with cancel.
package com.facebook.login;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import java.util.Collection;
import org.json.JSONObject;

public class LoginManager {
    /** The Facebook account a tester signs in with, as Graph "/me" gives it: id, name, email, first_name, last_name. */
    public static JSONObject testProfile;

    private static final LoginManager INSTANCE = new LoginManager();
    private FacebookCallback<LoginResult> callback;

    public static LoginManager getInstance() { return INSTANCE; }

    public void registerCallback(CallbackManager callbackManager, FacebookCallback<LoginResult> callback) {
        this.callback = callback;
    }

    public void logInWithReadPermissions(Activity activity, Collection<String> permissions) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (callback == null) return;
            JSONObject p = testProfile;
            if (p == null) callback.onCancel();
            else callback.onSuccess(new LoginResult(new AccessToken("standin-token", p.optString("id"))));
        });
    }

    public void logOut() {}
}
