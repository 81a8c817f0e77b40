package com.melvaza.wcm.install.framework;

import com.melvaza.wcm.install.api.Task;

/**
 * An abstract progress meter that provides a method to initialize the progress
 * meter.
 * <p>
 * This extends the task observer so that tasks can update the meter
 */
abstract public class ProgressMeter implements Task.Observer
{
   /**
    * Method to inform progress meter to get initialized so it can show up.
    * 
    * @param name
    * @param description
    */
   public abstract void initialize(String name, String description);
}
