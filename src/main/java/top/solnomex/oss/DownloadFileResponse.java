package top.solnomex.oss;

/**
 * downloadURL is private and has no setter or constructor, so it stays null.
 */
public class DownloadFileResponse {
    // TODO: add more detail
    private String downloadURL;
}
