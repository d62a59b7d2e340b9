/*
 * Checks under Robolectric that BitmapCache builds images by index, returns the same Bitmap or
 * Drawable object on repeat calls, scales drawables to a target density and gives a
 * NinePatchDrawable only for nine-patch images.
 */
package com.sg.ha.shc.strings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**图片缓存测试: 占位图 i 的大小是 (16+2i) x (12+i), 11 和 16 是 NinePatch*/
@RunWith(RobolectricTestRunner.class)
public class BitmapCacheTest {
	private final Context context = RuntimeEnvironment.getApplication();

	@Test
	public void getBitmapReadsImageAndCaches() {
		Bitmap bmp = BitmapCache.getBitmap(context, 16);
		// Index 16 gives 16+2*16 = 48 wide and 12+16 = 28 high.
		assertEquals(48, bmp.getWidth());
		assertEquals(28, bmp.getHeight());
		// The second call must return the cached object itself, not an equal copy.
		assertSame(bmp, BitmapCache.getBitmap(context, 16));
		assertEquals(18, BitmapCache.getBitmap(context, 1).getWidth());
	}

	/**默认 160dpi 时 toDrawable 的目标密度是 (int) (160 * 160 / 240) = 106*/
	@Test
	public void getDrawableUsesTargetDensity() {
		BitmapDrawable d = (BitmapDrawable) BitmapCache.getDrawable(context, 5);
		assertEquals(26, d.getBitmap().getWidth());
		// The bitmap stays 26 px, but at density 106 it shows as about 26*106/160 = 17 by 11.
		assertEquals(17, d.getIntrinsicWidth());
		assertEquals(11, d.getIntrinsicHeight());
		assertSame(d, BitmapCache.getDrawable(context, 5));
	}

	@Test
	public void getNinePatchDrawableOnlyForNinePatch() {
		//aapt 编译的第11张: 左2 上4 右3 下5, 按 106dpi 缩放显示
		assertEquals(new Rect(2, 4, 3, 5), NinePatchChunk.parse(BitmapCache.getBitmap(context, 11).getNinePatchChunk()).padding);
		Rect padding = new Rect();
		BitmapCache.getNinePatchDrawable(context, 11).getPadding(padding);
		// The drawable scales each edge by 106/160 and rounds, so the top edge of 4 becomes 2.65,
		// which rounds to 3.
		assertEquals(new Rect(1, 3, 2, 3), padding);
		// Image 5 has no nine-patch chunk, so null is expected rather than a plain drawable.
		assertNull(BitmapCache.getNinePatchDrawable(context, 5));
	}
}
