/*
 * Looks up the slider's image and title views once, in the constructor, and keeps them with the
 * item view; the layout must contain both ids, or the fields hold null.
 */
package app.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.belsavia.optimaltilt.R;

public final class ImageSliderViewHolder extends d7.o_2 {
	public final ImageView imageView;
	public final TextView titleView;
	public final View itemView;

	public ImageSliderViewHolder(View itemView) {
		super(itemView);
		imageView = (ImageView) itemView.findViewById(R.id.iv_auto_image_slider);
		titleView = (TextView) itemView.findViewById(R.id.tv_auto_image_slider);
		this.itemView = itemView;
	}
}
