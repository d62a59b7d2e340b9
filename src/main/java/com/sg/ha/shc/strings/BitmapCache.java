/*
 * Loads images stored back to back in one asset file, decoding the slice between two neighbouring
 * OFFSETS entries, and keeps results in two soft-reference caches keyed by index. getBitmap caches
 * raw bitmaps, while getDrawable loads its own bitmap and caches the converted drawable, so the
 * two caches fill independently. toDrawable and getNinePatchDrawable scale by the screen density,
 * read once into the shared static field on first use.
 */
package com.sg.ha.shc.strings;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.NinePatch;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.NinePatchDrawable;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import java.io.DataInputStream;
import java.io.IOException;
import java.lang.ref.SoftReference;
import java.util.HashMap;
import java.util.Map;

/**图片缓存*/
public class BitmapCache {
	/**
	 * Screen densityDpi; stays 0 until the first toDrawable or getNinePatchDrawable call reads it
	 * from the window manager.
	 */
	private static int density;
	private static Map bitmapCache = new HashMap();
	private static Map drawableCache = new HashMap();
	/**图片文件图片数据偏移量*/
	private static final int[] OFFSETS = { 
		0,
		2911,
		3935,
		4980,
		5800,
		6955,
		12202,
		17545,
		21034,
		28807,
		41610,
		42040,
		45264,
		48179,
		54261,
		60483,
		61410,
	};

	public static Bitmap getBitmap(Context context, int index) {
		//从缓存获取图片
		Bitmap bmp = null;
		if (bitmapCache.containsKey(Integer.valueOf(index))) {
			// The garbage collector may have cleared the SoftReference; then get() returns null
			// and the image is reloaded and the entry replaced.
			bmp = (Bitmap) ((SoftReference) bitmapCache.get(Integer.valueOf(index))).get();
			if (bmp != null)
				return bmp;
		}
		//缓存没有图片则加载
		bmp = loadBitmap(context, index);
		if (bmp != null)
			//加载成功则加入缓存
			bitmapCache.put(Integer.valueOf(index), new SoftReference(bmp));
		return bmp;
	}

	/**转换成Drawable并调整显示密度*/
	public static Drawable toDrawable(Context context, Bitmap bitmap) {
		if (density == 0) {
			DisplayMetrics dm = new DisplayMetrics();
			WindowManager winManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
			winManager.getDefaultDisplay().getMetrics(dm);
			density = dm.densityDpi;
		}
		BitmapDrawable bmpDrawable = new BitmapDrawable(bitmap);
		// Target density is density squared over DENSITY_HIGH (240), so 320 dpi gives 320*320/240
		// = 426, while 240 dpi stays 240.
		bmpDrawable.setTargetDensity((int) (density * (1.0F * density / DisplayMetrics.DENSITY_HIGH)));
		return bmpDrawable;
	}

	/**读取图片*/
	public static Bitmap loadBitmap(Context context, int index) {
		//图片数据缓冲
		DataInputStream is = null;
		Bitmap bitmap = null;
		try {
			//读取图片数据
			is = new DataInputStream(context.getAssets().open(StringConstants.assetFileName));
			// Image index spans OFFSETS[index-1] up to OFFSETS[index], so indexes run from 1 to
			// 16; index 2 skips 2911 bytes and reads 3935-2911 = 1024. Index 0 or 17 throws
			// ArrayIndexOutOfBoundsException, which this method does not catch.
			is.skipBytes(OFFSETS[index - 1]);
			byte byteArray[] = new byte[OFFSETS[index] - OFFSETS[index - 1]];
			is.readFully(byteArray, 0, byteArray.length);
			//解码数据成为bitmap
			bitmap = BitmapFactory.decodeByteArray(byteArray, 0, byteArray.length);
		} catch (OutOfMemoryError ex) {
			// Running out of memory while decoding, like a read error, returns null, and callers
			// then cache nothing.
			System.gc();
		} catch (IOException ex) {
		} finally {
			if (is != null)
				try {
					is.close();
				} catch (IOException ex2) {
				}
		}
		return bitmap;
	}

	public static Drawable getDrawable(Context context, int index) {
		//同样是从缓存获取
		Drawable drawable;
		if (drawableCache.containsKey(Integer.valueOf(index))) {
			drawable = (Drawable) ((SoftReference) drawableCache.get(Integer.valueOf(index))).get();
			if (drawable != null)
				return drawable;
		}
		//缓存没有就加载
		Bitmap bitmap = loadBitmap(context, index);
		if (bitmap == null) {
			drawable = null;
		} else {
			//转换并缓存
			drawable = toDrawable(context, bitmap);
			drawableCache.put(Integer.valueOf(index), new SoftReference(drawable));
		}
		return drawable;
	}

	/**获取相应的NinePatch对象*/
	public static NinePatchDrawable getNinePatchDrawable(Context context, int index) {
		NinePatchDrawable ninePatchDrawable;
		try {
			// A null bitmap makes getNinePatchChunk throw, and the catch below turns that into a
			// null result.
			Bitmap bmp = getBitmap(context, index);
			byte[] ninePatchChunk = bmp.getNinePatchChunk();
			// Only bitmaps carrying a valid nine-patch chunk become a NinePatchDrawable; all
			// others yield null.
			if (!NinePatch.isNinePatchChunk(ninePatchChunk)) {
				ninePatchDrawable = null;
			} else {
				//读取NinePatch资源
				Rect padding = new Rect();
				NinePatchChunk chunk = NinePatchChunk.parse(ninePatchChunk);
				//转换资源
				ninePatchDrawable = new NinePatchDrawable(bmp, ninePatchChunk, chunk.padding, null);
				//调整显示
				ninePatchDrawable.getPadding(padding);
				if (density == 0) {
					DisplayMetrics dm = new DisplayMetrics();
					WindowManager winManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
					winManager.getDefaultDisplay().getMetrics(dm);
					density = dm.densityDpi;
				}
				ninePatchDrawable.setTargetDensity((int) (density * (1.0F * density / DisplayMetrics.DENSITY_HIGH)));
			}
		} catch (Exception ex) {
			ex.printStackTrace();
			ninePatchDrawable = null;
		}
		return ninePatchDrawable;
	}
}
