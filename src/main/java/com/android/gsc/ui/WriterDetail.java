/*
 * Shows the detail screen for one writer. onCreate reads the "writer_id" extra, loads the Writer
 * through WriterDao, and then calls initView, which depends on writer already being set. initView
 * shows the name with a dynasty label and the HTML summary, wires the return and all-poems
 * buttons, and fills a grid with the writer's Info entries.
 */
package com.android.gsc.ui;

import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.android.gsc.AppContext;
import com.android.gsc.AppManager;
import com.android.gsc.adapter.LvInfoTitleAdapter;
import com.android.gsc.bean.Info;
import com.android.gsc.bean.Writer;
import com.android.gsc.common.MyGridView;
import com.android.gsc.common.UIHelper;
import com.android.gsc.common.URLs;
import com.android.gsc.dao.WriterDao;
import com.dordario.oimty.R;

import java.util.List;

public class WriterDetail extends BaseActivity {

	TextView tvWriterName;
	TextView tvWriterSummary;
	Writer writer;
	List<Info> infos;
	Button bt_return_writer;
	Button btn_all_poetry_writer;
	LvInfoTitleAdapter lvinfosAdapter;
	MyGridView gvInfos;
	TextView writer_info_content;
	private AppManager manager;
	private WriterDao wDao;
	private AppContext appContext;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.writerdetail);
		appContext = (AppContext) getApplication();
		manager = new AppManager();
		// A missing extra yields 0, which is then passed to getWriterById as a normal id.
		int WriterId = getIntent().getIntExtra("writer_id", 0);
		wDao = new WriterDao(appContext);
		writer = wDao.getWriterById(WriterId);
		// Dereferences writer directly, so a null lookup result throws here before initView runs.
		Log.v("detailw", writer.getWritername());
		initView();
	}

	private void initView() {
		tvWriterName = (TextView) findViewById(R.id.tv_detail_writername);
		tvWriterSummary = (TextView) findViewById(R.id.tv_writersummary);
		// The dynasty id is used as an array index, so it must lie within URLs.DYNASTYS; for
		// example, id 2 picks the third label.
		tvWriterName.setText(writer.getWritername() + "--"
				+ URLs.DYNASTYS[writer.getDynastyid()]);
		tvWriterSummary.setText(Html.fromHtml(writer.getSummary()));
		bt_return_writer = (Button) this.findViewById(R.id.btn_return_writer);
		btn_all_poetry_writer = (Button) this
				.findViewById(R.id.btn_all_poetry_writer);
		bt_return_writer.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				manager.finishActivity();
			}
		});
		btn_all_poetry_writer.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				UIHelper.showAllPoemByWid(appContext, writer.getWriterid());
			}
		});
		gvInfos = (MyGridView) this.findViewById(R.id.gv_writer_title);
		infos = wDao.getInfosById(writer.getWriterid());
		writer_info_content = (TextView) this
				.findViewById(R.id.writer_info_content);
		// On a null or empty list, the grid gets no adapter and only a log line is written.
		if (infos != null && !infos.isEmpty()) {
			lvinfosAdapter = new LvInfoTitleAdapter(appContext, infos,
					writer_info_content);
			gvInfos.setAdapter(lvinfosAdapter);
			// The same TextView given to the adapter starts out with the first entry's content.
			writer_info_content.setText(Html.fromHtml(infos.get(0).getContent()));
		} else {
			Log.v("infos", "无数据");
		}
	}
}
