package top.solnomex.ecs;

/**
 * Holds nothing: describeInstanceList lists the instances of the client's region.
 */
public class DescribeInstanceRequest {
}
