package top.solnomex.odps;

/**
 * Holds the name of the project to release.
 */
public class ReleaseProjectRequest {
    // TODO: add more detail, unfinished
    private String projectName;

    public String getProjectName() {
        return projectName;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }
}
