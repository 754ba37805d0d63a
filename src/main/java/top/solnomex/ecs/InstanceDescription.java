package top.solnomex.ecs;

/**
 * Declares no state, so instances differ only by identity.
 */
public class InstanceDescription {
    // TODO: add more detail, unfinished
}
