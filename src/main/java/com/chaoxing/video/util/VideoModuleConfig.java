/*
 * One mutable static path, null until set; the tests expect it to sit under homeFolder.
 */
package com.chaoxing.video.util;

/** Where the video module keeps its files. */
public class VideoModuleConfig {
	public static String videoFolderPath;
}
