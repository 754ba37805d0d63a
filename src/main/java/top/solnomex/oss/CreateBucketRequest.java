package top.solnomex.oss;

/**
 * bucketName is private and has no setter or constructor, so it stays null.
 */
public class CreateBucketRequest {
    // TODO: add more detail
    private String bucketName;
}
