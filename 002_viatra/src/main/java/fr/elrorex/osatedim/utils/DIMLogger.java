package fr.elrorex.osatedim.utils;

import java.util.ArrayList;
import java.util.List;

/*
 * Journal d'une dé-instanciation
 */

public class DIMLogger {
	
	private final List<String> lines = new ArrayList<>();
	
	/**
	 * Records one line of the run's log, in the order the rules report.
	 */
	public void logInfo(String message) {
		lines.add(message);
	}
	
	public List<String> getLines() {
		return lines;
	}
}
