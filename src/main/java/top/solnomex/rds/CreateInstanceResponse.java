package top.solnomex.rds;

/**
 * Holds the ID of the new DB instance.
 */
public class CreateInstanceResponse {
    // TODO: add more detail, unfinished
    private String instanceID;

    public String getInstanceID() {
        return instanceID;
    }

    public void setInstanceID(String instanceID) {
        this.instanceID = instanceID;
    }
}
