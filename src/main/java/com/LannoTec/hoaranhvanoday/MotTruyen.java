/*
 * Pairs a drawable resource id with its display label for a list entry.
 */
package com.LannoTec.hoaranhvanoday;

public class MotTruyen {
	public int hinh;
	public String ten;

	public MotTruyen(int hinh, String ten) {
		super();
		this.hinh = hinh;
		this.ten = ten;
	}

}
