package top.solnomex.rds;

/**
 * Holds the ID of the DB instance to describe.
 */
public class DescribeInstanceRequest {
    // TODO: add more detail, unfinished
    private String instanceID;

    public String getInstanceID() {
        return instanceID;
    }

    public void setInstanceID(String instanceID) {
        this.instanceID = instanceID;
    }
}
