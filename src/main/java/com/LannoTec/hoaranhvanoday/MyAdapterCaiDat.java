/*
 * Turns a list of MotTruyen items into rows of the item_cai_dat layout, each showing the item's
 * image resource and its name. The list hands getView a recycled row when it has one, and the
 * adapter reuses it.
 */
package com.LannoTec.hoaranhvanoday;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.LannoTec.hoaraanhvanoday.R;

import java.util.ArrayList;

public class MyAdapterCaiDat extends ArrayAdapter<MotTruyen> {

	public MyAdapterCaiDat(Context context, ArrayList<MotTruyen> objects) {
		super(context, R.layout.item_cai_dat, objects);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// Inflates a row only when no recycled one is offered. A reused row still shows the values
		// of its previous item, so both views below are set every time.
		if (convertView == null)
			convertView = LayoutInflater.from(getContext()).inflate(
					R.layout.item_cai_dat, parent, false);
		MotTruyen truyen = getItem(position);
		ImageView iv_hinh = (ImageView) convertView.findViewById(R.id.iv_hinh);
		TextView tv_ten = (TextView) convertView.findViewById(R.id.tv_ten);
		// hinh goes to setImageResource, so it is used as a drawable resource id.
		iv_hinh.setImageResource(truyen.hinh);
		tv_ten.setText(truyen.ten);
		return convertView;
	}
}
