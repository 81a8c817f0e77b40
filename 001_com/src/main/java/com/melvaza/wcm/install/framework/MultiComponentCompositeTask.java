/*
 * Runs a series of child tasks, each with its own callback instead of the one handed to the
 * composite. addTask registers a task with the parent composite and records its callback in a map.
 * runTask then walks the parent's task collection and runs each child with its recorded callback.
 */
package com.melvaza.wcm.install.framework;

import com.melvaza.wcm.install.api.Callback;
import com.melvaza.wcm.install.api.CompositeTask;
import com.melvaza.wcm.install.api.Task;
import com.melvaza.wcm.install.util.InstallException;

import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.apache.log4j.Logger;

public class MultiComponentCompositeTask extends CompositeTask
{
    private static final Logger LOGGER = Logger.getLogger(MultiComponentCompositeTask.class);

    /**
     * Maps each child task to the callback it runs with; adding the same task again replaces its
     * callback.
     */
    private Map<Task,Callback> callbacks = new HashMap<Task,Callback>();

    public void addTask(Task t, Callback c)
    {
        if(t == null)
            throw new IllegalArgumentException("the task must not be null");
        if(c == null)
            throw new IllegalArgumentException("the callback must not be null");
        
        super.addTask(t);
        callbacks.put(t, c);
    }

    @Override
    public void runTask(Callback ignoredCallback) throws InstallException 
    {
        Collection<Task> tasks = getTasks();
        if(tasks.isEmpty())
            return;
        
        Iterator<Task> iter = tasks.iterator();
        while(iter.hasNext()) {
            Task t = iter.next();
            // A task that reached the parent collection without a callback here has no entry, so
            // the run stops with an InstallException at that task.
            Callback callback = callbacks.get(t);
            if(callback == null)
                throw new InstallException("no callback could be found for the task "+t.getClass().getName());
            if (LOGGER.isDebugEnabled())
                LOGGER.debug("about to call runTask() on "+t.getClass().getCanonicalName());
            t.runTask(callback);
            if (LOGGER.isDebugEnabled())
                LOGGER.debug("done calling runTask() on "+t.getClass().getCanonicalName());
        }
    }
}
