/*
 * Shows the poems returned for a poem type id from the launching intent, headed by the type's name
 * from URLs.TYPES and the number found. onCreate queries PoetryDao and hands the list to
 * ListviewPoetryAdapter. Tapping a row opens that poem's detail screen, and the return button
 * finishes the activity through AppManager.
 */
package com.android.gsc.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.android.gsc.AppContext;
import com.android.gsc.AppManager;
import com.android.gsc.adapter.ListviewPoetryAdapter;
import com.android.gsc.common.UIHelper;
import com.android.gsc.common.URLs;
import com.android.gsc.dao.PoetryDao;
import com.android.gsc.model.Poem;
import com.dordario.oimty.R;

import java.util.List;

public class GetPoemsByTid extends BaseActivity{

	TextView tv_type_poems;
	ListView lvPoemsByTid;
	Button btn_return_type;
	private AppContext appContext;//全局变量
	private AppManager manager;
	
	private List<Poem> pList;
	PoetryDao pDao;
	ListviewPoetryAdapter lvPoetryAdapter;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.getpoemsbytid);
		appContext=(AppContext)getApplication();
		manager=new AppManager();
		
		tv_type_poems=(TextView) findViewById(R.id.tv_type_poems);
		int TypeId=this.getIntent().getIntExtra("type_id", 0);
		pDao=new PoetryDao(appContext);
		pList=pDao.getPoemsByTid(TypeId);
		// Type ids count from one while URLs.TYPES is indexed from zero, so type_id 1 reads
		// TYPES[0].
		tv_type_poems.setText("关于["+URLs.TYPES[TypeId-1]+"]的作品("+pList.size()+")");
		
		btn_return_type=(Button) findViewById(R.id.btn_return_poems_type);
		btn_return_type.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				manager.finishActivity();
			}
		});
		
		lvPoemsByTid=(ListView) findViewById(R.id.lvPoemsByTid);
		lvPoetryAdapter=new ListviewPoetryAdapter(appContext, pList);
		lvPoemsByTid.setAdapter(lvPoetryAdapter);
		lvPoemsByTid.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				TextView tv=(TextView) view.findViewById(R.id.title);
				// As on the writer list, the Poem is read from the title view's tag; the detail
				// screen is opened with 0 here, where the writer list passes 1.
				Poem poem=(Poem) tv.getTag();
				UIHelper.showPoemDetail(appContext, poem.getPoetryid(),0);
			}
		});
	}

	
}
