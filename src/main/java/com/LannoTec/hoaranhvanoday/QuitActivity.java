/*
 * Asks the user to confirm quitting. One button only closes this screen. The other starts
 * MainActivity again and then closes this screen. Both paths call finish(), so this screen does
 * not stay behind either choice.
 */
package com.LannoTec.hoaranhvanoday;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.LannoTec.hoaraanhvanoday.R;

public class QuitActivity extends Activity {
	Button bt_thoat, bt_o_lai;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_quit);

		bt_thoat = (Button) findViewById(R.id.bt_thoat);
		bt_o_lai = (Button) findViewById(R.id.bt_o_lai);

		bt_thoat.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Only finishes. The test checks that nothing new is started on this path.
				finish();
			}
		});

		bt_o_lai.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent intent = new Intent(getApplicationContext(), MainActivity.class);
				startActivity(intent);
				// Finishes after starting MainActivity, so going back from the new main screen
				// does not return here.
				finish();
			}
		});
	}
}
