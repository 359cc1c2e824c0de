/*
 * Shows one text entry read from the app's assets, chosen by the "position" extra. It then saves
 * that entry as the bookmark in a private file. onCreate reads the extra before calling either
 * method, because both depend on it.
 */
package com.LannoTec.hoaranhvanoday;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import com.LannoTec.hoaraanhvanoday.R;

import java.io.FileOutputStream;
import java.io.InputStream;

public class TruyenActivity extends Activity {
	TextView tv_noidung;
	String position;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_truyen);

		tv_noidung = (TextView) findViewById(R.id.tv_noidung);
		position = getIntent().getStringExtra("position");

		LoadTruyen();
		LuuDanhDau();
	}

	void LoadTruyen() {
		try {
			// The asset name is the extra plus .txt, so "4" opens 4.txt. A missing extra becomes
			// "null.txt". Any failure is caught below, leaving the text view unchanged.
			InputStream in = getAssets().open(position + ".txt");
			byte[] buffer = new byte[in.available()];
			in.read(buffer);
			tv_noidung.setText(new String(buffer, "UTF-8"));
			in.close();
		} catch (Exception e) {
		}
	}

	void LuuDanhDau() {
		try {
			// Mode 0 is MODE_PRIVATE, so each call replaces the previous bookmark rather than
			// appending to it.
			FileOutputStream out = openFileOutput("dulieutruyen.txt", 0);
			// Saves one less than position, so "4" is saved as "3". If the extra is not numeric,
			// parseInt throws after openFileOutput has already truncated the file.
			String chuoi = Integer.parseInt(position) - 1 + "";
			out.write(chuoi.getBytes());
			out.close();
		} catch (Exception e) {
		}
	}
}
