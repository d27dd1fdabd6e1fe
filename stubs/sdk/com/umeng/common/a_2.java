// Stand-in for Umeng common settings: a switch the app sets; read by nothing here.
package com.umeng.common;

public class a_2 {
	public static boolean a;
}
