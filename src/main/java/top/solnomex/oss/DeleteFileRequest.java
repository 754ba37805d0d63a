package top.solnomex.oss;

/**
 * Holds the bucket and the name of the file to delete.
 */
public class DeleteFileRequest {
    // TODO: add more detail
    private String bucketName;
    private String fileName;

    public String getBucketName() {
        return bucketName;
    }

    public void setBucketName(String bucketName) {
        this.bucketName = bucketName;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }
}
