// Stand-in for the image loading library's type: only the members this app's code calls.
package wrappers;

import gif.GifState;

public class GifImage {
    public GifState state;
}
