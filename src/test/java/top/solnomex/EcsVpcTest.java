package top.solnomex;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import top.solnomex.ecs.*;
import top.solnomex.vpc.*;

public class EcsVpcTest extends StubTest {
    private CreateInstanceRequest twoInstances(String vSwitchID) {
        CreateInstanceRequest req = new CreateInstanceRequest();
        req.setInstanceType("ecs.g6.xlarge");
        req.setImageType("debian_12_x64");
        req.setSystemDiskSize(60);
        req.setVSwitchID(vSwitchID);
        req.setAmount(2);
        return req;
    }

    private List<String> listedIDs(ECSClient ecs) {
        List<String> ids = new ArrayList<>();
        ecs.describeInstanceList(new DescribeInstanceRequest()).getRawResponse().getAsJsonObject("Instances")
                .getAsJsonArray("Instance").forEach(i -> ids.add(i.getAsJsonObject().get("InstanceId").getAsString()));
        return ids;
    }

    @Test
    public void vSwitchAndInstancesAreCreatedListedAndReleased() {
        VPCClient vpc = new VPCClient(endPoint, "cn-test", "key", "secret");
        ECSClient ecs = new ECSClient(endPoint, "cn-test", "key", "secret");
        CreateVSwitchRequest newVSwitch = new CreateVSwitchRequest();
        newVSwitch.setVpcID("vpc-1");
        newVSwitch.setZoneID("cn-test-a");
        newVSwitch.setCidrBlock("10.1.2.0/24");
        String vSwitchID = vpc.createVSwitch(newVSwitch).getVSwitchID();

        CreateInstanceResponse created = ecs.createInstance(twoInstances(vSwitchID));
        List<String> ids = created.getInstanceIDSet();
        assertEquals(2, ids.size());
        assertEquals("{ instanceIDSet='" + ids + "', diskID='d-3', instanceTypeID='ecs.g6.xlarge', "
                + "instanceIP='10.1.2.1', cpuCoreCount='4', memorySize='16384', gpuAmount='0'}", created.toString());
        assertEquals(ids, listedIDs(ecs));

        ReleaseInstanceRequest release = new ReleaseInstanceRequest();
        release.setInstanceID(ids.get(0));
        ecs.releaseInstance(release);
        assertEquals(ids.subList(1, 2), listedIDs(ecs));

        ReleaseVSwitchRequest releaseVSwitch = new ReleaseVSwitchRequest();
        releaseVSwitch.setVSwitchID(vSwitchID);
        vpc.releaseVSwitch(releaseVSwitch);
        CloudException refused = assertThrows(CloudException.class, () -> ecs.createInstance(twoInstances(vSwitchID)));
        assertEquals("InvalidVSwitchId.NotFound", refused.getCode());
    }

    @Test
    public void releasingAnUnknownInstanceFailsWithTheServiceCode() {
        ReleaseInstanceRequest release = new ReleaseInstanceRequest();
        release.setInstanceID("i-none");
        CloudException refused = assertThrows(CloudException.class,
                () -> new ECSClient(endPoint, "cn-test", "key", "secret").releaseInstance(release));
        assertEquals("InvalidInstanceId.NotFound", refused.getCode());
    }
}
