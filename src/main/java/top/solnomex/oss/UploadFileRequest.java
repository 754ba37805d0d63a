package top.solnomex.oss;

import java.io.File;

/**
 * Holds the file to upload and the bucket and name to store it under.
 */
public class UploadFileRequest {
    // TODO: add more detail
    private File file;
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

    public File getFile() {
        return file;
    }

    public void setFile(File file) {
        this.file = file;
    }
}
