/*
 * Measures wall-clock time for a named task and keeps a tree of child timers made through
 * newTimer. Callers call start and then end on each timer. getExecutionMillis subtracts the time
 * the parent spent creating that child, and toString prints the whole tree recursively.
 */
package com.melvaza.wcm.service.iwovregistry.utils;

import java.util.ArrayList;
import java.util.Iterator;

public class ExecTimer {
	private String name;
	private long startMillis;
	private long endMillis;
	private long creationOffset;

	private ArrayList<ExecTimer> subExecs = new ArrayList<ExecTimer>();

	public ExecTimer(String name) {
		this.name = name;
	}

	public long start() {
		startMillis = System.currentTimeMillis();
		return startMillis;
	}

	public long end() {
		endMillis = System.currentTimeMillis();
		return endMillis;
	}

	/**
	 * For example, start at 1000, end at 1250 and an offset of 2 give 248. Until start and end are
	 * called, both fields are 0.
	 */
	public long getExecutionMillis() {
		return endMillis - startMillis - creationOffset;
	}

	public ExecTimer newTimer(String timerName) {
		long invokeTime = System.currentTimeMillis();
		ExecTimer child = new ExecTimer(timerName);
		subExecs.add(child);
		// Records in milliseconds how long creating and registering the child took, which
		// getExecutionMillis later subtracts.
		child.creationOffset = System.currentTimeMillis() - invokeTime;
		return child;
	}

	public Iterator<ExecTimer> getTimers() {
		return subExecs.iterator();
	}

	@Override
	public String toString() {
		StringBuffer retval = new StringBuffer();
		retval.append(name);
		retval.append(" ");
		retval.append(getExecutionMillis());
		retval.append(" millis");
		if (subExecs.size() > 0) {
			retval.append("[\n");
			Iterator<ExecTimer> subIter = subExecs.iterator();
			while (subIter.hasNext()) {
				retval.append(subIter.next());
				retval.append(",\n");
			}
			retval.append("]\n");
		}
		return retval.toString();
	}
}
