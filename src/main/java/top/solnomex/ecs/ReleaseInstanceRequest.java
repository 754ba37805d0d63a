package top.solnomex.ecs;

/**
 * Holds the ID of the instance to release.
 */
public class ReleaseInstanceRequest {
    private String instanceID;

    public String getInstanceID() {
        return instanceID;
    }

    public void setInstanceID(String instanceID) {
        this.instanceID = instanceID;
    }
}
