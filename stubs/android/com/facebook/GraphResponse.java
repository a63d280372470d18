// Stand-in (see FacebookSdk): the answer to a GraphRequest.
package com.facebook;

import org.json.JSONObject;

/**
 * Unlike the SDK's response, this one carries no error and has no getError().
 */
public class GraphResponse {
    private final GraphRequest request;
    private final JSONObject jsonObject;

    public GraphResponse(GraphRequest request, JSONObject jsonObject) {
        this.request = request;
        this.jsonObject = jsonObject;
    }

    public GraphRequest getRequest() { return request; }

    public JSONObject getJSONObject() { return jsonObject; }
}
