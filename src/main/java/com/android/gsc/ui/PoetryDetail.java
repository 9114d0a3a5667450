/*
 * Looks up the poem named by the "poetry_id" extra through PoetryDao and fills the title, writer
 * and content views. The return button finishes the screen on top of AppManager's shared stack,
 * which is this page while it is in front.
 */
package com.android.gsc.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.android.gsc.AppContext;
import com.android.gsc.AppManager;
import com.android.gsc.dao.PoetryDao;
import com.android.gsc.model.Poem;
import com.dordario.oimty.R;

/**
 * The poem page: title, writer and content of the poem given as "poetry_id".
 */
public class PoetryDetail extends BaseActivity {

	/**
	 * AppManager's stack is static, so this separate instance sees the same screens that
	 * BaseActivity registered.
	 */
	private AppManager manager;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.poetrydetail);
		manager = new AppManager();
		// 0 is used when the extra is absent.
		int poetryId = getIntent().getIntExtra("poetry_id", 0);
		Poem poem = new PoetryDao((AppContext) getApplication()).getPoemById(poetryId);
		((TextView) findViewById(R.id.tv_title)).setText(poem.getTitle());
		((TextView) findViewById(R.id.tv_writername)).setText(poem.getWritername());
		((TextView) findViewById(R.id.tv_content)).setText(poem.getContent());
		findViewById(R.id.btn_return_info).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				manager.finishActivity();
			}
		});
	}
}
