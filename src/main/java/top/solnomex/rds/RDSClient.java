package top.solnomex.rds;

/**
 * Holds the same four connection values as the other service clients.
 */
public class RDSClient {
    private String endPoint;
    private String rigionID;
    private String accessKeyID;
    private String accessKeySecret;

    public RDSClient(
            String endPoint,
            String rigionID,
            String accessKeyID,
            String accessKeySecret) {
        this.endPoint = endPoint;
        this.rigionID = rigionID;
        this.accessKeyID = accessKeyID;
        this.accessKeySecret = accessKeySecret;
    }

    /**
     * These are the rds package request and response types. They are not the ecs classes of the
     * same name.
     */
    public CreateInstanceResponse createIntance(CreateInstanceRequest req) {
        // TODO: implemention
        return null;
    }

    public DescribeInstanceReponse describeInstance(DescribeInstanceRequest req) {
        // TODO: implemention
        return null;
    }

    public ReleaseInstanceResponse releaseInstance(ReleaseInstanceRequest req) {
        // TODO: implemention
        return null;
    }
}
