/*
 * Runs the real MainActivity and ShowActivity under Robolectric on three rows written straight
 * into the app database. The rows method makes async tasks run inline and idles the main looper,
 * so both grids are filled before a test reads them. The helpers read a grid's adapter, tap a cell
 * and start ShowActivity from the intent that the tap started.
 */
package com.aldaza.fxdiy;

import static android.os.Looper.getMainLooper;
import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.os.Parcel;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.ImageView;

import com.activeandroid.query.Select;
import com.aldaza.fxdiy.adapter.ItemsListAdapter;
import com.aldaza.fxdiy.modle.Items;
import com.jalvafen.FX_DIY.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowPausedAsyncTask;

@RunWith(RobolectricTestRunner.class)
public class FxDiyTest {
	/**
	 * This is an existing drawable reached as a local file URL, so the image loader can load a
	 * real picture without the network.
	 */
	static final String IMAGE = "file://" + new File("src/main/res/drawable/toolfh.png").getAbsolutePath();
	SQLiteDatabase db;
	ActivityController<MainActivity> main;

	@Before
	public void rows() {
		// AsyncTasks run on the calling thread, so background loads finish inside setup rather
		// than later.
		ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
		new Select().all().from(Items.class).execute(); // makes the table
		// This opens the same database file that the application opens, so rows inserted here are
		// seen by the app's queries.
		db = RuntimeEnvironment.getApplication().openOrCreateDatabase("Application.db", 0, null);
		// a: not collected; b collected after c.
		row(IMAGE, "file:///a", 0, 0);
		// The favtime values 200 and 100 set the collected order. The empty paths leave these
		// cells on the placeholder image.
		row("", "file:///b", 1, 200);
		row("", "file:///c", 1, 100);
		// The activity is built only after the inserts, so its grids load these three rows.
		main = Robolectric.buildActivity(MainActivity.class).setup();
		shadowOf(getMainLooper()).idle();
	}

	void row(String path, String contents, int status, long favtime) {
		db.execSQL("INSERT INTO Items (path, contents, status, favtime) VALUES (?, ?, ?, ?)",
				new Object[] { path, contents, status, favtime });
	}

	GridView grid(int fragment) {
		return main.get().findViewById(fragment).findViewById(R.id.gridView1);
	}

	/**
	 * Returns each cell's contents URL in adapter order.
	 */
	List<String> shown(int fragment) {
		ItemsListAdapter adapter = (ItemsListAdapter) grid(fragment).getAdapter();
		List<String> contents = new ArrayList<String>();
		for (int i = 0; i < adapter.getCount(); i++)
			contents.add(adapter.getData(i).getContents());
		return contents;
	}

	ShowActivity open(int fragment, int position) {
		grid(fragment).performItemClick(null, position, position);
		Intent intent = shadowOf(main.get()).getNextStartedActivity();
		assertEquals(ShowActivity.class.getName(), intent.getComponent().getClassName());
		// The system hands extras on as a parcel: ShowActivity gets a copy of the item.
		Parcel parcel = Parcel.obtain();
		intent.writeToParcel(parcel, 0);
		parcel.setDataPosition(0);
		intent = Intent.CREATOR.createFromParcel(parcel);
		return Robolectric.buildActivity(ShowActivity.class, intent).setup().get();
	}

	void resumeMain() {
		// Pausing and resuming makes the main screen reload its grids, as it does when returning
		// from ShowActivity.
		main.pause().resume();
		shadowOf(getMainLooper()).idle();
	}

	@Test
	public void gridsListAllNewestFirstAndCollectedLatestFirst() {
		// The rows were inserted in the order a, b, c, so newest first gives c, b, a.
		assertEquals(asList("file:///c", "file:///b", "file:///a"), shown(R.id.fxdiy));
		// Only rows with status 1 appear: b (favtime 200) comes before c (favtime 100), and a is
		// left out.
		assertEquals(asList("file:///b", "file:///c"), shown(R.id.sc));
		// The first log under the tag ada must report the load time in milliseconds.
		assertTrue(ShadowLog.getLogsForTag("ada").get(0).msg.matches(".*LoadMemberData time:\\d+ms"));
	}

	@Test
	public void tapOpensTheItemAndBackFinishes() {
		// Position 1 of the full grid is b.
		ShowActivity show = open(R.id.fxdiy, 1);
		assertEquals("file:///b", shadowOf(show.webView).getLastLoadedUrl());
		show.findViewById(R.id.toolfh).performClick();
		assertTrue(show.isFinishing());
	}

	@Test
	public void collectFlipsStatusIconAndTheItemsOwnRow() {
		// Position 2 is a, the one uncollected row, so the icon starts as toolsc1.
		ShowActivity show = open(R.id.fxdiy, 2);
		ImageButton toolsc = show.findViewById(R.id.toolsc);
		assertEquals(R.drawable.toolsc1, shadowOf(toolsc.getDrawable()).getCreatedFromResId());
		toolsc.performClick();
		assertEquals(R.drawable.toolsc2, shadowOf(toolsc.getDrawable()).getCreatedFromResId());
		resumeMain();
		// Collecting a stamped it with the current time, which is far above 200, so a leads the
		// list.
		assertEquals(asList("file:///a", "file:///b", "file:///c"), shown(R.id.sc));

		// Position 0 of the collected grid is now a; uncollecting it drops it from the list again.
		show = open(R.id.sc, 0);
		toolsc = show.findViewById(R.id.toolsc);
		toolsc.performClick();
		assertEquals(R.drawable.toolsc1, shadowOf(toolsc.getDrawable()).getCreatedFromResId());
		resumeMain();
		assertEquals(asList("file:///b", "file:///c"), shown(R.id.sc));
		// There are still three rows: the parceled copy kept a's id, so saving updated a's row
		// instead of inserting a new one.
		assertEquals(3, DatabaseUtils.queryNumEntries(db, "Items"));
	}

	@Test
	public void cellShowsItsImageOrThePlaceholder() throws InterruptedException {
		GridView grid = grid(R.id.fxdiy);
		// Position 2 is a, the only row with an image path; position 1 is b, whose path is empty.
		ImageView image = grid.getAdapter().getView(2, null, grid).findViewById(R.id.imageView1);
		ImageView empty = grid.getAdapter().getView(1, null, grid).findViewById(R.id.imageView1);
		// This polls up to 100 times, 20 ms apart (about 2 s), while a still shows the
		// placeholder, and idles the looper so the loader's callbacks can run.
		for (int i = 0; i < 100 && shadowOf(image.getDrawable()).getCreatedFromResId() == R.drawable.item; i++) {
			Thread.sleep(20);
			shadowOf(getMainLooper()).idle();
		}
		assertFalse(shadowOf(image.getDrawable()).getCreatedFromResId() == R.drawable.item);
		assertEquals(R.drawable.item, shadowOf(empty.getDrawable()).getCreatedFromResId());
	}
}
