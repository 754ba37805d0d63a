package top.solnomex.oss;

/**
 * Holds the new bucket's owner ID as the service reports it.
 */
public class CreateBucketResponse {
    // TODO: add more detail: maybe used in grant bucket request
    private String ownerUID;

    public String getOwnerUID() {
        return ownerUID;
    }

    public void setOwnerUID(String ownerUID) {
        this.ownerUID = ownerUID;
    }
}
