/*
 * Result of ECSClient.createInstance, which fills it from three service calls: instanceIDSet from
 * RunInstances, the type, CPU, memory, GPU and IP fields from DescribeInstances, and diskID from
 * DescribeDisks. Every field other than instanceIDSet describes only the first ID in the list.
 */
package top.solnomex.ecs;

import java.util.List;

public class CreateInstanceResponse {
    /**
     * Holds each ID RunInstances returned, in the order of its answer; index 0 is the instance the
     * other fields refer to.
     */
    private List<String> instanceIDSet;
    /**
     * ID of the first instance's system disk.
     */
    private String diskID;
    private String instanceTypeID;
    /**
     * First private IP address listed under the first instance's VpcAttributes.
     */
    private String instanceIP;
    private Integer cpuCoreCount;
    private Integer memorySize;
    private Integer gpuAmount;
    
    public List<String> getInstanceIDSet() {
        return instanceIDSet;
    }

    public void setInstanceIDSet(List<String> instanceIDSet) {
        this.instanceIDSet = instanceIDSet;
    }
    
    public String getDiskID() {
        return diskID;
    }

    public void setDiskID(String diskID) {
        this.diskID = diskID;
    }

    public String getInstanceTypeID() {
        return instanceTypeID;
    }

    public void setInstanceTypeID(String instanceTypeID) {
        this.instanceTypeID = instanceTypeID;
    }

    public String getInstanceIP() {
        return instanceIP;
    }

    public void setInstanceIP(String instanceIP) {
        this.instanceIP = instanceIP;
    }

    public Integer getCpuCoreCount() {
        return cpuCoreCount;
    }

    public void setCpuCoreCount(Integer cpuCoreCount) {
        this.cpuCoreCount = cpuCoreCount;
    }

    public Integer getMemorySize() {
        return memorySize;
    }

    public void setMemorySize(Integer memorySize) {
        this.memorySize = memorySize;
    }

    public Integer getGpuAmount() {
        return gpuAmount;
    }

    public void setGpuAmount(Integer gpuAmount) {
        this.gpuAmount = gpuAmount;
    }

    @Override
    public String toString() {
        // The list prints through List.toString, e.g. two IDs a and b give instanceIDSet='[a, b]'.
        return  "{ instanceIDSet='" + getInstanceIDSet() + "'" +
                ", diskID='" + getDiskID() + "'" +
                ", instanceTypeID='" + getInstanceTypeID() + "'" +
                ", instanceIP='" + getInstanceIP() + "'" +
                ", cpuCoreCount='" + getCpuCoreCount() + "'" +
                ", memorySize='" + getMemorySize() + "'" +
                ", gpuAmount='" + getGpuAmount() + "'" +
                "}";
    }
}
