package rof.campaign.utils;

public class Logger
{
    public enum LogLevel
    {
        DEBUG,
        ERROR
    }

    /**
     * Prints one line to standard output, the level first.
     */
    public static void log(LogLevel logLevel, String message)
    {
        // Errors also go to standard output, not standard error.
        System.out.println(logLevel + " " + message);
    }

    public static void logException(Exception exception)
    {
        // The stack trace goes to standard error.
        exception.printStackTrace();
    }
}
