/*
 * Shows each Info title in a cell from the item_info layout, reusing recycled cells. Taps write
 * into one TextView that belongs to the caller, so every cell of the list shares that view and the
 * last tapped title decides what it shows.
 */
package com.android.gsc.adapter;

import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.android.gsc.AppContext;
import com.android.gsc.bean.Info;
import com.dordario.oimty.R;

import java.util.List;

/**
 * One cell an info title; tapping it shows that info's content in the given TextView.
 */
public class LvInfoTitleAdapter extends BaseAdapter {

	private final LayoutInflater inflater;
	private final List<Info> infos;
	private final TextView contentView;

	public LvInfoTitleAdapter(AppContext context, List<Info> infos, TextView contentView) {
		this.inflater = LayoutInflater.from(context);
		this.infos = infos;
		this.contentView = contentView;
	}

	@Override
	public int getCount() {
		return infos.size();
	}

	@Override
	public Object getItem(int position) {
		return infos.get(position);
	}

	@Override
	public long getItemId(int position) {
		// Info carries no database id, so the position serves as the id.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.item_info, parent, false);
		}
		final Info info = infos.get(position);
		TextView title = (TextView) convertView.findViewById(R.id.info_title);
		title.setText(info.getTitle());
		// A new listener is set on every call, replacing the one on a recycled cell, so a reused
		// cell always opens the info at its current position.
		title.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The content is HTML markup, parsed into styled text before display.
				contentView.setText(Html.fromHtml(info.getContent()));
			}
		});
		return convertView;
	}
}
