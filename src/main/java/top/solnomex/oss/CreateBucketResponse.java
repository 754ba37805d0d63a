package top.solnomex.oss;

/**
 * ownerUID is private and has no setter or constructor, so it stays null.
 */
public class CreateBucketResponse {
    // TODO: add more detail: maybe used in grant bucket request
    private String ownerUID;
}
