// Stand-in for the tasks library's Task: a result or an exception, and what runs once it is done.
package tasks;

import java.util.ArrayList;
import java.util.List;

public class Task<T> {
    private boolean complete;
    private T result;
    private Exception exception;
    private final List<Runnable> waiting = new ArrayList<>();

    public synchronized boolean isComplete() {
        return this.complete;
    }

    public synchronized boolean isSuccessful() {
        return this.complete && this.exception == null;
    }

    /**
     * Gives null while incomplete and throws IllegalStateException on failure. The Play services
     * Task throws IllegalStateException while incomplete and RuntimeExecutionException on failure.
     */
    public synchronized T getResult() {
        if (this.exception != null) {
            throw new IllegalStateException(this.exception);
        }
        return this.result;
    }

    public synchronized Exception getException() {
        return this.exception;
    }

    void finish(T value, Exception e) {
        List<Runnable> run;
        synchronized (this) {
            if (this.complete) {
                throw new IllegalStateException("Task is already complete");
            }
            this.complete = true;
            this.result = value;
            this.exception = e;
            run = new ArrayList<>(this.waiting);
            this.waiting.clear();
        }
        for (Runnable r : run) {
            r.run();
        }
    }

    /**
     * Runs r on the thread that completes the task or adds r, while Play services runs callbacks
     * given no executor on the main thread.
     */
    private void whenDone(Runnable r) {
        synchronized (this) {
            if (!this.complete) {
                this.waiting.add(r);
                return;
            }
        }
        r.run();
    }

    public Task<T> addOnCompleteListener(OnCompleteListener<T> listener) {
        whenDone(() -> listener.onComplete(this));
        return this;
    }

    public <R> Task<R> continueWith(Continuation<T, R> continuation) {
        TaskCompletionSource<R> next = new TaskCompletionSource<>();
        whenDone(() -> {
            try {
                next.setResult(continuation.then(this));
            } catch (RuntimeException e) {
                next.setException(e);
            }
        });
        return next.getTask();
    }

    public <R> Task<R> onSuccessTask(SuccessContinuation<T, R> continuation) {
        TaskCompletionSource<R> next = new TaskCompletionSource<>();
        whenDone(() -> {
            if (!isSuccessful()) {
                next.setException(getException());
                return;
            }
            try {
                continuation.onSuccess(getResult()).addOnCompleteListener(t -> {
                    if (t.isSuccessful()) {
                        next.setResult(t.getResult());
                    } else {
                        next.setException(t.getException());
                    }
                });
            } catch (RuntimeException e) {
                next.setException(e);
            }
        });
        return next.getTask();
    }
}
