// Stand-in for the work library's AbstractFuture: value is null until done, then the result, a Failure or a Cancellation.
package futures;

public abstract class BaseFuture {
    public static final Object NULL = new Object();

    public volatile Object value;

    public static final class Cancellation {
    }

    public static final class Failure {
        public final Throwable exception;

        public Failure(Throwable exception) {
            this.exception = exception;
        }
    }

    protected synchronized boolean complete(Object result) {
        if (this.value != null) {
            return false;
        }
        this.value = result;
        return true;
    }
}
