package top.solnomex.oss;

/**
 * Declares no state, so instances differ only by identity.
 */
public class DescribeBucketResponse {
    // TODO: add more detail
}
