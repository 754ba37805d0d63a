/*
 * Carries the settings RDSClient.createIntance sends to CreateDBInstance, one service parameter
 * per field.
 */
package top.solnomex.rds;

/**
 * Holds the engine, its version, the instance class, storage size in GB and security IP list.
 */
public class CreateInstanceRequest {
    // TODO: add more detail, unfinished
    private String engine;
    /**
     * Sent as EngineVersion alongside Engine.
     */
    private String engineVersion;
    /**
     * Sent as DBInstanceClass.
     */
    private String instanceClass;
    /**
     * Sent as DBInstanceStorage.
     */
    private Integer storageSize;
    /**
     * Sent as SecurityIPList; it is a single string, passed through without splitting or checking.
     */
    private String securityIPList;

    public String getEngine() {
        return engine;
    }

    public void setEngine(String engine) {
        this.engine = engine;
    }

    public String getEngineVersion() {
        return engineVersion;
    }

    public void setEngineVersion(String engineVersion) {
        this.engineVersion = engineVersion;
    }

    public String getInstanceClass() {
        return instanceClass;
    }

    public void setInstanceClass(String instanceClass) {
        this.instanceClass = instanceClass;
    }

    public Integer getStorageSize() {
        return storageSize;
    }

    public void setStorageSize(Integer storageSize) {
        this.storageSize = storageSize;
    }

    public String getSecurityIPList() {
        return securityIPList;
    }

    public void setSecurityIPList(String securityIPList) {
        this.securityIPList = securityIPList;
    }
}
