package top.solnomex.vpc;

/**
 * Holds the ID of the new vSwitch.
 */
public class CreateVSwitchResponse {
    // TODO: add more detail
    private String VSwitchID;

    public String getVSwitchID() {
        return VSwitchID;
    }

    public void setVSwitchID(String VSwitchID) {
        this.VSwitchID = VSwitchID;
    }
}
