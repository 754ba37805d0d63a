/*
 * Wraps DB instance calls to the RDS RPC service through one RpcSender with a fixed API version.
 * createIntance returns only the new instance ID, describeInstance keeps the raw JSON, and
 * releaseInstance discards the answer.
 */
package top.solnomex.rds;

import top.solnomex.RpcSender;

public class RDSClient {
    private String endPoint;
    private String rigionID;
    private String accessKeyID;
    private String accessKeySecret;
    private final RpcSender rpc;

    public RDSClient(
            String endPoint,
            String rigionID,
            String accessKeyID,
            String accessKeySecret) {
        this.endPoint = endPoint;
        this.rigionID = rigionID;
        this.accessKeyID = accessKeyID;
        this.accessKeySecret = accessKeySecret;
        this.rpc = new RpcSender(endPoint, rigionID, accessKeyID, accessKeySecret, "2014-08-15");
    }

    public CreateInstanceResponse createIntance(CreateInstanceRequest req) {
        CreateInstanceResponse resp = new CreateInstanceResponse();
        // Network type is always Intranet and billing always Postpaid here, whatever the request
        // holds; the new ID is read from the top-level DBInstanceId field.
        resp.setInstanceID(rpc.send("CreateDBInstance", "Engine", req.getEngine(), "EngineVersion", req.getEngineVersion(),
                "DBInstanceClass", req.getInstanceClass(), "DBInstanceStorage", req.getStorageSize(),
                "SecurityIPList", req.getSecurityIPList(), "DBInstanceNetType", "Intranet", "PayType", "Postpaid")
                .get("DBInstanceId").getAsString());
        return resp;
    }

    public DescribeInstanceReponse describeInstance(DescribeInstanceRequest req) {
        DescribeInstanceReponse resp = new DescribeInstanceReponse();
        // Sends DescribeDBInstanceAttribute for one instance ID and stores the whole answer.
        resp.setRawResponse(rpc.send("DescribeDBInstanceAttribute", "DBInstanceId", req.getInstanceID()));
        return resp;
    }

    public ReleaseInstanceResponse releaseInstance(ReleaseInstanceRequest req) {
        rpc.send("DeleteDBInstance", "DBInstanceId", req.getInstanceID());
        return new ReleaseInstanceResponse();
    }
}
