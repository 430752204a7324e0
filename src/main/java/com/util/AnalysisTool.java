package com.util;

public class AnalysisTool {
	
	/**
	 * Parses the comma-separated integers that the game sends, such as "4,2".
	 */
	public static int[] AnalysisStr(String str) {
		String[] parts = str.split(",");
		int[] values = new int[parts.length];
		for (int i = 0; i < parts.length; i++) {
			values[i] = Integer.parseInt(parts[i]);
		}
		return values;
	}
}
