/*
 * Parses a serialized nine-patch chunk in native byte order into stretch divisions, colors and
 * padding, which getNinePatchDrawable reads when building a drawable.
 */
package com.sg.ha.shc.strings;

import android.graphics.Rect;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**NinePatch*/
public class NinePatchChunk {
	public int[] xDivs;
	public int[] yDivs;
	public int[] colors;
	public Rect padding;

	public NinePatchChunk() {
		padding = new Rect();
	}
	
	/**从bytes中生成NinePatch*/
	public static NinePatchChunk parse(byte chunk[]) {
		//byteBuffer分析数据
		ByteBuffer buffer=ByteBuffer.wrap(chunk).order(ByteOrder.nativeOrder());
		// A zero first byte returns null; the next three bytes are counts, so counts 2, 2 and 9
		// later read 2, 2 and 9 ints.
		if(buffer.get()==0)
			return null;
		NinePatchChunk data = new NinePatchChunk();
		data.xDivs = new int[buffer.get()];
		data.yDivs = new int[buffer.get()];
		data.colors = new int[buffer.get()];
		//检查数据
		checkSegmentCount(data.xDivs.length);
		checkSegmentCount(data.yDivs.length);
		// Two ints before the padding and one after it are read and discarded.
		buffer.getInt();
		buffer.getInt();
		data.padding.left = buffer.getInt();
		data.padding.right = buffer.getInt();
		data.padding.top = buffer.getInt();
		data.padding.bottom = buffer.getInt();
		buffer.getInt();
		//读取数据
		readInts(data.xDivs, buffer);
		readInts(data.yDivs, buffer);
		readInts(data.colors, buffer);
		return data;
	}

	private static void checkSegmentCount(int segmentCount) {
		// x and y counts must be nonzero and even: 4 passes, while 0 or 3 throws.
		if (segmentCount == 0 || (segmentCount & 1) != 0)
			throw new RuntimeException(StringConstants.invalidSegmentCountMessage + segmentCount);
	}

	private static void readInts(int intValues[], ByteBuffer buffer) {
		int i = 0;
		for (int len = intValues.length; i < len; i++)
			intValues[i] = buffer.getInt();
	}
}
