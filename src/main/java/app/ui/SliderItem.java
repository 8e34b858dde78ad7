/*
 * Plain data holder pairing a slide's title with its image URL string.
 */
package app.ui;

public final class SliderItem {
	public String title;
	public String imageUrl;
}
