// Stand-in for an ads SDK helper type: only the members this app's code calls.
package executors;

import java.util.concurrent.ExecutorService;

public class ExecutorHolder {
    public ExecutorHolder(int kind, ExecutorService executor) {
    }
}
