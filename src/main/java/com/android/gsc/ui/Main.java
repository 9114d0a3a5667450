/*
 * The launcher fills two lists. Type names come straight from URLs.TYPES and writer names from
 * WriterDao. Tapping a type starts GetPoemsByTid with "type_id", and tapping a writer starts
 * WriterDetail with "writer_id". The writer list is read from the database once, in onCreate.
 */
package com.android.gsc.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.android.gsc.AppContext;
import com.android.gsc.bean.Writer;
import com.android.gsc.common.URLs;
import com.android.gsc.dao.WriterDao;
import com.dordario.oimty.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The launcher screen: the poem types and the writers; a tap opens that type's poems or that
 * writer's page.
 */
public class Main extends BaseActivity {

	/**
	 * Kept so that the click listener can map a row back to an id. The names list is built from it
	 * in the same order, so row i is writers.get(i).
	 */
	private List<Writer> writers;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main);
		ListView typeList = (ListView) findViewById(R.id.clv_typelist);
		// The adapter rows follow the array order, so the row position is the index into TYPES.
		typeList.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, URLs.TYPES));
		// For example, tapping row 1 ("思乡") sends type_id 2.
		typeList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// Type ids are 1-based.
				startActivity(new Intent(Main.this, GetPoemsByTid.class).putExtra("type_id", position + 1));
			}
		});

		// getApplication() must be an AppContext for this cast to succeed.
		writers = new WriterDao((AppContext) getApplication()).getAllWriters();
		List<String> names = new ArrayList<String>();
		for (Writer writer : writers) {
			names.add(writer.getWritername());
		}
		ListView writerList = (ListView) findViewById(R.id.writer_right);
		writerList.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, names));
		writerList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// For example, row 1 sends the writerid of the second writer in writerid order.
				startActivity(new Intent(Main.this, WriterDetail.class)
						.putExtra("writer_id", writers.get(position).getWriterid()));
			}
		});
	}
}
