/*
 * Maps a bolts Task to a result and may throw any Exception.
 */
package app.util;

import bolts.Task;

public interface Continuation2<TTaskResult, TContinuationResult> {
    TContinuationResult then(Task<TTaskResult> task) throws Exception;
}
