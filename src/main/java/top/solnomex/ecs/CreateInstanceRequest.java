/*
 * Carries the settings for one RunInstances call: ECSClient.createInstance reads each getter and
 * sends its value under a service parameter name, so each field becomes one name-value pair of
 * that request. The toString form is for logging and prints a mask in place of the password.
 */
package top.solnomex.ecs;

public class CreateInstanceRequest {
    private String instanceName;
    private String instanceType;
    /**
     * Sent under the ImageId parameter.
     */
    private String imageType;
    /**
     * Sent under the SystemDisk.Size parameter.
     */
    private Integer systemDiskSize;
    private String password;
    private String securityGroupID;
    private String VSwitchID;
    /**
     * Sent as Amount; when it is above one, createInstance still reads details for only the first
     * new instance.
     */
    private Integer amount;
    
    public String getInstanceName() {
        return instanceName;
    }

    public void setInstanceName(String instanceName) {
        this.instanceName = instanceName;
    }

    public String getInstanceType() {
        return instanceType;
    }

    public void setInstanceType(String instanceType) {
        this.instanceType = instanceType;
    }

    public String getImageType() {
        return imageType;
    }

    public void setImageType(String imageType) {
        this.imageType = imageType;
    }

    public Integer getSystemDiskSize() {
        return systemDiskSize;
    }

    public void setSystemDiskSize(Integer systemDiskSize) {
        this.systemDiskSize = systemDiskSize;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getSecurityGroupID() {
        return securityGroupID;
    }

    public void setSecurityGroupID(String securityGroupID) {
        this.securityGroupID = securityGroupID;
    }

    public String getVSwitchID() {
        return VSwitchID;
    }

    public void setVSwitchID(String VSwitchID) {
        this.VSwitchID = VSwitchID;
    }

    public Integer getAmount() {
        return amount;
    }

    public void setAmount(Integer amount) {
        this.amount = amount;
    }

    @Override
    public String toString() {
        // Each value is wrapped in single quotes, so a null field shows as 'null'; the password
        // shows as '***' when set and 'null' when not, e.g. password "abc" prints password='***'.
        return "{ instanceName='" + getInstanceName() + "'" +
                    ", instanceType='" + getInstanceType() + "'" + 
                    ", imageType='" + getImageType() + "'" +
                    ", systemDiskSize='" + getSystemDiskSize() + "'" + 
                    ", password='" + (getPassword() == null ? null : "***") + "'" +
                    ", securityGroupID='" + getSecurityGroupID() + "'" + 
                    ", VSwitchID='" + getVSwitchID() + "'" +
                    ", amount='" + getAmount() + "'" + "}";
    }
}
