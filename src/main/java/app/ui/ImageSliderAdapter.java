/*
 * Adapter whose count from c() is the size of its items list, which starts empty.
 */
package app.ui;

import java.util.ArrayList;
import java.util.List;

public final class ImageSliderAdapter extends d7.p_2 {
	public List items = new ArrayList<>();

	@Override
	public final int c() { return items.size(); }
}
