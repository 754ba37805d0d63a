package top.solnomex.odps;

/**
 * Holds the name of the project to create.
 */
public class CreateProjectRequest {
    // TODO: add more detail, unfinished
    private String projectName;

    public String getProjectName() {
        return projectName;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }
}
