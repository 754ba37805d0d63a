package top.solnomex.oss;

import java.io.File;

/**
 * file is private and has no setter or constructor, so it stays null.
 */
public class UploadFileRequest {
    // TODO: add more detail
    private File file;
}
