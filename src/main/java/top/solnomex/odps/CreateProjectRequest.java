package top.solnomex.odps;

/**
 * Declares no state, so instances differ only by identity.
 */
public class CreateProjectRequest {
    // TODO: add more detail, unfinished
}
