// Stand-in (see com.google.android.gms.auth.api.Auth) for the Google sign-in calls LoginActivity
// makes. The sign-in "screen" is the intent it hands out: deliver that activity's result (any
// intent) and getSignInResultFromIntent answers with testProfile, or cancelled when it is null.
package com.google.android.gms.auth.api.signin;

import android.content.Intent;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.PendingResults;
import com.google.android.gms.common.api.Status;
import java.util.Collections;
import org.json.JSONObject;

public class GoogleSignInApi {
    /** The Google account a tester signs in with: keys given_name, family_name, email; null cancels. */
    public static JSONObject testProfile;

    public static final String ACTION_SIGN_IN = "com.google.android.gms.auth.GOOGLE_SIGN_IN";

    public Intent getSignInIntent(GoogleApiClient client) {
        return new Intent(ACTION_SIGN_IN);
    }

    public GoogleSignInResult getSignInResultFromIntent(Intent data) {
        JSONObject p = testProfile;
        if (p == null) return new GoogleSignInResult(null, new Status(12501)); // SIGN_IN_CANCELLED
        String email = p.optString("email", null);
        // The real account class (play-services-base 18.0.1) is built through its own factory:
        // (id, idToken, email, displayName, givenName, familyName, photoUrl, expiry, obfuscatedId, scopes).
        // Its public createDefault() and fromAccount() carry no given or family name, which LoginActivity reads.
        GoogleSignInAccount account = GoogleSignInAccount.zaa("standin-" + email, null, email, null,
                p.optString("given_name", null), p.optString("family_name", null), null,
                Long.MAX_VALUE / 1000, "standin-" + email, Collections.emptySet());
        return new GoogleSignInResult(account, Status.RESULT_SUCCESS);
    }

    public PendingResult<Status> signOut(GoogleApiClient client) {
        return PendingResults.immediatePendingResult(Status.RESULT_SUCCESS, client);
    }
}
