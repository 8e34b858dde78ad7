/*
 * One class implements many callback, factory and listener interfaces, and the int type fixed at
 * construction picks what create and buildLoader return. The other methods do not depend on type.
 * decode copies a GIF's raw bytes into a BytesResource, and open and close manage file input
 * streams. getSummary shows a list preference's value or a "not set" string, and onLoadError
 * rethrows. The remaining callbacks do nothing or return false.
 */
package graphics;

import android.content.res.AssetFileDescriptor;
import android.graphics.Bitmap;
import android.graphics.Path;
import android.net.Uri;
import android.text.TextUtils;

import androidx.preference.ListPreference;
import androidx.preference.Preference;

import buffers.ByteBufferUtil;

import com.belsavia.optimaltilt.R;
import com.google.android.gms.internal.ads.c2_2;

import files.FileOpener;

import gif.FrameDecoder;

import loaders.DelegatingLoader;
import loaders.ModelLoader;
import loaders.ModelLoaderFactory;
import loaders.MultiModelLoaderFactory;
import loaders.ResourceListener;
import loaders.UnitLoader;
import loaders.UriLoader;
import loaders.UrlModel;

import menu.MenuBuilder;
import menu.MenuCallback;

import options.Options;

import pools.ObjectFactory;

import prefs.SummaryProvider;

import requests.ErrorHandler;
import requests.RequestTracker;

import resources.Resource;

import targets.BitmapTarget;

import transcode.BytesResource;
import transcode.ResourceTranscoder;

import transitions.Transition;

import urlloaders.StreamUrlLoader;

import widget.WidgetHost;

import wrappers.GifImage;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.ArrayDeque;
import java.util.concurrent.ConcurrentHashMap;

public class DataFactory implements MenuCallback, ObjectFactory, FileOpener, ModelLoaderFactory, ResourceListener, ResourceTranscoder, BitmapTarget, SummaryProvider, ErrorHandler {
	public static DataFactory INSTANCE;
	public final int type;

	/**
	 * Returns a new path holding one straight segment from (x, y) to (x2, y2).
	 */
	public static Path createLinePath(float x,float y,float x2,float y2){
		Path path = new Path();
		path.moveTo(x, y);
		path.lineTo(x2, y2);
		return path;
	}

	@Override
	public Resource decode(Resource source, Options options) {
		// Assumes the source holds a GifImage whose frame loader's decoder is a FrameDecoder, and
		// reads its raw data through a read-only view.
		ByteBuffer buffer = ((FrameDecoder) ((GifImage) source.get()).state.frameLoader.decoder).rawData.asReadOnlyBuffer();
		int marker = ByteBufferUtil.initMarker;
		c2_2 slice;
		if (!buffer.isReadOnly() && buffer.hasArray()) {
			slice = new c2_2(buffer.array(), buffer.arrayOffset(), buffer.limit());
		} else {
			slice = null;
		}
		byte[] bytes;
		if (slice != null && slice.b == 0 && slice.c == slice.a.length) {
			bytes = buffer.array();
		} else {
			// Copy the bytes out of a fresh read-only view
			ByteBuffer copySource = buffer.asReadOnlyBuffer();
			// The array is sized to the buffer's limit and the position is reset to 0, so every
			// byte from 0 to the limit is copied whatever the view's position was. Calling
			// position through Buffer binds to the Buffer method, which exists on runtimes where
			// ByteBuffer lacks its covariant override.
			bytes = new byte[copySource.limit()];
			((Buffer) copySource).position(0);
			copySource.get(bytes);
		}
		return new BytesResource(bytes);
	}

	@Override
	public void onResourceReady (Bitmap bitmap, Transition transition) {
	}

	@Override
	public void onLoadStarted(MenuBuilder menuBuilder,boolean asHeader) {
		
	}

	@Override
	public void onResourceReleased(Object data) {
		
	}

	@Override
	public Object open(File data) throws FileNotFoundException {
		// Opens a new stream on each call; a missing or unreadable file raises
		// FileNotFoundException.
		return new FileInputStream(data);
	}

	@Override
	public Class getDataClass() {
		// Matches the InputStream that open returns and close expects.
		return InputStream.class;
	}

	@Override
	public void close(Object data) throws IOException {
		((InputStream) data).close();
	}

	@Override
	public void onLoadError(Throwable throwable) {
		// Any load error is rethrown as an unchecked RuntimeException rather than handled here.
		throw new RuntimeException("Request threw uncaught throwable", throwable);
	}

	@Override
	public boolean canHandle(MenuBuilder item) {
		// Reports that no menu item is handled.
		return false;
	}

	@Override
	public CharSequence getSummary(Preference preference) {
        // Returns the ListPreference's z() value when it is non-empty. For a null or empty value
        // it returns R.string.not_set, looked up through r.
        return TextUtils.isEmpty(((ListPreference) preference).z()) ? ((ListPreference) preference).r.getString(R.string.not_set) : ((ListPreference) preference).z();
    }

	// The type given at construction selects which loader is built
	@Override
	public ModelLoader buildLoader(MultiModelLoaderFactory multiModelLoaderFactory) {
		// Types 16, 17, 19 and 20 each pick a loader. Any other value, such as 18 or 0, falls
		// through to a StreamUrlLoader built on a UrlModel-to-InputStream loader. Types 19 and 20
		// differ only in whether the wrapped Uri loader yields AssetFileDescriptor or InputStream.
		switch (this.type) {
			case 16 :
				return new DelegatingLoader(0, new WidgetHost(7, this));
			case 17 :
				return new UnitLoader(0);
			case 19 :
				return new UriLoader(multiModelLoaderFactory.build(Uri.class, AssetFileDescriptor.class), 0);
			case 20 :
				return new UriLoader(multiModelLoaderFactory.build(Uri.class, InputStream.class), 0);
			default :
				return new StreamUrlLoader(multiModelLoaderFactory.build(UrlModel.class, InputStream.class));
		}
	}

	@Override
	public void onFinished() {}

	@Override
	public Object create() {
		// Every call returns a new object. Type 0 gives a ConcurrentHashMap, 1 a RequestTracker,
		// and anything else an ArrayDeque. Because the same field drives buildLoader, an instance
		// of type 16 returns an ArrayDeque here.
		switch (this.type) {
			case 0 :
				return new ConcurrentHashMap<>();
			case 1 :
				return new RequestTracker();
			default :
				return new ArrayDeque<>();
		}
	}

	public DataFactory(int type) {
		this.type = type;
	}

	/**
	 * The second argument is discarded, so this behaves exactly like the one-argument constructor.
	 */
	public DataFactory(int type, int ignored) {
		this.type = type;
	}
}
