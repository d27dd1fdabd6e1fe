package com.sohu.auto.usedauto.model;

import java.io.Serializable;

/**
 * 
 * 联系人信息
 *
 */

public final class Contact implements Serializable {
	public String id;// ID
	public String phone;//电话
	public String address;//所在地
	public String title;//称谓
	public String remark;//备注
	
}
