package top.solnomex.rds;

/**
 * Declares no state, so instances differ only by identity.
 */
public class CreateInstanceRequest {
    // TODO: add more detail, unfinished
}
