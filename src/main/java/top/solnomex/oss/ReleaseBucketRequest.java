package top.solnomex.oss;

/**
 * Holds the name of the bucket to release.
 */
public class ReleaseBucketRequest {
    // TODO: add more detail
    private String bucketName;

    public String getBucketName() {
        return bucketName;
    }

    public void setBucketName(String bucketName) {
        this.bucketName = bucketName;
    }
}
