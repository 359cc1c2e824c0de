/*
 * Settings screen that lets the user pick one of six background images, and opens the FAQ screen.
 * The chosen list position is written as text to the private file dulieu.txt, which MainActivity
 * also reads. SetHinhNen reloads that file and maps the index to a drawable. Views must be bound
 * before SetHinhNen and SetFont run, since both use the fields.
 */
package com.LannoTec.hoaranhvanoday;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.LannoTec.hoaraanhvanoday.R;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.ArrayList;

public class CaiDatActivity extends Activity {
	ListView lv;
	LinearLayout ln;
	/**
	 * Order matters: each entry's list position is the index SetHinhNen maps to a drawable, so the
	 * images here and the switch cases must stay in step.
	 */
	ArrayList<MotTruyen> ds = new ArrayList<MotTruyen>();
	/**
	 * Saved background index as text; it stays "0" until a file read replaces it.
	 */
	String vitri = "0";
	Button bt_faq;
	TextView tv1,tv2,tv_giayphep;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_cai_dat);

		lv = (ListView) findViewById(R.id.listView1);
		ln = (LinearLayout) findViewById(R.id.LinearLayout1);
		bt_faq = (Button) findViewById(R.id.bt_faq);
		tv1 = (TextView) findViewById(R.id.textView1);
		tv2 = (TextView) findViewById(R.id.textView2);
		tv_giayphep = (TextView) findViewById(R.id.tv_giayphep);

		SetHinhNen();
		SetFont();
		
		MotTruyen a1 = new MotTruyen(R.drawable.bg, "Hình 1");
		ds.add(a1);
		MotTruyen a2 = new MotTruyen(R.drawable.bg5, "Hình 2");
		ds.add(a2);
		MotTruyen a3 = new MotTruyen(R.drawable.bg1, "Hình 3");
		ds.add(a3);
		MotTruyen a4 = new MotTruyen(R.drawable.bg2, "Hình 4");
		ds.add(a4);
		MotTruyen a5 = new MotTruyen(R.drawable.bg3, "Hình 5");
		ds.add(a5);
		MotTruyen a6 = new MotTruyen(R.drawable.bg4, "Hình 6");
		ds.add(a6);

		MyAdapterCaiDat adapter = new MyAdapterCaiDat(this, ds);
		lv.setAdapter(adapter);

		lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				// Set before saving because LuuHinhNen writes this field; for example, tapping
				// "Hình 3" stores "2", which SetHinhNen turns into bg1.
				vitri = position + "";
				Toast.makeText(getApplicationContext(),
						"CHỌN LÀM HÌNH NỀN THÀNH CÔNG.", Toast.LENGTH_SHORT)
						.show();
				LuuHinhNen();
				SetHinhNen();
			}
		});
		
		bt_faq.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(getApplicationContext(), FAQActivity.class);
				startActivity(intent);
			}
		});
	}
	
	void LuuHinhNen() {
		try {
			// Mode 0 is private and replaces the old contents, so the file holds only the latest
			// index.
			FileOutputStream out = openFileOutput("dulieu.txt", 0);
			String chuoi = vitri + "";
			out.write(chuoi.getBytes());
			out.close();
		} catch (Exception e) {
		}
	}

	void LoadHinhNen() {
		try {
			FileInputStream in = openFileInput("dulieu.txt");
			// Sizes the buffer from available(), so the small file is read in one call; on any
			// exception vitri keeps its previous value.
			byte[] buffer = new byte[in.available()];
			in.read(buffer);
			vitri = new String(buffer);
			in.close();
		} catch (Exception e) {
		}
	}

	/**
	 * Re-reads the file rather than using vitri directly, then applies the matching drawable;
	 * indexes outside 0–5 leave the background unchanged.
	 */
	void SetHinhNen() {
		LoadHinhNen();
		int x = Integer.parseInt(vitri);
		switch (x) {
		case 0:
			ln.setBackgroundResource(R.drawable.bg);
			break;
		case 1:
			ln.setBackgroundResource(R.drawable.bg5);
			break;
		case 2:
			ln.setBackgroundResource(R.drawable.bg1);
			break;
		case 3:
			ln.setBackgroundResource(R.drawable.bg2);
			break;
		case 4:
			ln.setBackgroundResource(R.drawable.bg3);
			break;
		case 5:
			ln.setBackgroundResource(R.drawable.bg4);
			break;
		default:
			break;
		}
	}
	
	void SetFont(){
		// Loads the font from assets and applies it in bold to the FAQ button and the three text
		// views.
		Typeface tf = Typeface.createFromAsset(getApplicationContext().getAssets(),"SEGOEUI.TTF");
		bt_faq.setTypeface(tf,Typeface.BOLD);
		tv1.setTypeface(tf,Typeface.BOLD);
		tv2.setTypeface(tf,Typeface.BOLD);
		tv_giayphep.setTypeface(tf,Typeface.BOLD);
	}
}
