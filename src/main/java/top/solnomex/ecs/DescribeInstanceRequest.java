package top.solnomex.ecs;

/**
 * Holds nothing: the client's region is listed.
 */
public class DescribeInstanceRequest {
}
