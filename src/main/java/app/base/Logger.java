/*
 * Static logging front end that tags each message with the calling code's class, method and line,
 * then passes it to a pluggable LogPrinter. Each level has its own enable flag. A call does
 * nothing when its flag is off or no printer is set. Every public log method calls
 * formatLocation(callerElement()) directly, and the fixed stack index in callerElement relies on
 * that.
 */
package app.base;

import android.text.TextUtils;

import app.config.AppConfig;

public class Logger {
    // TAG前缀
    public static String tagPrefix = "";
    /**
     * Receives all output. It stays null until some code assigns it, and while it is null every
     * log call drops its message.
     */
    public static LogPrinter printer;
    /**
     * All five level flags start from AppConfig.DEBUG_MODE, and each can be reassigned on its own
     * at run time.
     */
    public static boolean debugEnabled = AppConfig.DEBUG_MODE;
    public static boolean errorEnabled = AppConfig.DEBUG_MODE;
    public static boolean infoEnabled = AppConfig.DEBUG_MODE;
    public static boolean verboseEnabled = AppConfig.DEBUG_MODE;
    public static boolean warnEnabled = AppConfig.DEBUG_MODE;

    /**
     * tagInfo is always the string built by formatLocation.
     */
    public interface LogPrinter {
        void printDebug(String tagInfo, String msg);

        void printDebugWithThrowable(String tagInfo, String msg, Throwable throwable);

        void printError(String tagInfo, String msg);

        void printErrorWithThrowable(String tagInfo, String msg, Throwable throwable);

        void printVerbose(String tagInfo, String msg);

        void printVerboseWithThrowable(String tagInfo, String msg, Throwable throwable);

        void printInfo(String tagInfo, String msg);

        void printInfoWithThrowable(String tagInfo, String msg, Throwable throwable);

        void printWarn(String tagInfo, String msg);

        void printWarnWithThrowable(String tagInfo, String msg, Throwable throwable);

        void printWarnThrowable(String tagInfo, Throwable throwable);
    }

    public static String formatLocation(StackTraceElement targetElement) {
        String fullClassName = targetElement.getClassName();
        String className = fullClassName.substring(fullClassName
                .lastIndexOf(".") + 1);
        String lineNumber = String.format("%s.%s(L:%d)", className,
                targetElement.getMethodName(), targetElement.getLineNumber());
        if (!TextUtils.isEmpty(tagPrefix)) {
            lineNumber = tagPrefix + ":" + lineNumber;
        }
        return lineNumber;
    }

    /**
     * Both the flag and the printer are checked before the stack is walked, so a disabled level
     * never builds a stack trace.
     */
    public static void error(String msg) {
        if (!errorEnabled)
            return;
        if (printer != null) {
            printer.printError(formatLocation(callerElement()), msg);
        }
    }

    public static void error(String msg, Throwable throwable) {
        if (!errorEnabled)
            return;
        if (printer != null) {
            printer.printErrorWithThrowable(formatLocation(callerElement()),
                    msg, throwable);
        }
    }

    public static void info(String msg) {
        if (!infoEnabled)
            return;
        if (printer != null) {
            printer.printInfo(formatLocation(callerElement()), msg);
        }
    }

    public static void info(String msg, Throwable throwable) {
        if (!infoEnabled)
            return;
        if (printer != null) {
            printer.printInfoWithThrowable(formatLocation(callerElement()),
                    msg, throwable);
        }
    }

    public static void verbose(String msg) {
        if (!verboseEnabled)
            return;
        if (printer != null) {
            printer.printVerbose(formatLocation(callerElement()), msg);
        }
    }

    public static void verbose(String msg, Throwable throwable) {
        if (!verboseEnabled)
            return;
        if (printer != null) {
            printer.printVerboseWithThrowable(formatLocation(callerElement()),
                    msg, throwable);
        }
    }

    public static void warn(String msg) {
        if (!warnEnabled)
            return;
        if (printer != null) {
            printer.printWarn(formatLocation(callerElement()), msg);
        }
    }

    public static void warn(String msg, Throwable throwable) {
        if (!warnEnabled)
            return;
        if (printer != null) {
            printer.printWarnWithThrowable(formatLocation(callerElement()),
                    msg, throwable);
        }
    }

    public static void debug(String msg) {
        if (!debugEnabled)
            return;
        if (printer != null) {
            printer.printDebug(formatLocation(callerElement()), msg);
        }
    }

    public static void debug(String msg, Throwable throwable) {
        if (!debugEnabled)
            return;
        if (printer != null) {
            printer.printDebugWithThrowable(formatLocation(callerElement()),
                    msg, throwable);
        }
    }

    public static void warn(Throwable throwable) {
        if (!warnEnabled)
            return;
        if (printer != null) {
            printer.printWarnThrowable(formatLocation(callerElement()),
                    throwable);
        }
    }

    /**
     * Index 4 skips the frames of the stack walk itself, this method, and the log method that
     * called it, which leaves that log method's caller. Calling this from anywhere else, or adding
     * a wrapper layer, reports the wrong frame.
     */
    public static StackTraceElement callerElement() {
        return Thread.currentThread().getStackTrace()[4];
    }
}
