/*
 * Robolectric tests that build each screen from an Intent, read its views, click rows and buttons,
 * and check the Intents the screens start. The expected texts and counts come from the database
 * created from the packaged gsc.sql. For example, writer 1 has two info entries and three poems,
 * and type 1 has two poems.
 */
package com.android.gsc.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.dordario.oimty.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** Each screen opened from its Intent on the shipped database, as a user runs it. */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

	/**
	 * setup() drives create, start and resume, so the views are laid out and the lists have child
	 * rows.
	 */
	private static <T extends Activity> T open(Class<T> screen, String extra, int value) {
		return open(screen, new Intent(RuntimeEnvironment.getApplication(), screen).putExtra(extra, value));
	}

	private static <T extends Activity> T open(Class<T> screen, Intent intent) {
		return Robolectric.buildActivity(screen, intent).setup().get();
	}

	private static String text(Activity activity, int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	/**
	 * Each call takes one recorded start off the shadow application, so consecutive calls return
	 * different Intents.
	 */
	private static Intent nextStarted() {
		return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
	}

	/**
	 * isFinishing turns true as soon as finish() has been called on this activity.
	 */
	private static void assertReturnCloses(Activity activity, int button) {
		activity.findViewById(button).performClick();
		assertTrue(activity.isFinishing());
	}

	@Test
	public void writerPageShowsInfosAndOpensAllPoems() {
		WriterDetail page = open(WriterDetail.class, "writer_id", 1);
		// The name and the dynasty name are joined by "--".
		assertEquals("李白--唐", text(page, R.id.tv_detail_writername));
		assertTrue(text(page, R.id.tv_writersummary).contains("青莲居士"));
		GridView grid = (GridView) page.findViewById(R.id.gv_writer_title);
		// One cell per info row of writer 1.
		assertEquals(2, grid.getChildCount());
		// The first info's content is shown before any tap.
		assertTrue(text(page, R.id.writer_info_content).startsWith("李白生于碎叶城"));
		// Tapping the second cell replaces the content with the second info's.
		grid.getChildAt(1).performClick();
		assertTrue(text(page, R.id.writer_info_content).startsWith("杜甫赞其诗"));

		page.findViewById(R.id.btn_all_poetry_writer).performClick();
		Intent all = nextStarted();
		assertEquals(AllPoemByWid.class.getName(), all.getComponent().getClassName());
		assertEquals(1, all.getIntExtra("writer_id", 0));
		// Starting AllPoemByWid is only recorded, so the writer page is still the open screen when
		// return is pressed.
		assertReturnCloses(page, R.id.btn_return_writer);
	}

	@Test
	public void writerWithoutInfosOpensWithoutThem() {
		WriterDetail page = open(WriterDetail.class, "writer_id", 3);
		assertEquals("苏轼--宋", text(page, R.id.tv_detail_writername));
		// With no info rows the grid gets no adapter, and the content view stays empty.
		assertNull(((GridView) page.findViewById(R.id.gv_writer_title)).getAdapter());
		assertEquals("", text(page, R.id.writer_info_content));
	}

	@Test
	public void writerPoemsOpenTheTappedPoem() {
		AllPoemByWid list = open(AllPoemByWid.class, "writer_id", 1);
		assertEquals("李白所有作品(3)", text(list, R.id.tv_all_poems));
		ListView rows = (ListView) list.findViewById(R.id.lvPoemByWid);
		assertEquals(3, rows.getChildCount());
		// This is the third row. Its recorded Intent is then built into a real PoetryDetail.
		shadowOf(rows).performItemClick(2);
		ActivityController<PoetryDetail> poem = Robolectric.buildActivity(PoetryDetail.class, nextStarted()).setup();
		assertEquals("黄鹤楼送孟浩然之广陵", text(poem.get(), R.id.tv_title));
		assertEquals("李白", text(poem.get(), R.id.tv_writername));
		assertTrue(text(poem.get(), R.id.tv_content).startsWith("故人西辞黄鹤楼"));
		// The user leaves the poem with the back key; return then closes the list, not the gone page.
		poem.get().onBackPressed();
		// Only destroy runs BaseActivity.onDestroy, which takes the page out of AppManager's
		// shared stack; onBackPressed alone just starts finishing it.
		poem.pause().stop().destroy();
		assertReturnCloses(list, R.id.btn_return_poems);

		// No writer_id: no poems, and no writer name to show.
		Intent none = new Intent(RuntimeEnvironment.getApplication(), AllPoemByWid.class);
		// With the writer name empty, only the count remains in the header.
		assertEquals("所有作品(0)", text(open(AllPoemByWid.class, none), R.id.tv_all_poems));
	}

	@Test
	public void typePoemsOpenTheTappedPoem() {
		GetPoemsByTid list = open(GetPoemsByTid.class, "type_id", 1);
		// "写景" is TYPES[0], which is type id 1.
		assertEquals("关于[写景]的作品(2)", text(list, R.id.tv_type_poems));
		shadowOf((ListView) list.findViewById(R.id.lvPoemsByTid)).performItemClick(1);
		// The click only records the Intent, so the list is still the open screen here.
		assertReturnCloses(list, R.id.btn_return_poems_type);
		// Row 1 of type 1 is 杜甫's 绝句.
		PoetryDetail poem = open(PoetryDetail.class, nextStarted());
		assertEquals("绝句", text(poem, R.id.tv_title));
		assertEquals("杜甫", text(poem, R.id.tv_writername));
		// The poem page is the newest screen in the shared stack, so finishing the top closes it.
		assertReturnCloses(poem, R.id.btn_return_info);
	}

	@Test
	public void launcherListsTypesAndWritersAndOpensThem() {
		// The launcher needs no extras.
		Main main = Robolectric.buildActivity(Main.class).setup().get();
		ListView types = (ListView) main.findViewById(R.id.clv_typelist);
		ListView writers = (ListView) main.findViewById(R.id.writer_right);
		// Row 1 shows TYPES[1].
		assertEquals("思乡", types.getItemAtPosition(1));
		// Three writers in writerid order, so row 2 is writer 3.
		assertEquals(3, writers.getCount());
		assertEquals("苏轼", writers.getItemAtPosition(2));

		shadowOf(types).performItemClick(1);
		Intent type = nextStarted();
		assertEquals(GetPoemsByTid.class.getName(), type.getComponent().getClassName());
		// Row 1 sends type_id 2, which has one poem.
		assertEquals("关于[思乡]的作品(1)", text(open(GetPoemsByTid.class, type), R.id.tv_type_poems));

		shadowOf(writers).performItemClick(1);
		// Row 1 is writer 2.
		assertEquals("杜甫--唐", text(open(WriterDetail.class, nextStarted()), R.id.tv_detail_writername));
	}
}
