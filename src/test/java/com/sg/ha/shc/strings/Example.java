/*
 * Runs the cipher, the two string codecs and the three BitmapCache getters once each on values
 * from system properties, printing each result so they can be tried by hand.
 */
package com.sg.ha.shc.strings;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.NinePatchDrawable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**示例: mvn -q test -Dtest=Example -Dkey=12345678 -Dtext=hello -Dindex=11*/
@RunWith(RobolectricTestRunner.class)
public class Example {
	@Test
	public void run() throws Exception {
		String key = System.getProperty("key", "12345678");
		String text = System.getProperty("text", "hello");
		// A non-numeric index makes parseInt throw before anything runs.
		int index = Integer.parseInt(System.getProperty("index", "11"));
		Context context = RuntimeEnvironment.getApplication();
		String hex = DesCrypto.encrypt(key, text);
		System.out.println("encrypt: " + hex);
		System.out.println("decrypt: " + DesCrypto.decrypt(key, hex));
		System.out.println("encode: " + PercentEncoder.encode(text));
		// The quotes show an empty result; the default "hello" does not have the 's'…'e' frame, so
		// it decodes to "".
		System.out.println("decodeString: \"" + StringDecoder.decodeString(text) + "\"");
		Bitmap bmp = BitmapCache.getBitmap(context, index);
		System.out.println("bitmap " + index + ": " + bmp.getWidth() + "x" + bmp.getHeight());
		Drawable d = BitmapCache.getDrawable(context, index);
		System.out.println("drawable: " + d.getIntrinsicWidth() + "x" + d.getIntrinsicHeight());
		NinePatchDrawable np = BitmapCache.getNinePatchDrawable(context, index);
		Rect padding = new Rect();
		// Non-nine-patch indexes give null, so the padding is read only when a drawable exists.
		if (np != null)
			np.getPadding(padding);
		System.out.println("nine-patch: " + (np == null ? "null" : "padding " + padding));
		NullSink.consume(np);
	}
}
