package top.solnomex.oss;

/**
 * Holds the bucket, its owner, and the RAM user to grant its files under dirName/.
 */
public class GrantBucketRequest {
    // TODO: add more detail
    private String ownerUID, ramUID;
    private String bucketName, dirName;

    public String getOwnerUID() {
        return ownerUID;
    }

    public void setOwnerUID(String ownerUID) {
        this.ownerUID = ownerUID;
    }

    public String getRamUID() {
        return ramUID;
    }

    public void setRamUID(String ramUID) {
        this.ramUID = ramUID;
    }

    public String getBucketName() {
        return bucketName;
    }

    public void setBucketName(String bucketName) {
        this.bucketName = bucketName;
    }

    public String getDirName() {
        return dirName;
    }

    public void setDirName(String dirName) {
        this.dirName = dirName;
    }
}
