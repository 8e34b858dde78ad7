// Stand-in for a play services / image loading library type: only the members this app's code calls.
package measurement;

public class LogSinks {
    public LogChannel verbose;
    public LogChannel debug;
    public LogChannel info;
    public LogChannel warn;
    public LogChannel warnService;
    public LogChannel warnInternal;
    public LogChannel error;
    public LogChannel errorService;
    public LogChannel errorInternal;
}
