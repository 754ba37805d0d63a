package top.solnomex.oss;

/**
 * Keeps the endpoint, region and key pair exactly as passed. Each operation below pairs a request
 * class with a response class from this package.
 */
public class OSSClient {
    private String endPoint;
    private String rigionID;
    private String accessKeyID;
    private String accessKeySecret;

    public OSSClient(
            String endPoint,
            String rigionID,
            String accessKeyID,
            String accessKeySecret) {
        // The arguments are stored unchecked, so null or empty values are kept as they are.
        this.endPoint = endPoint;
        this.rigionID = rigionID;
        this.accessKeyID = accessKeyID;
        this.accessKeySecret = accessKeySecret;
    }

    public CreateBucketResponse createBucket(CreateBucketRequest req) {
        // TODO: implemention
        return null;
    }

    public DescribeBucketResponse describeBucket(DescribeBucketRequest req) {
        // TODO: implemention
        return null;
    }

    public UploadFileResponse uploadFile(UploadFileRequest req) {
        // TODO: implemention
        return null;
    }

    public DeleteFileResponse deleteFile(DeleteFileRequest req) {
        // TODO: implemention
        return null;
    }

    public GrantBucketResponse grantBucket(GrantBucketRequest req) {
        // TODO: implemention
        return null;
    }

    public ReleaseBucketResponse releaseBucket(ReleaseBucketRequest req) {
        // TODO: implemention
        return null;
    }

}
