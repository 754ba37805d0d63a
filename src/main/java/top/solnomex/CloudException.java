package top.solnomex;

/**
 * A refused or failed call, with the service's error code and message.
 */
public class CloudException extends RuntimeException {
    private final String code;

    public CloudException(String code, String message, Throwable cause) {
        super(code + ": " + message, cause);
        this.code = code;
    }

    public String getCode() {
        return code;
    }
}
