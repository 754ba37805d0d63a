package top.solnomex.vpc;

/**
 * Holds the same four connection values as the other service clients.
 */
public class VPCClient {
    private String endPoint;
    private String rigionID;
    private String accessKeyID;
    private String accessKeySecret;

    public VPCClient(
            String endPoint,
            String rigionID,
            String accessKeyID,
            String accessKeySecret) {
        // The arguments are stored unchecked, so null values are kept as they are.
        this.endPoint = endPoint;
        this.rigionID = rigionID;
        this.accessKeyID = accessKeyID;
        this.accessKeySecret = accessKeySecret;
    }

    public CreateVSwitchResponse createVSwitch(CreateVSwitchRequest req) {
        // TODO: implemention
        return null;
    }

    public ReleaseVSwitchResponse releaseVSwitch(ReleaseVSwitchRequest req) {
        // TODO: implemention
        return null;
    }
}
