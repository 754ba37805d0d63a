/*
 * Wraps vSwitch create and delete calls to the VPC RPC service through one RpcSender with a fixed
 * API version.
 */
package top.solnomex.vpc;

import top.solnomex.RpcSender;

public class VPCClient {
    private String endPoint;
    private String rigionID;
    private String accessKeyID;
    private String accessKeySecret;
    private final RpcSender rpc;

    public VPCClient(
            String endPoint,
            String rigionID,
            String accessKeyID,
            String accessKeySecret) {
        this.endPoint = endPoint;
        this.rigionID = rigionID;
        this.accessKeyID = accessKeyID;
        this.accessKeySecret = accessKeySecret;
        this.rpc = new RpcSender(endPoint, rigionID, accessKeyID, accessKeySecret, "2016-04-28");
    }

    public CreateVSwitchResponse createVSwitch(CreateVSwitchRequest req) {
        CreateVSwitchResponse resp = new CreateVSwitchResponse();
        // Reads VSwitchId from the answer; that ID is the kind of value ECSClient.createInstance
        // sends under the same parameter name.
        resp.setVSwitchID(rpc.send("CreateVSwitch", "VpcId", req.getVpcID(), "ZoneId", req.getZoneID(),
                "CidrBlock", req.getCidrBlock()).get("VSwitchId").getAsString());
        return resp;
    }

    public ReleaseVSwitchResponse releaseVSwitch(ReleaseVSwitchRequest req) {
        // Sends DeleteVSwitch and discards the answer, returning an empty response.
        rpc.send("DeleteVSwitch", "VSwitchId", req.getVSwitchID());
        return new ReleaseVSwitchResponse();
    }
}
