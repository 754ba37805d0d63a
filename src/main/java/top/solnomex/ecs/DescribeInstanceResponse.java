package top.solnomex.ecs;

import com.google.gson.JsonObject;

/**
 * Its only field is private with no accessor, so callers can read nothing from it.
 */
public class DescribeInstanceResponse {
    // TODO: add more detail, unfinished
    private JsonObject rawResponse;
}
