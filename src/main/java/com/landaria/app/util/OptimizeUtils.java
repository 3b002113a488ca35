/*
 * Defers a piece of work until the calling thread's message queue next goes idle.
 */
package com.landaria.app.util;

import android.os.Looper;
import android.os.MessageQueue;

public class OptimizeUtils {

    public static void doDelayWork(IDelayMessageWork iDelayMessageWork) {
        // Looper.myQueue() needs a Looper on the calling thread, such as the main thread. A null
        // work item is skipped only when the queue goes idle.
        Looper.myQueue().addIdleHandler(new MessageQueue.IdleHandler() {

            @Override
            public boolean queueIdle() {
                if (iDelayMessageWork != null) {
                    iDelayMessageWork.doWork();
                }
                //返回false表示执行一次就不再执行了,是一次性的
                return false;
            }
        });
    }

    public interface IDelayMessageWork {
        void doWork();
    }

}
