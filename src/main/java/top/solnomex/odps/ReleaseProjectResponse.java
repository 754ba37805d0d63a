package top.solnomex.odps;

/**
 * Declares no state, so instances differ only by identity.
 */
public class ReleaseProjectResponse {
    // TODO: add more detail, unfinished
}
