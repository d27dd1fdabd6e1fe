/*
 * Reads a whole asset file into a String decoded as GBK, and returns null if opening or reading
 * throws.
 */
package com.sohu.auto.usedauto.common;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

public final class AssetReader {

	public static String readAsset(Context c, String filename) {
		ByteArrayOutputStream bos = null;
		InputStream is = null;
		String result = null;
		try {
			bos = new ByteArrayOutputStream();
			is = c.getAssets().open(filename);
			byte[] f = new byte[1024];
			int len = 0;
			// Copies the file in 1 KB chunks until read returns -1. Decoding waits until every
			// byte is buffered, so a multibyte GBK character split across chunks still decodes
			// correctly.
			while (-1 != (len = is.read(f))) {
				bos.write(f, 0, len);
			}

			bos.flush();
			result = bos.toString("GBK");

			System.out.print(result);
		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			try {
				if (bos != null) {
					bos.close();
				}
				if (is != null) {
					is.close();
				}
			} catch (IOException e) {
				e.printStackTrace();
			}
		}

		return result;
	}

}
