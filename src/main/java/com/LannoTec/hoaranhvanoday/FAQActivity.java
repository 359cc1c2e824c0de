/*
 * Shows the FAQ screen by inflating its layout; it keeps no state and sets no listeners.
 */
package com.LannoTec.hoaranhvanoday;

import android.app.Activity;
import android.os.Bundle;

import com.LannoTec.hoaraanhvanoday.R;

public class FAQActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_faq);
	}
}
