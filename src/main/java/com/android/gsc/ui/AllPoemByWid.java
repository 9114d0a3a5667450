/*
 * Lists the poems returned for the writer id in the launching intent, headed by the writer's name
 * and the poem count. onCreate queries PoetryDao and hands the same list to ListviewPoetryAdapter.
 * Tapping a row opens that poem's detail screen, and the return button finishes the activity
 * through AppManager.
 */
package com.android.gsc.ui;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.android.gsc.AppContext;
import com.android.gsc.AppManager;
import com.android.gsc.adapter.ListviewPoetryAdapter;
import com.android.gsc.common.UIHelper;
import com.android.gsc.dao.PoetryDao;
import com.android.gsc.model.Poem;
import com.dordario.oimty.R;

import java.util.List;

public class AllPoemByWid extends BaseActivity{

	private AppContext appContext;
	private PoetryDao pDao;
	private AppManager manager;
	
	/**
	 * Stays empty when no poems come back, so the heading then shows only the count text.
	 */
	String writername = "";
	List<Poem> poems;
	TextView tv_all_poems;
	
	ListviewPoetryAdapter lvpAdapter;
	ListView lvPoemByWid;
	Button btn_return_poems;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.allpoembywid);
		appContext=(AppContext)getApplication();
		manager=new AppManager();
		
		// A missing extra yields writer id 0, which is still passed to the query.
		int WriterId=this.getIntent().getIntExtra("writer_id", 0);
		Log.v("wid", ""+WriterId);
		pDao=new PoetryDao(appContext);
		poems=pDao.getPoemsByWid(WriterId);
		if (poems!=null && !poems.isEmpty()) {
			// Only the first poem's name is read, so the heading relies on the whole list sharing
			// one writer.
			writername=poems.get(0).getWritername();
		}
		tv_all_poems=(TextView) findViewById(R.id.tv_all_poems);
		tv_all_poems.setText(writername+"所有作品("+poems.size()+")");
		
		lvPoemByWid=(ListView) findViewById(R.id.lvPoemByWid);
		lvpAdapter=new ListviewPoetryAdapter(appContext, poems);
		lvPoemByWid.setAdapter(lvpAdapter);
		lvPoemByWid.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				TextView tv=(TextView) view.findViewById(R.id.title);
				// The Poem comes from the tag on the row's title view rather than from the
				// position, so the adapter must set that tag.
				Poem poem=(Poem) tv.getTag();
				UIHelper.showPoemDetail(appContext, poem.getPoetryid(),1);
			}
		});
		
		//返回
		btn_return_poems=(Button) findViewById(R.id.btn_return_poems);
		btn_return_poems.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				manager.finishActivity();
			}
		});
		
	} 

}
