/*
 * Drives the app end to end under Robolectric. Each test launches MainActivity through the
 * manifest's launcher intent, then follows the intents that each screen starts, building the next
 * activity from the recorded intent. The tests cover the entry list and its letter index, opening
 * and bookmarking an entry, choosing a background from settings, and the quit confirmation.
 */
package com.LannoTec.hoaranhvanoday;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.ListView;
import android.widget.SectionIndexer;
import android.widget.TextView;

import com.LannoTec.hoaraanhvanoday.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

	/** Starts the app as the launcher does, through the manifest's launcher intent. */
	private ActivityController<MainActivity> start() {
		Context context = RuntimeEnvironment.getApplication();
		Intent launcher = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		// Fails early if the manifest's launcher entry names any class other than MainActivity.
		assertEquals(MainActivity.class.getName(), launcher.getComponent().getClassName());
		return Robolectric.buildActivity(MainActivity.class, launcher).setup();
	}

	/** Starts the activity that the given one started last, with the intent it was given. */
	private <T extends Activity> T next(Activity from, Class<T> type) {
		// getNextStartedActivity removes the intent it returns, so calling it again moves on to
		// the next started activity. If nothing was started, the null intent makes the next line
		// throw.
		Intent intent = shadowOf(from).getNextStartedActivity();
		assertEquals(type.getName(), intent.getComponent().getClassName());
		return Robolectric.buildActivity(type, intent).setup().get();
	}

	private String text(Activity activity, int id) {
		return ((TextView) activity.findViewById(id)).getText().toString().trim();
	}

	private int background(Activity activity, int id) {
		// Compares backgrounds by the drawable resource id they were created from, which
		// Robolectric records, instead of by pixels.
		return shadowOf(activity.findViewById(id).getBackground()).getCreatedFromResId();
	}

	@Test
	public void launchListsTheEntriesWithALetterIndex() {
		ListView list = (ListView) start().get().findViewById(R.id.listview);
		// Expects 24 rows: the introduction first, then a row starting with chapter 01.
		assertEquals(24, list.getCount());
		assertEquals("- Giới thiệu", list.getItemAtPosition(0));
		assertTrue(((String) list.getItemAtPosition(1)).startsWith("Chương 01 "));
		assertTrue(list.isFastScrollEnabled());

		SectionIndexer indexer = (SectionIndexer) list.getAdapter();
		String sections = "#ABCDEFGHIJKLMNOPQRSTUVWXYZ";
		// Sections count from '#' at 0, so 'C' is section 3 and 'H' is section 8. Both map to row
		// 1, and '#' maps to row 0.
		assertEquals(1, indexer.getPositionForSection(sections.indexOf('C')));
		assertEquals(1, indexer.getPositionForSection(sections.indexOf('H')));
		assertEquals(0, indexer.getPositionForSection(sections.indexOf('#')));
	}

	@Test
	public void readingAnEntryBookmarksIt() {
		MainActivity main = start().get();
		main.findViewById(R.id.iv_danhdau).performClick();
		// Before any entry has been read, the bookmark icon shows an "ERROR" toast. It still opens
		// the bookmark screen, which then shows the introduction.
		assertEquals("ERROR", ShadowToast.getTextOfLatestToast());
		assertEquals("- Giới thiệu", text(next(main, TruyenDanhDauActivity.class), R.id.tv_noidung));

		((ListView) main.findViewById(R.id.listview)).performItemClick(null, 3, 3);
		TruyenActivity truyen = next(main, TruyenActivity.class);
		assertTrue(text(truyen, R.id.tv_noidung).startsWith("Chương 03 - "));

		main.findViewById(R.id.iv_danhdau).performClick();
		TruyenDanhDauActivity danhDau = next(main, TruyenDanhDauActivity.class);
		// The bookmark screen is started with "4", one more than the "3" that LuuDanhDau saved for
		// this entry. The matching texts confirm that both screens opened the same asset.
		assertEquals("4", danhDau.getIntent().getStringExtra("position"));
		assertEquals(text(truyen, R.id.tv_noidung), text(danhDau, R.id.tv_noidung));
	}

	@Test
	public void settingsChooseTheBackgroundAndOpenTheFaq() {
		ActivityController<MainActivity> controller = start();
		MainActivity main = controller.get();
		main.findViewById(R.id.iv_caidat).performClick();
		CaiDatActivity caiDat = next(main, CaiDatActivity.class);
		ListView list = (ListView) caiDat.findViewById(R.id.listView1);
		// Row 4 of the settings list is expected to select bg3. The test checks this through the
		// toast and through the settings screen's own background.
		list.performItemClick(null, 4, 4);
		assertEquals("CHỌN LÀM HÌNH NỀN THÀNH CÔNG.", ShadowToast.getTextOfLatestToast());
		assertEquals(R.drawable.bg3, background(caiDat, R.id.LinearLayout1));
		// Pausing and resuming is what the test relies on for MainActivity to pick up the new
		// background.
		controller.pause().resume();
		assertEquals(R.drawable.bg3, background(main, R.id.ln));

		caiDat.findViewById(R.id.bt_faq).performClick();
		FAQActivity faq = next(caiDat, FAQActivity.class);
		assertEquals(faq.getString(R.string.faq_noidung), text(faq, R.id.tv_faq));
	}

	@Test
	public void backAsksToQuit() {
		MainActivity main = start().get();
		// Back finishes MainActivity and opens the quit screen, rather than only leaving the app.
		main.onBackPressed();
		assertTrue(main.isFinishing());
		QuitActivity quit = next(main, QuitActivity.class);
		quit.findViewById(R.id.bt_o_lai).performClick();
		assertTrue(quit.isFinishing());

		// Choosing to stay restarts MainActivity through the intent the quit screen sent.
		main = next(quit, MainActivity.class);
		main.onBackPressed();
		quit = next(main, QuitActivity.class);
		quit.findViewById(R.id.bt_thoat).performClick();
		assertTrue(quit.isFinishing());
		// Choosing to quit only finishes the screen; no further activity is started.
		assertNull(shadowOf(quit).getNextStartedActivity());
	}
}
