// Stand-in for one interface of Huawei's install-referrer SDK, which the served Branch library names
// as an optional dependency (no registry here serves it). Branch's referrer check loads the type;
// nothing here implements an app-gallery connection.
package com.huawei.hms.ads.installreferrer.api;

public interface InstallReferrerStateListener {
    void onInstallReferrerSetupFinished(int responseCode);

    void onInstallReferrerServiceDisconnected();
}
