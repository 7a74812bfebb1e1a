// Stand-in for the work library's SettableFuture.
package futures;

public final class ResultFuture extends BaseFuture {
    public boolean set(Object result) {
        return complete(result == null ? NULL : result);
    }

    /**
     * A null exception is stored here, while the work library's future rejects null.
     */
    public boolean setException(Throwable exception) {
        return complete(new Failure(exception));
    }
}
