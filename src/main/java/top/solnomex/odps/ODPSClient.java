/*
 * Wraps project calls to the ODPS RPC service through one RpcSender built with a fixed API
 * version. Create and release send their action and discard the answer, returning an empty
 * response object, while describe keeps the raw JSON.
 */
package top.solnomex.odps;

import top.solnomex.RpcSender;

public class ODPSClient {
    private String endPoint;
    private String rigionID;
    private String accessKeyID;
    private String accessKeySecret;
    private final RpcSender rpc;

    public ODPSClient(
            String endPoint,
            String rigionID,
            String accessKeyID,
            String accessKeySecret) {
        this.endPoint = endPoint;
        this.rigionID = rigionID;
        this.accessKeyID = accessKeyID;
        this.accessKeySecret = accessKeySecret;
        this.rpc = new RpcSender(endPoint, rigionID, accessKeyID, accessKeySecret, "2022-01-04");
    }

    public CreateProjectResponse createIntance(CreateProjectRequest req) {
        rpc.send("CreateProject", "ProjectName", req.getProjectName());
        return new CreateProjectResponse();
    }

    public DescribeProjectReponse describeInstance(DescribeProjectRequest req) {
        DescribeProjectReponse resp = new DescribeProjectReponse();
        // Sends GetProject with the project name and stores the whole answer for the caller to
        // read.
        resp.setRawResponse(rpc.send("GetProject", "ProjectName", req.getProjectName()));
        return resp;
    }

    public ReleaseProjectResponse releaseInstance(ReleaseProjectRequest req) {
        // Sends DeleteProject with only the project name.
        rpc.send("DeleteProject", "ProjectName", req.getProjectName());
        return new ReleaseProjectResponse();
    }
}
