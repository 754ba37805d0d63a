package top.solnomex.odps;

import com.google.gson.JsonObject;

/**
 * Holds the service's answer as rawResponse.
 */
public class DescribeProjectReponse {
    // TODO: add more detail, unfinished
    private JsonObject rawResponse;

    public JsonObject getRawResponse() {
        return rawResponse;
    }

    public void setRawResponse(JsonObject rawResponse) {
        this.rawResponse = rawResponse;
    }
}
