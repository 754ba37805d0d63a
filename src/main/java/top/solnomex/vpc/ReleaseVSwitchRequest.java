package top.solnomex.vpc;

/**
 * Holds the ID of the vSwitch to release.
 */
public class ReleaseVSwitchRequest {
    // TODO: add more detail
    private String VSwitchID;

    public String getVSwitchID() {
        return VSwitchID;
    }

    public void setVSwitchID(String VSwitchID) {
        this.VSwitchID = VSwitchID;
    }
}
