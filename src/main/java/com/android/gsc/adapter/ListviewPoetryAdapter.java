/*
 * Turns a list of Poem objects into ListView rows built from the item_poem layout, reusing a
 * recycled row view whenever the ListView passes one in. Each row's title view keeps its Poem as
 * tag, so a click handler holding only the view can get the poem back without knowing the
 * position.
 */
package com.android.gsc.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.android.gsc.AppContext;
import com.android.gsc.model.Poem;
import com.dordario.oimty.R;

import java.util.List;

/**
 * One row a poem: its title, which carries the Poem as tag, and its writer.
 */
public class ListviewPoetryAdapter extends BaseAdapter {

	private final LayoutInflater inflater;
	private final List<Poem> poems;

	public ListviewPoetryAdapter(AppContext context, List<Poem> poems) {
		this.inflater = LayoutInflater.from(context);
		this.poems = poems;
	}

	@Override
	public int getCount() {
		return poems.size();
	}

	@Override
	public Object getItem(int position) {
		return poems.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The row id is the poem's database id, so the id argument that ListView passes to
		// item-click listeners is that poetryid, not the position.
		return poems.get(position).getPoetryid();
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			// Inflating against the parent without attaching it gives the row the parent's layout
			// params; the ListView adds the row itself.
			convertView = inflater.inflate(R.layout.item_poem, parent, false);
		}
		Poem poem = poems.get(position);
		TextView title = (TextView) convertView.findViewById(R.id.title);
		title.setText(poem.getTitle());
		// A recycled row gets the tag of its current poem here, so the tag never points at a poem
		// that scrolled away.
		title.setTag(poem);
		((TextView) convertView.findViewById(R.id.writername)).setText(poem.getWritername());
		return convertView;
	}
}
