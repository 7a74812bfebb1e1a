// Stand-in for remote config's exception when a rollouts state cannot be published.
package remoteconfig;

public class PublishException extends Exception {
    public PublishException(String message, Throwable cause) {
        super(message, cause);
    }
}
