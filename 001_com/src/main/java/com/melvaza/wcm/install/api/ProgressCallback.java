package com.melvaza.wcm.install.api;

import org.apache.log4j.Logger;

public class ProgressCallback
{
	private Callback callbackObj;
	private int totalEstimatedProcessDuration;	// representing the overall duration of the process (all tasks, including this)
	private int totalFinishedDuration;			// total duration of already finished tasks (excluding this task)
	private int estimatedDuration;				// estimated duration for this task  
	
	public int getTotalEstimatedDuration()
	{
		return totalEstimatedProcessDuration;
	}
	
	public int getPreviouslyFinishedDuration()
	{
		return totalFinishedDuration;
	}

	private static Logger logger = Logger.getLogger(ProgressCallback.class);
	
	/**
	 * Constructor
	 * estimateDurationForThisTask > 0.
	 * totalEstimatedDuration >= (alreadyDone + estimateDurationForThisTask)
	 * alreadyDone >= 0.
	 * callback != null
	 *  
	 * @param callback
	 * @param totalEstimatedDuration
	 * @param alreadyDone
	 * @param estimateDurationForThisTask
	 */
	public ProgressCallback(Callback callback, 
			int totalEstimatedDuration, int alreadyDone, 
			int estimateDurationForThisTask)
	{
		callbackObj = callback;
		totalEstimatedProcessDuration = totalEstimatedDuration;
		totalFinishedDuration = alreadyDone;
		estimatedDuration = estimateDurationForThisTask;
	}
	
	/**
	 * Clamps the task's fraction to 0..1 and maps it onto the whole process. Example: total 200,
	 * already done 50, this task 100, fraction 0.5 gives (50 + 50) / 200 * 100 = 50.
	 */
	public void setProgress(float progressPercentage)
	{
		// See if the caller passed us bogus data. 
		if (progressPercentage < (float) 0)
		{
			logger.warn("setProgress() called with percentage of ["+progressPercentage+"]. Resetting it to 0.0.");
			progressPercentage = (float)0;
		}
		
		if (progressPercentage > (float) 1)
		{
			logger.warn("setProgress() called with percentage of ["+progressPercentage+"]. Resetting it to 1.0.");
			progressPercentage = (float)1;
		}

		// overall progress of the whole process in percent
		int totalProgress = (int)
				(((totalFinishedDuration + (progressPercentage * estimatedDuration))
				/ (float) totalEstimatedProcessDuration) * 100);
		
		// The constructor does not check its stated rules; a zero total gives a float infinity or
		// NaN, which the int cast turns into a value these bounds clamp.
		if (totalProgress < 0)
		{
			logger.warn("setProgress() computed total percentage of ["+totalProgress+"]. Resetting it to 0.");
			totalProgress = 0;
		}
		
		if (totalProgress > 100)
		{
			logger.warn("setProgress() computed total percentage of ["+totalProgress+"]. Resetting it to 100.");
			totalProgress = 100;
		}
		callbackObj.setConfigProgress(null, null, null, totalProgress);
	}
}
