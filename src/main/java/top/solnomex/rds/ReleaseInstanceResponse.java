package top.solnomex.rds;

/**
 * Declares no state, so instances differ only by identity.
 */
public class ReleaseInstanceResponse {
    // TODO: add more detail, unfinished
}
