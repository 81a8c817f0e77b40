package com.melvaza.wcm.install.api;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;

import org.apache.log4j.Logger;

/**
 * A Task that runs a collection of subtasks and aggregates their progress.
 */
public class CompositeTask extends AbstractTask implements Task.Observer
{
    private static final Logger LOGGER = Logger.getLogger(CompositeTask.class);
    
    /**
     * An ArrayList, so subtasks run and are summed in the order they were added.
     */
    private Collection<Task> innerTasks = new ArrayList<Task>();

    protected void addTask(final Task t) {
        innerTasks.add(t);
        // Registering as observer routes each subtask's progress through percentComplete.
        t.addObserver(this);
    }

    protected Collection<Task> getTasks() {
        // A read-only view. It still reflects tasks added later.
        return Collections.unmodifiableCollection(innerTasks);
    }
    
    /**
     * @param t
     * @return Collection
     */
    protected static Collection<Task> getTasksOf(final CompositeTask t) {
        return t.getTasks();
    }
 
    /**
     * Creates a CompositeTask that wraps one or more subtasks. 
     *  
     * @param tasks
     */
    public CompositeTask(final Collection<Task> tasks) {
        super();
        // Only a null collection is rejected. Its elements are not checked.
        if (tasks == null) {
            throw new IllegalArgumentException("tasks must not be null");
        }
        final Iterator<Task> iter = tasks.iterator();
        while (iter.hasNext()) {
            final Task t = iter.next();
            addTask(t);
        }
    }

    protected CompositeTask() {
    }

    /**
     * Runs each contained task in turn, reporting progress before and after each.
     * 
     * @see com.melvaza.wcm.install.api.AbstractTask#runTask(com.melvaza.wcm.install.api.Callback)
     * @param callback is our Callback.
     * @throws InstallException if a contained task fails.
     */
    public void runTask(final Callback callback) throws com.melvaza.wcm.install.util.InstallException {
        // With no subtasks, no progress is reported at all.
        if (innerTasks.isEmpty()) {
            return;
        }
        final Iterator<Task> iter = innerTasks.iterator();
        while (iter.hasNext()) {
            final Task t = iter.next();

            // Forcing 0 before and 100 after each subtask means even one that never reports still
            // moves the overall figure. A repeated report just replaces the earlier value.
            percentComplete(t, 0, null);
            if (LOGGER.isDebugEnabled()) {
                LOGGER.debug("about to call runTask() on " + t.toString());
            }
            // An exception propagates at once, and the remaining subtasks do not run.
            t.runTask(callback);
            if (LOGGER.isDebugEnabled()) {
                LOGGER.debug("done calling runTask() on " + t.toString());
            }
            percentComplete(t, 100, null);
        }
    }

    /**
     * @return the sum of all contained tasks.
     */
    public int estimatedDuration() {
        // Returns 0 for no subtasks, and percentComplete relies on that to skip the division.
        // Subtasks that estimate 0 add no weight.
        if (innerTasks.isEmpty()) {
            return 0;
        }
        int sum = 0;
        final Iterator<Task> iter = innerTasks.iterator();
        while (iter.hasNext()) {
            final Task t = iter.next();
            sum += t.estimatedDuration();
        }
        return sum;
    }

    /**
     * Only ever read, because the constructor just iterates it, so one instance can back every
     * noopTask.
     */
    private static Collection<Task> emptyCollection = new HashSet<Task>(0);

    /**
     * Returns a CompositeTask that takes 0 seconds and does nothing.
     * 
     * @return Task ref ~ No Operation.
     */
    public static Task noopTask() {
        // Each call returns a new instance with duration 0.
        return new CompositeTask(emptyCollection);
    }

    /**
     * Keyed by the Task's equals and hashCode, one entry per subtask.
     */
    private HashMap<Task, Float>  completionAmounts = new HashMap<Task, Float>();
        
    private float totalUnitsComplete = 0;
    
    /**
     * Implements Task.Observer.
     * 
     * Weights a subtask's percentage by its estimated duration and reports
     * the resulting overall percentage to our own observers.
     * 
     * @see com.melvaza.wcm.install.api.Task.Observer#percentComplete(com.melvaza.wcm.install.api.Task, int, java.lang.String)
     * @param t
     * @param zeroToOneHundred
     * @param statusText
     */
    public void percentComplete(Task t, int zeroToOneHundred, String statusText) {
        
        // Removing the old contribution before adding the new one keeps the total correct when a
        // subtask reports more than once.
        final Float oldCompletedUnitsValue = completionAmounts.get(t);
        if (oldCompletedUnitsValue != null) {
            // It already exists, so we need to correct the count.
            totalUnitsComplete -= oldCompletedUnitsValue;
        }
        // weight the percentage by the subtask's duration
        final Float newCompleteUnitsValue = (float) zeroToOneHundred * t.estimatedDuration();
        completionAmounts.put(t, newCompleteUnitsValue);
        totalUnitsComplete += newCompleteUnitsValue;
        
        // report it as it happens
        int percentageComplete = 0;
        
        // this will be 0 if they never estimated duration, so checking for that
        // avoids dividing by zero.
        if (this.estimatedDuration() > 0) {
            // Units are percent times duration, so dividing by total duration gives 0-100 again.
            percentageComplete = Math.round(totalUnitsComplete / estimatedDuration());
        }
        reportProgress(percentageComplete, statusText);
    }
}
