package top.solnomex;

import com.aliyuncs.CommonRequest;
import com.aliyuncs.DefaultAcsClient;
import com.aliyuncs.exceptions.ClientException;
import com.aliyuncs.profile.DefaultProfile;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

/**
 * Sends RPC-style calls of one service API version to an endpoint; the SDK adds the region.
 */
public class RpcSender {
    private final DefaultAcsClient client;
    private final String endPoint, version;

    public RpcSender(String endPoint, String rigionID, String accessKeyID, String accessKeySecret, String version) {
        this.client = new DefaultAcsClient(DefaultProfile.getProfile(rigionID, accessKeyID, accessKeySecret));
        this.endPoint = endPoint;
        this.version = version;
    }

    /** Sends the pairs whose value is not null, and returns the service's JSON answer. */
    public JsonObject send(String action, Object... namesAndValues) {
        CommonRequest request = new CommonRequest();
        request.setSysDomain(endPoint);
        request.setSysVersion(version);
        request.setSysAction(action);
        for (int i = 0; i < namesAndValues.length; i += 2) {
            if (namesAndValues[i + 1] != null) {
                request.putQueryParameter((String) namesAndValues[i], namesAndValues[i + 1].toString());
            }
        }
        try {
            return JsonParser.parseString(client.getCommonResponse(request).getData()).getAsJsonObject();
        } catch (ClientException e) {
            throw new CloudException(e.getErrCode(), e.getErrMsg(), e);
        }
    }
}
