package top.solnomex.vpc;

/**
 * Declares no state, so instances differ only by identity.
 */
public class ReleaseVSwitchRequest {
    // TODO: add more detail
}
