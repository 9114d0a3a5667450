/*
 * Immutable writer row as WriterDao reads it from the writer table: id, name, dynasty id and HTML
 * summary.
 */
package com.android.gsc.bean;

public class Writer {

	/**
	 * Key of the writer table; the poetry and info tables refer to it through their writerid
	 * column.
	 */
	private final int writerid;
	private final String writername;
	private final int dynastyid;
	private final String summary;

	public Writer(int writerid, String writername, int dynastyid, String summary) {
		this.writerid = writerid;
		this.writername = writername;
		this.dynastyid = dynastyid;
		this.summary = summary;
	}

	public int getWriterid() {
		return writerid;
	}

	public String getWritername() {
		return writername;
	}

	public int getDynastyid() {
		return dynastyid;
	}

	/** HTML. */
	public String getSummary() {
		return summary;
	}
}
