// Stand-in for a play services / image loading library type: only the members this app's code calls.
package appset;

import api.BaseClient;

public class AppSetClient extends BaseClient {
}
