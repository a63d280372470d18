// Connection of the served Branch library to the stand-in of Branch's link service in the shop server
// replacement (stubs/server), used when the setting shop.server is given. Branch's own connection
// speaks HTTPS to api2.branch.io, which can't be reached here; this one sends the same requests
// (v1/install, v1/open, v1/url, ...) over plain HTTP to <shop.server>branch/<path>.
package io.branch.referral.network;

import io.branch.referral.BranchError;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import org.json.JSONObject;

public class StandInBranchConnection extends BranchRemoteInterface {
    private final String server;

    /** server: WebServices.SHOP_SERVER, the setting shop.server ending in "/", for example "http://127.0.0.1:40123/". */
    public StandInBranchConnection(String server) {
        this.server = server + "branch/";
    }

    @Override
    public BranchResponse doRestfulGet(String url) throws BranchRemoteException {
        return call(url, null);
    }

    @Override
    public BranchResponse doRestfulPost(String url, JSONObject payload) throws BranchRemoteException {
        return call(url, payload);
    }

    /** Keeps the path after Branch's host (for example "v1/url?...") and asks the stand-in with it. */
    private BranchResponse call(String url, JSONObject payload) throws BranchRemoteException {
        String path = url.replaceFirst("^[a-z]+://[^/]+/", "");
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(server + path).openConnection();
            c.setConnectTimeout(3000);
            c.setReadTimeout(3000);
            if (payload != null) {
                c.setDoOutput(true);
                c.setRequestMethod("POST");
                c.setRequestProperty("Content-Type", "application/json");
                try (OutputStream out = c.getOutputStream()) {
                    out.write(payload.toString().getBytes(StandardCharsets.UTF_8));
                }
            }
            int code = c.getResponseCode();
            try (InputStream in = code < 400 ? c.getInputStream() : c.getErrorStream()) {
                ByteArrayOutputStream body = new ByteArrayOutputStream();
                if (in != null) in.transferTo(body);
                return new BranchResponse(body.toString("UTF-8"), code);
            } finally {
                c.disconnect();
            }
        } catch (IOException e) {
            throw new BranchRemoteException(BranchError.ERR_BRANCH_NO_CONNECTIVITY);
        }
    }
}
