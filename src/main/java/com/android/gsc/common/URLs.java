package com.android.gsc.common;

/**
 * Order matters: Main turns tapped row r into type id r + 1.
 */
public class URLs {

	/** Poem type names: type id t (1-based) is TYPES[t-1]. */
	public static final String[] TYPES = { "写景", "思乡", "送别", "哲理" };

	/** Dynasty names, indexed by a writer's dynasty id. */
	public static final String[] DYNASTYS = { "先秦", "两汉", "魏晋", "南北朝", "隋", "唐", "宋", "元", "明", "清" };
}
