package top.solnomex.oss;

/**
 * All four private strings lack setters and a constructor, so they stay null.
 */
public class GrantBucketRequest {
    // TODO: add more detail
    private String ownerUID, ramUID;
    private String bucketName, dirName;
}
