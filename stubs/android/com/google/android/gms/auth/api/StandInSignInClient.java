// Stand-in (see Auth): the sign-in client the real GoogleApiClient holds; it needs no Play services
// and connects as soon as asked, answering on the client's own thread as a real client must.
package com.google.android.gms.auth.api;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.api.internal.ConnectionCallbacks;
import com.google.android.gms.common.internal.BaseGmsClient;
import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.common.internal.IAccountAccessor;
import java.io.FileDescriptor;
import java.io.PrintWriter;
import java.util.Collections;
import java.util.Set;

final class StandInSignInClient implements Api.Client {
    private final Looper looper;
    private final ConnectionCallbacks callbacks;
    private boolean connected;

    StandInSignInClient(Looper looper, ConnectionCallbacks callbacks) {
        this.looper = looper;
        this.callbacks = callbacks;
    }

    static final class Builder extends Api.AbstractClientBuilder<StandInSignInClient, GoogleSignInOptions> {
        @Override
        public StandInSignInClient buildClient(Context context, Looper looper, ClientSettings settings,
                GoogleSignInOptions options, ConnectionCallbacks callbacks,
                com.google.android.gms.common.api.internal.OnConnectionFailedListener failed) {
            return new StandInSignInClient(looper, callbacks);
        }
    }

    /**
     * In this stub isConnecting is never true and connected is set before the posted callbacks
     * run, whereas a real client stays connecting until its service is bound.
     */
    @Override public void connect(BaseGmsClient.ConnectionProgressReportCallbacks progress) {
        connected = true;
        new Handler(looper).post(() -> {
            progress.onReportServiceBinding(ConnectionResult.RESULT_SUCCESS);
            callbacks.onConnected(null);
        });
    }
    @Override public void disconnect() { connected = false; }
    @Override public void disconnect(String reason) { connected = false; }
    @Override public boolean isConnected() { return connected; }
    @Override public boolean isConnecting() { return false; }
    @Override public int getMinApkVersion() { return 0; }
    @Override public Intent getSignInIntent() { return null; }
    @Override public IBinder getServiceBrokerBinder() { return null; }
    @Override public String getEndpointPackageName() { return "standin.google.signin"; }
    @Override public String getLastDisconnectMessage() { return null; }
    @Override public Set<Scope> getScopesForConnectionlessNonSignIn() { return Collections.emptySet(); }
    @Override public void dump(String prefix, FileDescriptor fd, PrintWriter writer, String[] args) {}
    @Override public void getRemoteService(IAccountAccessor accessor, Set<Scope> scopes) {}
    @Override public void onUserSignOut(BaseGmsClient.SignOutCallbacks callbacks) { callbacks.onSignOutComplete(); }
    @Override public boolean providesSignIn() { return false; }
    @Override public boolean requiresAccount() { return false; }
    @Override public boolean requiresGooglePlayServices() { return false; }
    @Override public boolean requiresSignIn() { return false; }
    @Override public Feature[] getAvailableFeatures() { return new Feature[0]; }
    @Override public Feature[] getRequiredFeatures() { return new Feature[0]; }
}
