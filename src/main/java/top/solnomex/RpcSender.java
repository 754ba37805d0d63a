package top.solnomex;

import com.aliyuncs.CommonRequest;
import com.aliyuncs.DefaultAcsClient;
import com.aliyuncs.IAcsClient;
import com.aliyuncs.exceptions.ClientException;
import com.aliyuncs.profile.DefaultProfile;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

/**
 * Sends the RPC-style calls of one service API version to an endpoint through the SDK core.
 */
public class RpcSender {
    private final IAcsClient client;
    private final String endPoint, rigionID, version;

    public RpcSender(String endPoint, String rigionID, String accessKeyID, String accessKeySecret, String version) {
        this.client = new DefaultAcsClient(DefaultProfile.getProfile(rigionID, accessKeyID, accessKeySecret));
        this.endPoint = endPoint;
        this.rigionID = rigionID;
        this.version = version;
    }

    /** Sends action for the region with the given name and value pairs, leaving out null values. */
    public JsonObject send(String action, Object... namesAndValues) {
        CommonRequest request = new CommonRequest();
        request.setSysDomain(endPoint);
        request.setSysVersion(version);
        request.setSysAction(action);
        request.putQueryParameter("RegionId", rigionID);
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
