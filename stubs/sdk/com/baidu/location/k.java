// Stand-in for Baidu location SDK: client options; the stand-in device needs none of them.
package com.baidu.location;

public class k {
	public void a() {
	}

	public void a(String coorType) {
	}

	public void a(int scanSpan) {
	}

	public void b() {
	}

	public void b(String addrType) {
	}

	public void b(int priority) {
	}

	public void c() {
	}

	public void c(String serviceName) {
	}

	public void d() {
	}
}
