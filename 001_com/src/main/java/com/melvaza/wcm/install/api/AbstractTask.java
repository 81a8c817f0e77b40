package com.melvaza.wcm.install.api;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Base Task implementation that manages observers and progress reporting.
 */
public abstract class AbstractTask implements Task
{
    protected AbstractTask() {
    }

    /**
     * The list allows duplicates. An observer added twice is notified twice, and each remove drops
     * one entry.
     */
    private ArrayList<Task.Observer> observers = new ArrayList<Task.Observer>();

    /**
     * Attach an observer for callback of importance to client code.
     * 
     * Dispose of the observer once you're done. Otherwise, this Task will
     * remember it. 
     * @param obs to add
     */
    public void addObserver(final Task.Observer obs) {
        observers.add(obs);
    }

    /**
     * 
     * @param obs to remove
     */
    protected void removeObserver(final Task.Observer obs) {
        observers.remove(obs);
    }

    /**
     * Call this within implementations to report progress on the task.
     * 
     * @param zeroToOneHundred progress percentage
     * @param statusText null if there is nothing to report
     */
    protected void reportProgress(final int zeroToOneHundred, final String statusText) {
        // The iterator is fail-fast. An observer that adds or removes observers while being
        // notified causes a ConcurrentModificationException.
        final Iterator<Task.Observer> iter = observers.iterator();
        while (iter.hasNext()) {
            final Task.Observer obs = iter.next();
            obs.percentComplete(this, zeroToOneHundred, statusText);
        }
    }

    /**
     * A default implementation that does nothing. 
     * Subclasses should override this.
     * 
     * @param callback provide details on the system state
     * @param progressCallback Use this to update the main UI
     * @throws InstallException if it can't do it's thing
     */
    public void runTask(final Callback callback, final ProgressCallback progressCallback) throws com.melvaza.wcm.install.util.InstallException {
        // intentional no-op
    }

    /**
     * Brackets the two-argument run with 0 and 100. If that run throws, 100 is never reported.
     * Updates it sends to the progress callback are discarded.
     */
    public void runTask(Callback callback) throws com.melvaza.wcm.install.util.InstallException {
        reportProgress(0, null);
        final ProgressCallback dummy = new DummyProgressCallback(callback);
        runTask(callback, dummy);
        reportProgress(100, null);
    }

    // Progress callback that discards all updates.
    private static class DummyProgressCallback extends ProgressCallback {
        public DummyProgressCallback(final Callback c) {
            super(c, 0, 0, 0);
        }

        /**
         * Overridden so no update reaches the base ProgressCallback.
         */
        public void setProgress(float progressPercentage) {
            // intentional no-op
        }
    }
}
