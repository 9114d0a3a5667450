/*
 * Immutable poem as PoetryDao reads it: its id, title and content, plus the writer's name taken
 * from the joined writer row rather than a writer id.
 */
package com.android.gsc.model;

public class Poem {

	private final int poetryid;
	private final String title;
	private final String content;
	private final String writername;

	public Poem(int poetryid, String title, String content, String writername) {
		this.poetryid = poetryid;
		this.title = title;
		this.content = content;
		this.writername = writername;
	}

	public int getPoetryid() {
		return poetryid;
	}

	public String getTitle() {
		return title;
	}

	public String getContent() {
		return content;
	}

	public String getWritername() {
		return writername;
	}
}
