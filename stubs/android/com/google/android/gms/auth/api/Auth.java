// Stand-in for Google sign-in's entry point (play-services-auth), which can't reach Google here:
// a plain replacement with only the members LoginActivity uses. The client it adds to the real
// GoogleApiClient connects at once without Play services; the sign-in answers with the profile a
// tester puts in GoogleSignInApi.testProfile, else it is cancelled.
package com.google.android.gms.auth.api;

import com.google.android.gms.auth.api.signin.GoogleSignInApi;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.Api;

public final class Auth {
    public static final Api<GoogleSignInOptions> GOOGLE_SIGN_IN_API =
            new Api<>("Auth.GOOGLE_SIGN_IN_API", new StandInSignInClient.Builder(), new Api.ClientKey<>());

    public static final GoogleSignInApi GoogleSignInApi = new GoogleSignInApi();

    private Auth() {}
}
