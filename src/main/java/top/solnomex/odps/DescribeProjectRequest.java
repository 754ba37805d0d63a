package top.solnomex.odps;

/**
 * Holds the name of the project to describe.
 */
public class DescribeProjectRequest {
    // TODO: add more detail, unfinished
    private String projectName;

    public String getProjectName() {
        return projectName;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }
}
