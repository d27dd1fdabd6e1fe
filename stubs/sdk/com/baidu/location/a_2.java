// Stand-in for Baidu location SDK: the location fix under its short name.
package com.baidu.location;

public class a_2 extends BDLocation {
}
