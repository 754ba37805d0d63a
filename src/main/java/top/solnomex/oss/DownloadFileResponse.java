package top.solnomex.oss;

/**
 * Holds a signed URL that a plain GET downloads the file from.
 */
public class DownloadFileResponse {
    // TODO: add more detail
    private String downloadURL;

    public String getDownloadURL() {
        return downloadURL;
    }

    public void setDownloadURL(String downloadURL) {
        this.downloadURL = downloadURL;
    }
}
