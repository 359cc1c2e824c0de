/*
 * Home screen listing the book's introduction and chapters in a fast-scroll indexed list, with
 * buttons for settings and for resuming a bookmark. Tapping a chapter passes its one-based
 * position as a string extra to TruyenActivity. The bookmark button reads a saved number from
 * dulieutruyen.txt and passes it, plus one, to TruyenDanhDauActivity. An interstitial ad is
 * requested at start and is shown only when the bookmark button is pressed and the ad has loaded.
 * The background image is reapplied from dulieu.txt on create and on every resume, so a choice
 * made in CaiDatActivity shows on return.
 */
package com.LannoTec.hoaranhvanoday;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SectionIndexer;
import android.widget.Toast;

import com.LannoTec.hoaraanhvanoday.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.woozzu.android.util.StringMatcher;
import com.woozzu.android.widget.IndexableListView;

import java.io.FileInputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class MainActivity extends Activity {
	private IndexableListView mListView;
	private ArrayList<String> mItems;
	ImageView iv_caidat, iv_danhdau;
	Intent i;
	ContentAdapter adapter;
	LinearLayout ln;
	/**
	 * Background index as text, read from dulieu.txt; if no file can be read it stays "0", which
	 * selects bg.
	 */
	String vitri = "0";
	private InterstitialAd interstitial;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);

		// AD

		interstitial = new InterstitialAd(MainActivity.this);
		interstitial.setAdUnitId("YOUR_AD_UNIT_ID");
		AdRequest adRequest = new AdRequest.Builder()
				.addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
				.addTestDevice("TEST_DEVICE_ID_1")
				.addTestDevice("TEST_DEVICE_ID_2").build();
		interstitial.loadAd(adRequest);

		// END AD

		iv_caidat = (ImageView) findViewById(R.id.iv_caidat);
		iv_danhdau = (ImageView) findViewById(R.id.iv_danhdau);
		ln = (LinearLayout) findViewById(R.id.ln);

		mItems = new ArrayList<String>();
		mItems.add("- Giới thiệu");
		mItems.add("Chương 01 - Mùa hè đằng đẵng ấy, con người đáng ghét ấy");
		mItems.add("Chương 02 - Chỉ là tôi muốn em nhìn đến tôi");
		mItems.add("Chương 03 - Chẳng ai vượt qua nổi những xao động tuổi thanh xuân");
		mItems.add("Chương 04 - Ai muốn trở thành cô bé Lọ lem");
		mItems.add("Chương 05 - Loại hạ trùng không thể nói chuyện băng lạnh");
		mItems.add("Chương 06 - Đất trời vĩnh viễn và đất trời long lở");
		mItems.add("Chương 07 - Bồ Tát cũng không biết được tôi buồn đến thế nào");
		mItems.add("Chương 08 - Nếu tôi đòng ý thay đổi, thì em sẽ bằng lòng chứ?");
		mItems.add("Chương 09 - Hãy thứ lỗi vì em ích kỷ");
		mItems.add("Chương 10 - Khuynh thành chi luyến");
		mItems.add("Chương 11 - Ngốc ạ, theo anh về nhà");
		mItems.add("Chương 12 - Yêu nhau dễ dàng, chung sống gian nan");
		mItems.add("Chương 13 - Tình yêu khiến chúng ta như bước trên băng mỏng");
		mItems.add("Chương 14 - Tình yêu sao nặng nề quá đỗi");
		mItems.add("Chương 15 - Chúng mình chia tay thôi");
		mItems.add("Chương 16 - Nhiều khi tôi rất hận anh ấy, nhưng yêu anh ấy nhiều hơn");
		mItems.add("Chương 17 - Bốn năm ấm lạnh riêng mình");
		mItems.add("Chương 18 - Yêu đương một thời giờ hóa thành tro bụi");
		mItems.add("Chương 19 - Ai trong tim chả có một tòa thương thành");
		mItems.add("Chương 20 - Nỗi đau của cô chỉ anh ấy mới có thể san sẻ");
		mItems.add("Chương 21 - Những người em yêu thương đều sẽ rời xa hết");
		mItems.add("Chương 22 - Ngược xuôi ngang dọc, thì ra anh vẫn ở đây");
		mItems.add("Chương 23 - Vĩ thanh (Hết)");

		// Sorting keeps the intended order: "-" sorts before "C", so the introduction stays first,
		// and the two-digit chapter numbers sort in numeric order.
		Collections.sort(mItems);
		adapter = new ContentAdapter(this, android.R.layout.simple_list_item_1,
				mItems);

		mListView = (IndexableListView) findViewById(R.id.listview);
		mListView.setAdapter(adapter);
		mListView.setFastScrollEnabled(true);

		mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			public void onItemClick(AdapterView<?> parent, final View view,
					int position, long id) {
				Toast.makeText(getApplicationContext(), "CHỜ TÍ NÀO...",
						Toast.LENGTH_SHORT).show();
				Context context = getApplicationContext();
				Intent vao = new Intent(context, TruyenActivity.class);
				// The extra is one-based: the introduction at position 0 sends "1", and Chương 01
				// sends "2".
				String x = position + 1 + "";
				vao.putExtra("position", x + "");
				startActivity(vao);
			}
		});

		iv_caidat.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				i = new Intent(getApplicationContext(), CaiDatActivity.class);
				startActivity(i);
			}
		});

		iv_danhdau.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Toast.makeText(getApplicationContext(), "CHỜ Tí NÀO...",
						Toast.LENGTH_SHORT).show();
				displayInterstitial();

				// Default used when the bookmark file is missing or unreadable, after the ERROR
				// toast.
				int position = 1;
				try {
					FileInputStream in = openFileInput("dulieutruyen.txt");
					byte[] buffer = new byte[in.available()];
					in.read(buffer);
					String chuoi = new String(buffer);
					// One is added to the stored number, so a stored "4" is sent as "5".
					position = Integer.parseInt(chuoi) + 1;
					in.close();
				} catch (Exception e) {
					Toast.makeText(getApplicationContext(), "ERROR",
							Toast.LENGTH_LONG).show();
				}
				Intent vao = new Intent(getApplicationContext(),
						TruyenDanhDauActivity.class);
				vao.putExtra("position", position + "");
				startActivity(vao);
			}
		});
		SetHinhNen();
	}

	/**
	 * Supplies the section letters for the indexed list's side bar and maps a chosen section to
	 * the first item that starts with it.
	 */
	private class ContentAdapter extends ArrayAdapter<String> implements
			SectionIndexer {
		/**
		 * Index 0 is "#", standing for items that start with a digit; indexes 1–26 are the letters
		 * A–Z.
		 */
		private String mSections = "#ABCDEFGHIJKLMNOPQRSTUVWXYZ";

		public ContentAdapter(Context context, int textViewResourceId,
				List<String> objects) {
			super(context, textViewResourceId, objects);
		}

		@Override
		public int getPositionForSection(int section) {
			// Walks back from the requested section to earlier ones until some item matches, and
			// returns the first matching item's index, or 0 if nothing matches; for example, a
			// request for "D" with no D items falls back to "C".
			for (int i = section; i >= 0; i--) {
				for (int j = 0; j < getCount(); j++) {
					// Section 0 tests the first character against each digit 0–9 instead of
					// against a letter.
					if (i == 0) {
						for (int k = 0; k <= 9; k++) {
							if (StringMatcher.match(
									String.valueOf(getItem(j).charAt(0)),
									String.valueOf(k)))
								return j;
						}
					} else {
						if (StringMatcher.match(
								String.valueOf(getItem(j).charAt(0)),
								String.valueOf(mSections.charAt(i))))
							return j;
					}
				}
			}
			return 0;
		}

		@Override
		public int getSectionForPosition(int position) {
			return 0;
		}

		@Override
		public Object[] getSections() {
			String[] sections = new String[mSections.length()];
			for (int i = 0; i < mSections.length(); i++)
				sections[i] = String.valueOf(mSections.charAt(i));
			return sections;
		}
	}

	@Override
	public void onBackPressed() {
		i = new Intent(getApplicationContext(), QuitActivity.class);
		startActivity(i);
		// Finishing here removes the home screen from the back stack once QuitActivity starts.
		finish();
	}

	// QUANG CÁO INTERSTITIALS
	public void displayInterstitial() {
		// Shows the ad only once it has loaded; otherwise the tap goes on without one.
		if (interstitial.isLoaded()) {
			interstitial.show();
		}
	}

	@Override
	protected void onResume() {
		// Reapplies the background so a choice just saved in CaiDatActivity appears on return.
		SetHinhNen();
		super.onResume();
	}

	void LoadHinhNen() {
		try {
			FileInputStream in = openFileInput("dulieu.txt");
			// Reads the file in one call; if it is missing or unreadable, vitri keeps its previous
			// value.
			byte[] buffer = new byte[in.available()];
			in.read(buffer);
			vitri = new String(buffer);
			in.close();
		} catch (Exception e) {
		}
	}

	/**
	 * Uses the same index-to-drawable mapping as CaiDatActivity, and the two must match for both
	 * screens to show the same image; indexes outside 0–5 leave the background unchanged.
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

}
