package top.solnomex.rds;

/**
 * Holds the ID of the DB instance to release.
 */
public class ReleaseInstanceRequest {
    // TODO: add more detail, unfinished
    private String instanceID;

    public String getInstanceID() {
        return instanceID;
    }

    public void setInstanceID(String instanceID) {
        this.instanceID = instanceID;
    }
}
