// Stand-in for a play services / image loading library type: only the members this app's code calls.
package source;

import cache.Cache;
import parts.Part;

public class ComposedSource {
    public ComposedSource(Part primary, Part secondary, Part tertiary, Part quaternary, SourceSpec spec, Cache cache) {
    }
}
