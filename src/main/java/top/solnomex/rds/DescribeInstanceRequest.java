package top.solnomex.rds;

/**
 * Declares no state, so instances differ only by identity.
 */
public class DescribeInstanceRequest {
    // TODO: add more detail, unfinished
}
