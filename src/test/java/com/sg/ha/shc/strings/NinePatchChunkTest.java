/*
 * Checks NinePatchChunk.parse against chunks built in native byte order: the division arrays,
 * colors and padding are read out, a zero first byte gives null, and zero or odd vertical division
 * counts throw with the count in the message.
 */
package com.sg.ha.shc.strings;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import android.graphics.Rect;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**NinePatch数据测试*/
@RunWith(RobolectricTestRunner.class)
public class NinePatchChunkTest {
	/**按设备字节序生成数据: 2个横向段, yDivs 个纵向段, 1个颜色*/
	private static byte[] chunk(int first, int yDivs) {
		// The 32-byte header is followed by 4 bytes for each of the 2 x divisions, the yDivs y
		// divisions and 1 color.
		ByteBuffer b = ByteBuffer.allocate(32 + 4 * (3 + yDivs)).order(ByteOrder.nativeOrder());
		// The first byte, then the counts of x divisions, y divisions and colors.
		b.put((byte) first).put((byte) 2).put((byte) yDivs).put((byte) 1);
		// Padding 1,2,3,4 is stored as left, right, top, bottom, which is why the test expects
		// Rect(1, 3, 2, 4).
		b.putInt(0).putInt(0).putInt(1).putInt(2).putInt(3).putInt(4).putInt(0);
		b.putInt(5).putInt(6);
		for (int i = 0; i < yDivs; i++)
			b.putInt(7 + i);
		b.putInt(0xFF00FF00);
		return b.array();
	}

	@Test
	public void parsesDivsColorsAndPadding() {
		NinePatchChunk c = NinePatchChunk.parse(chunk(1, 2));
		assertArrayEquals(new int[] { 5, 6 }, c.xDivs);
		assertArrayEquals(new int[] { 7, 8 }, c.yDivs);
		assertArrayEquals(new int[] { 0xFF00FF00 }, c.colors);
		assertEquals(new Rect(1, 3, 2, 4), c.padding);
	}

	@Test
	public void firstByteZeroGivesNull() {
		assertNull(NinePatchChunk.parse(chunk(0, 2)));
	}

	@Test
	public void zeroOrOddDivCountThrows() {
		// Zero and three are the bad counts; each must fail with the same message ending in that
		// count.
		for (int yDivs : new int[] { 0, 3 }) {
			try {
				NinePatchChunk.parse(chunk(1, yDivs));
				fail();
			} catch (RuntimeException ex) {
				assertEquals(StringConstants.invalidSegmentCountMessage + yDivs, ex.getMessage());
			}
		}
	}
}
