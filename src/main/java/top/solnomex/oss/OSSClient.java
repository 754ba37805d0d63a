/*
 * Wraps bucket and object calls on the OSS Java SDK client, built once in the constructor from the
 * endpoint and key pair. Each method maps one request object onto SDK calls. createBucket also
 * reads back the bucket's owner ID, which grantBucket needs to build the policy resource, so its
 * result can feed a later GrantBucketRequest.
 */
package top.solnomex.oss;

import com.aliyun.oss.OSS;
import com.aliyun.oss.OSSClientBuilder;
import java.util.Date;

public class OSSClient {
    private String endPoint;
    private String rigionID;
    private String accessKeyID;
    private String accessKeySecret;
    private final OSS oss;

    public OSSClient(
            String endPoint,
            String rigionID,
            String accessKeyID,
            String accessKeySecret) {
        this.endPoint = endPoint;
        this.rigionID = rigionID;
        this.accessKeyID = accessKeyID;
        this.accessKeySecret = accessKeySecret;
        this.oss = new OSSClientBuilder().build(endPoint, accessKeyID, accessKeySecret);
    }

    public CreateBucketResponse createBucket(CreateBucketRequest req) {
        // The location constraint is "oss-" plus the region ID, e.g. cn-hangzhou gives
        // oss-cn-hangzhou.
        oss.createBucket(new com.aliyun.oss.model.CreateBucketRequest(req.getBucketName())
                .withLocationConstraint("oss-" + rigionID));
        CreateBucketResponse resp = new CreateBucketResponse();
        // A second call after creation reads the owner ID from the bucket info.
        resp.setOwnerUID(oss.getBucketInfo(req.getBucketName()).getBucket().getOwner().getId());
        return resp;
    }

    public DescribeBucketResponse describeBucket(DescribeBucketRequest req) {
        var bucket = oss.getBucketInfo(req.getBucketName()).getBucket();
        DescribeBucketResponse resp = new DescribeBucketResponse();
        resp.setLocation(bucket.getLocation());
        resp.setCreationDate(bucket.getCreationDate());
        return resp;
    }

    public UploadFileResponse uploadFile(UploadFileRequest req) {
        oss.putObject(req.getBucketName(), req.getFileName(), req.getFile());
        return new UploadFileResponse();
    }

    public DeleteFileResponse deleteFile(DeleteFileRequest req) {
        oss.deleteObject(req.getBucketName(), req.getFileName());
        return new DeleteFileResponse();
    }

    public GrantBucketResponse grantBucket(GrantBucketRequest req) {
        oss.setBucketPolicy(req.getBucketName(), """
                {"Version":"1","Statement":[{"Effect":"Allow","Action":["oss:GetObject","oss:PutObject"],\
                "Principal":["%s"],"Resource":["acs:oss:*:%s:%s/%s/*"]}]}""".formatted(
                req.getRamUID(), req.getOwnerUID(), req.getBucketName(), req.getDirName()));
        return new GrantBucketResponse();
    }

    public DownloadFileResponse downloadFile(DownloadFileRequest req) {
        DownloadFileResponse resp = new DownloadFileResponse();
        resp.setDownloadURL(oss.generatePresignedUrl(req.getBucketName(), req.getFileName(),
                new Date(System.currentTimeMillis() + 3600 * 1000)).toString());
        return resp;
    }

    public ReleaseBucketResponse releaseBucket(ReleaseBucketRequest req) {
        oss.deleteBucket(req.getBucketName());
        return new ReleaseBucketResponse();
    }

}
