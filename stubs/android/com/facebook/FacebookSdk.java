// Stand-in for the Facebook SDK (facebook-core, -common, -login, -bolts), which can't reach
// Facebook here: plain replacements with only the members the app calls. A Facebook sign-in
// answers with the profile a tester puts in com.facebook.login.LoginManager.testProfile, else it
// is cancelled; the profile also answers the Graph "/me" request.
package com.facebook;

import android.content.Context;

public final class FacebookSdk {
    private FacebookSdk() {}

    public static void sdkInitialize(Context applicationContext) {}
}
