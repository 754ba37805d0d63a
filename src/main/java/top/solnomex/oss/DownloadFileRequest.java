package top.solnomex.oss;

/**
 * Declares no state, so instances differ only by identity.
 */
public class DownloadFileRequest {
    // TODO: add more detail
}
