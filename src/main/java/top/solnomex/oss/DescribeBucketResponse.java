package top.solnomex.oss;

import java.util.Date;

/**
 * Holds the bucket's location and creation date.
 */
public class DescribeBucketResponse {
    // TODO: add more detail
    private String location;
    private Date creationDate;

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public Date getCreationDate() {
        return creationDate;
    }

    public void setCreationDate(Date creationDate) {
        this.creationDate = creationDate;
    }
}
