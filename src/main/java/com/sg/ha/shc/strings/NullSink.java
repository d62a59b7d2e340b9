/*
 * Accepts any object and does nothing with it.
 */
package com.sg.ha.shc.strings;

/**空接收器*/
public class NullSink {
	public static void consume(Object obj) {
	}
}
