/*
 * Wraps instance calls to the ECS RPC service behind request and response objects. Each client
 * builds one RpcSender from its endpoint, region and key pair plus a fixed API version, and every
 * method goes through that sender. createInstance chains three calls, launching instances and then
 * looking up details of the first one, while the other two methods store the service's JSON answer
 * unparsed.
 */
package top.solnomex.ecs;

import java.util.ArrayList;
import java.util.List;
import top.solnomex.RpcSender;

public class ECSClient {
    private String endPoint;
    private String rigionID;
    private String accessKeyID;
    private String accessKeySecret; 
    private final RpcSender rpc;
    
    // TODO: add constructor with default args. Same for other classes.
    public ECSClient(
        String endPoint,
        String rigionID,
        String accessKeyID,
        String accessKeySecret) {

        this.endPoint = endPoint;
        this.rigionID = rigionID;
        this.accessKeyID = accessKeyID;
        this.accessKeySecret = accessKeySecret;
        this.rpc = new RpcSender(endPoint, rigionID, accessKeyID, accessKeySecret, "2014-05-26");
    }

    public CreateInstanceResponse createInstance(CreateInstanceRequest req) {
        var run = rpc.send("RunInstances", "InstanceName", req.getInstanceName(),
                "InstanceType", req.getInstanceType(), "ImageId", req.getImageType(),
                "SystemDisk.Size", req.getSystemDiskSize(), "Password", req.getPassword(),
                "SecurityGroupId", req.getSecurityGroupID(), "VSwitchId", req.getVSwitchID(),
                "Amount", req.getAmount());
        List<String> ids = new ArrayList<>();
        // Copies each ID from InstanceIdSets.InstanceIdSet in answer order; if RunInstances
        // returns no IDs the list stays empty and ids.get(0) below throws
        // IndexOutOfBoundsException.
        run.getAsJsonObject("InstanceIdSets").getAsJsonArray("InstanceIdSet").forEach(id -> ids.add(id.getAsString()));
        CreateInstanceResponse resp = new CreateInstanceResponse();
        resp.setInstanceIDSet(ids);
        // InstanceIds takes a JSON array inside a string, so an ID i-1 is sent as ["i-1"]; only
        // element 0 of the Instance array is read.
        var first = rpc.send("DescribeInstances", "InstanceIds", "[\"" + ids.get(0) + "\"]")
                .getAsJsonObject("Instances").getAsJsonArray("Instance").get(0).getAsJsonObject();
        resp.setInstanceTypeID(first.get("InstanceType").getAsString());
        resp.setCpuCoreCount(first.get("Cpu").getAsInt());
        resp.setMemorySize(first.get("Memory").getAsInt());
        resp.setGpuAmount(first.get("GPUAmount").getAsInt());
        // Takes only the first private IP; any further addresses go unreported.
        resp.setInstanceIP(first.getAsJsonObject("VpcAttributes").getAsJsonObject("PrivateIpAddress")
                .getAsJsonArray("IpAddress").get(0).getAsString());
        // DiskType system limits the lookup to the first instance's system disk, and the first
        // Disk entry's DiskId is stored.
        resp.setDiskID(rpc.send("DescribeDisks", "InstanceId", ids.get(0), "DiskType", "system")
                .getAsJsonObject("Disks").getAsJsonArray("Disk").get(0).getAsJsonObject().get("DiskId").getAsString());
        return resp;
    }

    public DescribeInstanceResponse describeInstanceList(DescribeInstanceRequest req) {
        DescribeInstanceResponse resp = new DescribeInstanceResponse();
        // Sends DescribeInstances with no filter parameters and stores the answer as it comes.
        resp.setRawResponse(rpc.send("DescribeInstances"));
        return resp;
    }

    public ReleaseInstanceResponse releaseInstance(ReleaseInstanceRequest req) {
        ReleaseInstanceResponse resp = new ReleaseInstanceResponse();
        resp.setRawResponse(rpc.send("DeleteInstance", "InstanceId", req.getInstanceID()));
        return resp;
    }
}
