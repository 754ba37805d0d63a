/*
 * Stand-in for the cloud's API endpoints, in memory, checking no signatures: calls with an Action are
 * RPC calls, the others OSS calls on /bucket/key. Run: java stubs/CloudStub.java PORT
 */
package stubs;

import static java.nio.charset.StandardCharsets.*;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.time.Instant;
import java.util.*;
import java.util.stream.Collectors;

public class CloudStub {
    static class Refused extends RuntimeException {
        final int status;
        final String code;

        Refused(int status, String code, String message) {
            super(message);
            this.status = status;
            this.code = code;
        }
    }

    /** What the cloud holds by ID, project name, "disk:<instance ID>" or OSS path ("/bucket/key"). */
    private final Map<String, Map<String, Object>> held = new HashMap<>();
    private Map<String, String> q;
    private int lastID;

    public static HttpServer start(int port) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", new CloudStub()::handle);
        server.start();
        return server;
    }

    public static void main(String[] args) throws IOException {
        System.out.println("stand-in on " + start(Integer.parseInt(args[0])).getAddress());
    }

    /**
     * No signature or key is checked for any call, unlike the real endpoints, which refuse calls
     * that are unsigned or wrongly signed.
     */
    private synchronized void handle(HttpExchange ex) throws IOException {
        q = new HashMap<>();
        for (String pair : Objects.toString(ex.getRequestURI().getRawQuery(), "").split("&")) {
            String[] nv = (pair + "=").split("=", 3);
            q.put(URLDecoder.decode(nv[0], UTF_8), URLDecoder.decode(nv[1], UTF_8));
        }
        String action = q.get("Action"), answer;
        int status = 200;
        try {
            answer = action == null ? oss(ex) : json(rpc(action));
        } catch (Refused e) {
            status = e.status;
            answer = action != null ? json(map("Code", e.code, "Message", e.getMessage()))
                    : "<Error><Code>" + e.code + "</Code><Message>" + e.getMessage() + "</Message></Error>";
        }
        byte[] body = answer.getBytes(action == null ? ISO_8859_1 : UTF_8);
        ex.getResponseHeaders().set("Content-Type", action == null ? "application/xml" : "application/json");
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        ex.getResponseBody().write(body);
        ex.close();
    }

    /** Answers an OSS call on a bucket, its policy or a file in it; each is held as its text. */
    private String oss(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath().replaceAll("/$", "");
        String bucketPath = path.replaceAll("(/[^/]*).*", "$1");
        String key = path + (q.containsKey("policy") ? "?policy" : ""), method = ex.getRequestMethod();
        String sent = new String(ex.getRequestBody().readAllBytes(), ISO_8859_1);
        if (method.equals("PUT") && key.equals(bucketPath)) {
            // The owner's ID is derived from the key ID in "Authorization: OSS <key ID>:<signature>".
            String auth = ex.getRequestHeaders().getFirst("Authorization");
            // The owner ID here is a hash of the caller's key ID, whereas OSS reports the owning
            // account's UID.
            held.putIfAbsent(path, map("Text", String.format("<BucketInfo><Bucket><Name>%s</Name><Location>%s"
                    + "</Location><CreationDate>%s</CreationDate><Owner><ID>%s</ID></Owner><AccessControlList>"
                    + "<Grant>private</Grant></AccessControlList></Bucket></BucketInfo>", path.substring(1),
                    sent.replaceAll("(?s).*<LocationConstraint>(.*)</LocationConstraint>.*", "$1"),
                    Instant.now().toString().substring(0, 19) + ".000Z",
                    Integer.toUnsignedString(auth.substring(4, auth.indexOf(':')).hashCode()))));
            return "";
        }
        found(bucketPath, "NoSuchBucket");
        if (method.equals("GET")) {
            return (String) found(key, key.endsWith("?policy") ? "NoSuchBucketPolicy" : "NoSuchKey").get("Text");
        } else if (key.equals(bucketPath)) {
            if (held.keySet().stream().anyMatch(k -> k.startsWith(path + "/"))) {
                throw new Refused(409, "BucketNotEmpty", "The bucket holds files.");
            }
            held.keySet().removeAll(List.of(path, path + "?policy"));
        } else if (method.equals("PUT")) {
            held.put(key, map("Text", sent));
        } else {
            held.remove(key);
        }
        return "";
    }

    private Map<String, Object> rpc(String action) {
        String region = need("RegionId");
        switch (action) {
            case "CreateVSwitch":
                // Its hosts get the first three parts of its CIDR block's address.
                return map("VSwitchId", hold("vsw-", "VSwitchId", map("Net", need("CidrBlock").replaceAll("\\d+/.*", ""))));
            case "RunInstances": {
                Map<String, Object> vSwitch = found("VSwitchId");
                // Size "large" has 2 vCPUs, "<n>xlarge" 4n ("xlarge" 4), with 4 GiB each; "gn" types a GPU per 4.
                String type = need("InstanceType"), size = type.replaceAll(".*\\.", "");
                int cpu = size.equals("large") ? 2
                        : 4 * (size.equals("xlarge") ? 1 : Integer.parseInt(size.replace("xlarge", "")));
                List<Object> ids = new ArrayList<>();
                for (int i = 0; i < Integer.parseInt(q.getOrDefault("Amount", "1")); i++) {
                    String id = hold("i-", "InstanceId", map("RegionId", region, "InstanceType", type, "Cpu", cpu,
                            "Memory", cpu * 4096, "GPUAmount", type.startsWith("ecs.gn") ? cpu / 4 : 0, "VpcAttributes",
                            map("PrivateIpAddress", map("IpAddress", List.of(vSwitch.get("Net") + ""
                                    + vSwitch.merge("Hosts", 1, (a, b) -> (int) a + 1))))));
                    held.put("disk:" + id, map("DiskId", "d-" + ++lastID, "Size", q.get("SystemDisk.Size")));
                    ids.add(id);
                }
                return map("InstanceIdSets", map("InstanceIdSet", ids));
            }
            case "DescribeInstances":
                String wanted = q.getOrDefault("InstanceIds", "");
                // Every matching instance comes back in one answer, while ECS pages
                // DescribeInstances results.
                return map("Instances", map("Instance", held.values().stream().filter(i -> region.equals(i.get("RegionId"))
                        && (wanted.isEmpty() || wanted.contains("\"" + i.get("InstanceId") + "\""))).toList()));
            case "DescribeDisks":
                found("InstanceId");
                return map("Disks", map("Disk", List.of(held.get("disk:" + q.get("InstanceId")))));
            case "CreateDBInstance": {
                Map<String, Object> db = map();
                for (String name : ("Engine EngineVersion DBInstanceClass DBInstanceStorage SecurityIPList"
                        + " DBInstanceNetType PayType").split(" ")) {
                    db.put(name, need(name));
                }
                db.put("ConnectionString", hold("rm-", "DBInstanceId", db) + ".rds.internal");
                return map("DBInstanceId", db.get("DBInstanceId"));
            }
            case "DescribeDBInstanceAttribute":
                return map("Items", map("DBInstanceAttribute", List.of(found("DBInstanceId"))));
            case "CreateProject":
                if (held.putIfAbsent(need("ProjectName"), map("Name", q.get("ProjectName"),
                        "CreatedTime", System.currentTimeMillis(), "Status", "AVAILABLE")) != null) {
                    throw new Refused(409, "ProjectAlreadyExist", "The project exists.");
                }
                return map();
            case "GetProject":
                return map("Data", found("ProjectName"));
            case "DeleteInstance":
                held.remove("disk:" + q.get("InstanceId"));
                // fall through: a Delete call names the thing as <what>Id or ProjectName
            case "DeleteVSwitch":
            case "DeleteDBInstance":
            case "DeleteProject":
                String name = action.substring(6) + (action.endsWith("Project") ? "Name" : "Id");
                found(name);
                held.remove(q.get(name));
                return map();
            default:
                throw new Refused(404, "InvalidAction.NotFound", action);
        }
    }

    private String hold(String prefix, String idName, Map<String, Object> thing) {
        String id = prefix + ++lastID;
        thing.put(idName, id);
        held.put(id, thing);
        return id;
    }

    private Map<String, Object> found(String name) {
        return found(need(name), "Invalid" + name + ".NotFound");
    }

    private Map<String, Object> found(String key, String code) {
        return Optional.ofNullable(held.get(key))
                .orElseThrow(() -> new Refused(404, code, "The specified " + key + " does not exist."));
    }

    private String need(String name) {
        return Optional.ofNullable(q.get(name)).filter(value -> !value.isEmpty())
                .orElseThrow(() -> new Refused(400, "Missing" + name, name + " is missing."));
    }

    private static Map<String, Object> map(Object... namesAndValues) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < namesAndValues.length; i += 2) {
            map.put((String) namesAndValues[i], namesAndValues[i + 1]);
        }
        return map;
    }

    private static String json(Object value) {
        if (value instanceof Map<?, ?> m) {
            return m.keySet().stream().map(k -> json(k) + ":" + json(m.get(k))).collect(Collectors.joining(",", "{", "}"));
        } else if (value instanceof List<?> l) {
            return l.stream().map(CloudStub::json).collect(Collectors.joining(",", "[", "]"));
        }
        return value instanceof String s ? '"' + s.replace("\\", "\\\\").replace("\"", "\\\"") + '"' : "" + value;
    }
}
