package top.solnomex.odps;

/**
 * Holds the same four connection values as the other service clients in this set.
 */
public class ODPSClient {
    private String endPoint;
    private String rigionID;
    private String accessKeyID;
    private String accessKeySecret;

    public ODPSClient(
            String endPoint,
            String rigionID,
            String accessKeyID,
            String accessKeySecret) {
        // The arguments are stored unchecked, and no shown method reassigns these fields
        // afterward.
        this.endPoint = endPoint;
        this.rigionID = rigionID;
        this.accessKeyID = accessKeyID;
        this.accessKeySecret = accessKeySecret;
    }

    public CreateProjectResponse createIntance(CreateProjectRequest req) {
        // TODO: implemention
        return null;
    }

    public DescribeProjectReponse describeInstance(DescribeProjectRequest req) {
        // TODO: implemention
        return null;
    }

    public ReleaseProjectResponse releaseInstance(ReleaseProjectRequest req) {
        // TODO: implemention
        return null;
    }
}
