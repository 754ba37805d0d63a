package top.solnomex.vpc;

/**
 * Holds the VPC, zone and CIDR block of the vSwitch to create.
 */
public class CreateVSwitchRequest {
    // TODO: add more detail
    private String vpcID;
    private String zoneID;
    private String cidrBlock;

    public String getVpcID() {
        return vpcID;
    }

    public void setVpcID(String vpcID) {
        this.vpcID = vpcID;
    }

    public String getZoneID() {
        return zoneID;
    }

    public void setZoneID(String zoneID) {
        this.zoneID = zoneID;
    }

    public String getCidrBlock() {
        return cidrBlock;
    }

    public void setCidrBlock(String cidrBlock) {
        this.cidrBlock = cidrBlock;
    }
}
