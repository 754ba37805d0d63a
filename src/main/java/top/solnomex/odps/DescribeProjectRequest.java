package top.solnomex.odps;

/**
 * Declares no state, so instances differ only by identity.
 */
public class DescribeProjectRequest {
    // TODO: add more detail, unfinished
}
