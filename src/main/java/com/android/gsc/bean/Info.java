/*
 * Immutable title and content of one info entry, as WriterDao reads them from the info table.
 */
package com.android.gsc.bean;

public class Info {

	private final String title;
	private final String content;

	public Info(String title, String content) {
		this.title = title;
		this.content = content;
	}

	public String getTitle() {
		return title;
	}

	/** HTML. */
	public String getContent() {
		return content;
	}
}
