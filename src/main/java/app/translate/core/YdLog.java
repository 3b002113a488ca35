package app.translate.core;

import android.util.Log;

import java.util.HashMap;
import java.util.Map;
import java.util.logging.Handler;
import java.util.logging.Level;
import java.util.logging.LogManager;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

/**
 * The logging class.
 */
public class YdLog {
    /**
     * All output goes through this logger; records below FINE are dropped before the handler sees
     * them.
     */
    private static final Logger logger = Logger.getLogger("com.youdao");
    private static final YdLog.LogHandler handler = new YdLog.LogHandler();//自定义的handler

    static {
        LogManager.getLogManager().addLogger(logger);
        logger.addHandler(handler);
        // FINE lets debug() records pass, because those are logged at CONFIG, which is above FINE.
        logger.setLevel(Level.FINE);
    }

    /**
     * Logs a message with the level of debug.
     * @param msg the message to log.
     */
    public static void debug(String msg) {
        debug(msg, (Throwable)null);
    }

    /**
     * Logs a message with the level of warning.
     * @param msg the message to log.
     */
    public static void warning(String msg) {
        warning(msg, (Throwable)null);
    }

    /**
     * Logs a message with the level of error.
     * @param msg the message to log.
     */
    public static void error(String msg) {
        error(msg, (Throwable)null);
    }

    /**
     * Logs a message with the level of debug and a Throwable.
     * @param msg the message to log.
     * @param throwable the Throwable.
     */
    public static void debug(String msg, Throwable throwable) {
        // This logs at CONFIG, not FINE, so the handler maps it to Android priority 3, which is
        // DEBUG.
        logger.log(Level.CONFIG, msg, throwable);
    }

    /**
     * Logs a message with the level of warning and a Throwable.
     * @param msg the message to log.
     * @param throwable the Throwable.
     */
    public static void warning(String msg, Throwable throwable) {
        logger.log(Level.WARNING, msg, throwable);
    }

    /**
     * Logs a message with the level of error and a Throwable.
     * @param msg the message to log.
     * @param throwable the Throwable.
     */
    public static void error(String msg, Throwable throwable) {
        logger.log(Level.SEVERE, msg, throwable);
    }

    static final class LogHandler extends Handler {
        /**
         * The values are android.util.Log priorities: 2 VERBOSE, 3 DEBUG, 4 INFO, 5 WARN, 6 ERROR.
         */
        private static final Map<Level, Integer> LEVEL_PRIORITIES = new HashMap<>(7);
        //初始化优先级
        static {
            LEVEL_PRIORITIES.put(Level.FINEST, Integer.valueOf(Log.VERBOSE));
            LEVEL_PRIORITIES.put(Level.FINER, Integer.valueOf(Log.VERBOSE));
            LEVEL_PRIORITIES.put(Level.FINE, Integer.valueOf(Log.VERBOSE));
            LEVEL_PRIORITIES.put(Level.CONFIG, Integer.valueOf(Log.DEBUG));
            LEVEL_PRIORITIES.put(Level.INFO, Integer.valueOf(Log.INFO));
            LEVEL_PRIORITIES.put(Level.WARNING, Integer.valueOf(Log.WARN));
            LEVEL_PRIORITIES.put(Level.SEVERE, Integer.valueOf(Log.ERROR));
        }

        private LogHandler() {
        }

        @Override
        public void publish(LogRecord record) {
            if(this.isLoggable(record)) {
                // A level missing from the map, such as a custom one, falls back to 2, which is
                // VERBOSE.
                int logPriority = Log.VERBOSE;
                if(LEVEL_PRIORITIES.containsKey(record.getLevel())) {
                    logPriority = LEVEL_PRIORITIES.get(record.getLevel()).intValue();
                }

                // The raw message is used, so format parameters are not substituted, and a null
                // message prints as "null".
                String message = record.getMessage() + "\n";
                Throwable throwable = record.getThrown();
                if(throwable != null) {
                    message = message + Log.getStackTraceString(throwable);
                }

                // Every record goes out under one fixed tag, whatever logger name it came from.
                Log.println(logPriority, "YouDao", message);
            }
        }

        /**
         * There is nothing to close or flush, because Log.println writes each record at once.
         */
        @Override
        public void close() {
        }

        @Override
        public void flush() {
        }
    }
}
