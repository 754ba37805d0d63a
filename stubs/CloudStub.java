/*
 * Stand-in for the cloud's API endpoints, for machines that cannot reach the real cloud: it keeps
 * everything in memory and checks no signatures. Calls with an Action query parameter are RPC calls,
 * answered in JSON. Start it by itself with: java stubs/CloudStub.java PORT
 */
package stubs;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.*;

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

    /** What the cloud holds, by ID ("vsw-1", "i-2") or by kind and ID ("disk:i-2"). */
    private final Map<String, Map<String, Object>> held = new LinkedHashMap<>();
    private int lastID;

    public static HttpServer start(int port) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", new CloudStub()::handle);
        server.start();
        return server;
    }

    public static void main(String[] args) throws IOException {
        System.out.println("cloud stand-in on " + start(Integer.parseInt(args[0])).getAddress());
    }

    private synchronized void handle(HttpExchange ex) throws IOException {
        Map<String, String> q = new HashMap<>();
        String raw = ex.getRequestURI().getRawQuery();
        for (String pair : raw == null ? new String[0] : raw.split("&")) {
            String[] nv = (pair + "=").split("=", 3);
            q.put(URLDecoder.decode(nv[0], StandardCharsets.UTF_8),
                    URLDecoder.decode(nv[1], StandardCharsets.UTF_8));
        }
        String action = q.get("Action");
        Map<String, Object> answer;
        int status = 200;
        try {
            answer = rpc(action, q);
        } catch (Refused e) {
            status = e.status;
            answer = map("Code", e.code, "Message", e.getMessage());
        }
        answer.put("RequestId", UUID.randomUUID().toString());
        send(ex, status, "application/json", json(answer).getBytes(StandardCharsets.UTF_8));
        System.out.println(ex.getRequestMethod() + " " + action + " -> " + status);
    }

    private Map<String, Object> rpc(String action, Map<String, String> q) {
        String region = need(q, "RegionId");
        switch (action) {
            case "CreateVSwitch": {
                need(q, "VpcId");
                need(q, "ZoneId");
                String cidr = need(q, "CidrBlock"); // its hosts get the first three parts of its address
                return map("VSwitchId", hold("vsw-", map("Net", cidr.substring(0, cidr.lastIndexOf('.') + 1))));
            }
            case "DeleteVSwitch":
                drop(need(q, "VSwitchId"), "InvalidVSwitchId.NotFound");
                return map();
            case "RunInstances": {
                Map<String, Object> vSwitch = found(need(q, "VSwitchId"), "InvalidVSwitchId.NotFound");
                // Types are named ecs.<family>.<size>: size "large" has 2 vCPUs and "<n>xlarge" 4n ("xlarge" 4);
                // memory is 4 GiB a vCPU; families starting with "gn" have a GPU for every 4 vCPUs.
                String type = need(q, "InstanceType");
                String size = type.substring(type.lastIndexOf('.') + 1);
                int cpu = size.equals("large") ? 2
                        : 4 * (size.equals("xlarge") ? 1 : Integer.parseInt(size.replace("xlarge", "")));
                need(q, "ImageId");
                List<Object> ids = new ArrayList<>();
                for (int i = 0; i < Integer.parseInt(q.getOrDefault("Amount", "1")); i++) {
                    String id = hold("i-", map("RegionId", region, "InstanceType", type, "Cpu", cpu,
                            "Memory", cpu * 4096, "GPUAmount", type.startsWith("ecs.gn") ? cpu / 4 : 0,
                            "VpcAttributes", map("PrivateIpAddress", map("IpAddress",
                                    List.of(vSwitch.get("Net") + "" + vSwitch.merge("Hosts", 1, (a, b) -> (int) a + 1))))));
                    held.get(id).put("InstanceId", id);
                    held.put("disk:" + id, map("DiskId", "d-" + ++lastID,
                            "Size", Integer.valueOf(q.getOrDefault("SystemDisk.Size", "40"))));
                    ids.add(id);
                }
                return map("InstanceIdSets", map("InstanceIdSet", ids));
            }
            case "DescribeInstances": {
                List<Object> found = new ArrayList<>();
                held.forEach((id, thing) -> {
                    if (id.startsWith("i-") && region.equals(thing.get("RegionId"))
                            && q.getOrDefault("InstanceIds", "\"" + id + "\"").contains("\"" + id + "\"")) {
                        found.add(thing);
                    }
                });
                return map("Instances", map("Instance", found), "TotalCount", found.size());
            }
            case "DescribeDisks":
                return map("Disks",
                        map("Disk", List.of(found("disk:" + need(q, "InstanceId"), "InvalidInstanceId.NotFound"))));
            case "DeleteInstance":
                drop(need(q, "InstanceId"), "InvalidInstanceId.NotFound");
                held.remove("disk:" + q.get("InstanceId"));
                return map();
            default:
                throw new Refused(404, "InvalidAction.NotFound", "Unknown action " + action);
        }
    }

    private String hold(String prefix, Map<String, Object> thing) {
        String id = prefix + ++lastID;
        held.put(id, thing);
        return id;
    }

    private Map<String, Object> found(String id, String code) {
        Map<String, Object> thing = held.get(id);
        if (thing == null) {
            throw new Refused(404, code, "The specified " + id + " does not exist.");
        }
        return thing;
    }

    private void drop(String id, String code) {
        found(id, code);
        held.remove(id);
    }

    private static String need(Map<String, String> q, String name) {
        String value = q.get(name);
        if (value == null || value.isEmpty()) {
            throw new Refused(400, "Missing" + name, name + " is mandatory for this action.");
        }
        return value;
    }

    static Map<String, Object> map(Object... namesAndValues) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < namesAndValues.length; i += 2) {
            map.put((String) namesAndValues[i], namesAndValues[i + 1]);
        }
        return map;
    }

    private static String json(Object value) {
        boolean isMap = value instanceof Map;
        StringJoiner joiner = new StringJoiner(",", isMap ? "{" : "[", isMap ? "}" : "]");
        if (value instanceof Map<?, ?> m) {
            m.forEach((k, v) -> joiner.add(json(k) + ":" + json(v)));
        } else if (value instanceof List<?> l) {
            l.forEach(v -> joiner.add(json(v)));
        } else {
            return value instanceof String s
                    ? '"' + s.replace("\\", "\\\\").replace("\"", "\\\"") + '"' : String.valueOf(value);
        }
        return joiner.toString();
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        ex.getResponseBody().write(body);
        ex.close();
    }
}
