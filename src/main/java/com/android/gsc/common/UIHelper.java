package com.android.gsc.common;

import android.content.Context;
import android.content.Intent;

import com.android.gsc.ui.AllPoemByWid;
import com.android.gsc.ui.PoetryDetail;

/**
 * Opens screens; the context may be the Application, so each screen starts in a new task.
 */
public class UIHelper {

	public static void showAllPoemByWid(Context context, int writerId) {
		// AllPoemByWid reads the writer from "writer_id"; keep the keys in step.
		show(context, new Intent(context, AllPoemByWid.class).putExtra("writer_id", writerId));
	}

	/** The poem page shows the same whichever list opened it, so {@code from} is not read. */
	public static void showPoemDetail(Context context, int poetryId, int from) {
		// PoetryDetail reads "poetry_id" and gets 0 when it is absent.
		show(context, new Intent(context, PoetryDetail.class).putExtra("poetry_id", poetryId));
	}

	private static void show(Context context, Intent intent) {
		context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
	}
}
