package top.solnomex.ecs;

/**
 * Keeps the endpoint, region and key pair exactly as passed.
 */
public class ECSClient {
    private String endPoint;
    private String rigionID;
    private String accessKeyID;
    private String accessKeySecret; 
    
    // TODO: add constructor with default args. Same for other classes.
    public ECSClient(
        String endPoint,
        String rigionID,
        String accessKeyID,
        String accessKeySecret) {

        // Nothing is checked here, so null or empty arguments are stored as they are.
        this.endPoint = endPoint;
        this.rigionID = rigionID;
        this.accessKeyID = accessKeyID;
        this.accessKeySecret = accessKeySecret;
    }

    public CreateInstanceResponse createInstance(CreateInstanceRequest req) {
        // TODO: implemention
        return null;
    }

    public DescribeInstanceResponse describeInstanceList(DescribeInstanceRequest req) {
        // TODO: implemention
        return null;
    }

    public ReleaseInstanceResponse releaseInstance(ReleaseInstanceRequest req) {
        // TODO: implemention
        return null;
    }
}
