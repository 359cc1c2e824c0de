/*
 * Behaves exactly as TruyenActivity, including saving the bookmark, but under its own activity
 * class.
 */
package com.LannoTec.hoaranhvanoday;

public class TruyenDanhDauActivity extends TruyenActivity {
}
