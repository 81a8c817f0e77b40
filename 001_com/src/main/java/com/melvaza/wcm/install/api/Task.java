package com.melvaza.wcm.install.api;

import com.melvaza.wcm.install.util.InstallException;

/**
 * Represents a task that an installer will need to perform. Implementing classes are 
 * free to decide how they want to run the task(s) and display the progress bar. 
 * 
 */
public interface Task
{
	/**
	 * This is the method that performs the functionality of the task..  
	 * 
	 * @param callback		Used for giving feedback, messages and errors back to the installManager 
	 * @param progressCallback	Used for giving feedback back to the installManager's progressbar
	 */
	public void runTask(Callback callback, ProgressCallback progressCallback) throws InstallException;
	/**
	 * This runTask would just call runTask(callback, null) (the pseudo code below) This is to support
	 * the old style Task objects.
	 * <code> runTask(callback, (ProgressCallback)null)</code>
	 */
	public void runTask(Callback callback) throws InstallException;

	
	/**
	 * Used by the installer/UI to estimate how much time a certain task needs
	 * The unit here is just made up. It's up to the caller to determine what it means
	 * e.g. time in seconds
	 * @return the estimated duration for this task in some arbitrary unit
	 * If the estimated duration is of some arbitrary unit, then the caller of
	 * this method should have been expected to do the same, e.g.
	 * it should know that it's time in seconds.
	 */
	public int estimatedDuration();
	
	/**
	 * Registers an observer for progress reports from this task.
	 */
	public void addObserver( Observer o);
	
	/**
	 * Receives percent-complete updates with a message, plus the task that sent them, so one
	 * observer can watch several tasks.
	 */
	public static interface Observer
	{
		public void percentComplete( Task source, int percent , String message);
	}
	
}
