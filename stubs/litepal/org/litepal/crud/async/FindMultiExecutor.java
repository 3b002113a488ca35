// Stand-in for LitePal (org.litepal) crud.async.FindMultiExecutor: runs a find on a background thread and hands the
// rows to the listener on the main thread.
package org.litepal.crud.async;

import android.os.Handler;
import android.os.Looper;

import org.litepal.crud.callback.FindMultiCallback;

import java.util.List;
import java.util.concurrent.Callable;

public class FindMultiExecutor<T> {
    private final Callable<List<T>> query;

    public FindMultiExecutor(Callable<List<T>> query) {
        this.query = query;
    }

    public void listen(final FindMultiCallback<T> callback) {
        final Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            try {
                final List<T> rows = query.call();
                main.post(() -> callback.onFinish(rows));
            } catch (Exception e) {
                main.post(() -> {
                    throw new RuntimeException(e);
                });
            }
        }).start();
    }
}
