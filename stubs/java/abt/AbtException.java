// Stand-in for the A/B testing exception.
package abt;

public class AbtException extends Exception {
    public AbtException(String message) {
        super(message);
    }
}
