/*
 * Runs the ordered tasks a manager supplies for one phase and component, and reports their
 * combined progress to this task's own observers. The constructor fetches the tasks, registers
 * itself as observer on each, and sums their estimated durations. runTask walks the tasks in map
 * order: it asks the manager whether each task's dependencies hold, then commits or fails the
 * task, and stops only on fatal failures. As tasks report progress, percentComplete weights each
 * report by task duration so that one percentage covers the whole phase.
 */
package com.melvaza.wcm.install.framework;

import com.melvaza.wcm.install.api.AbstractDocumentTask;
import com.melvaza.wcm.install.api.AbstractTask;
import com.melvaza.wcm.install.api.Callback;
import com.melvaza.wcm.install.api.Task;
import com.melvaza.wcm.install.framework.util.JarFileLoader;
import com.melvaza.wcm.install.util.InstallException;

import org.apache.commons.collections4.MapIterator;
import org.apache.commons.collections4.OrderedMapIterator;
import org.apache.commons.collections4.map.ListOrderedMap;
import org.apache.log4j.Logger;

/**
 * The DocumentCompositeTask runs the tasks and takes care of interdependency 
 * among the tasks for a phase.
 */
public class DocumentCompositeTask extends AbstractTask implements Task.Observer
{
    private Logger logger = Logger.getLogger(DocumentCompositeTask.class);
    private ListOrderedMap tasks = null;
    private InstallDocumentManager taskMgr =  null;

    private DocumentCompositeTask ()
    {
    }

    /**
     * @param taskMgr the manager supplying the tasks
     * @param component the owner component
     * @param phase the phase for which the task have  to be execute
     */
    public DocumentCompositeTask (InstallDocumentManager taskMgr,
                          Callback component,
                          String phase) throws InstallException
    {
      this.taskMgr = taskMgr;  
      tasks = taskMgr.getTasks(phase, component);

      // Each value must be an AbstractDocumentTask or the cast throws ClassCastException;
      // totalDuration is fixed once construction ends.
      for (OrderedMapIterator iterator = tasks.mapIterator(); iterator.hasNext();)
      {
      // next() must come first, because getValue() reads the entry the iterator was just moved to.
      iterator.next();
      AbstractDocumentTask t = (AbstractDocumentTask) iterator.getValue();
      t.addObserver(this);
      totalDuration += t.estimatedDuration();
      }
    }

    /* (non-Javadoc)
     * @see Task#estimatedDuration()
     */
    private int totalDuration = 0;
    /**
     * Returns the sum built in the constructor; it is zero when the phase has no tasks, a case
     * percentComplete checks before dividing.
     */
    public int estimatedDuration()
  {
    return totalDuration;
    }

    /* (non-Javadoc)
     * @see Task#runTask(Callback)
     */
    public void runTask(Callback component) throws InstallException
    {
        // The context class loader is set before any task runs, so tasks that load classes through
        // it see the loader JarFileLoader supplies.
        Thread.currentThread().setContextClassLoader(JarFileLoader.getClassLoader());
        for (OrderedMapIterator iterator =tasks.mapIterator(); iterator.hasNext();)
        {
      String taskName = (String)iterator.next();
      logger.info("Executing: "+taskName);
      AbstractDocumentTask t = (AbstractDocumentTask) iterator.getValue();
      // The manager decides from its own records whether t may run; commitTask and failTask are
      // called as each task ends, so map order fixes which outcomes are recorded when a later task
      // is checked.
      if(taskMgr.checkDependencies(t))
      {
          try
          {
              t.runTask(component);
      taskMgr.commitTask(t);
          }
          catch(InstallException ie)
          {
              // The failure is recorded before deciding whether to rethrow, so even a fatal task
              // is marked failed with the manager.
              taskMgr.failTask(t);
              if(AbstractDocumentTask.FailureType.fatal==t.getFailureType())
              {
                  throw ie;
              }
              else
              {
                  logger.warn("Non-fatal exception in task: "+taskName+"\n"+ie );
              }
          }
          catch(Exception e)
          {
              // Exceptions other than InstallException stop the run whatever the task's failure
              // type.
              throw new InstallException("Exception occurred while running "+taskName+" task.  See installer.log for details.", e);
          }
      }
      else
      {
          // A task whose dependency check fails is neither run nor committed; a fatal one stops
          // the whole phase.
          if(AbstractDocumentTask.FailureType.fatal==t.getFailureType())
          {
              throw new InstallException("Task: "+taskName+" is unable to execute because a dependency failed.");
          }
          else
          {
              logger.warn("Task: "+taskName+" is unable to execute because a dependency failed.  Continuing with other tasks");
          }
      }
    }
  }

    /* (non-Javadoc)
     * @see Observer#percentComplete(Task,int,String)
     */
    private Task currentTask = null;
    private int completedUnits = 0;
    /**
     * Progress is counted in units of percent times duration. For tasks of duration 2 and 3 (total
     * 5), a report of 50 from the second task gives 200 units for the first plus 150, and
     * round(350/5) gives 70.
     */
    public void percentComplete(Task t, int zeroToOneHundred, String statusText)
  {
    float completedUnitsForTask = (float)zeroToOneHundred * t.estimatedDuration();
    if(null==currentTask)
    {
      currentTask = t;
    }
    else if(t != currentTask) //check if task has changed.
    {
      // When a different task starts reporting, the previous one is counted as fully done,
      // whatever percentage it last reported.
      completedUnits += (currentTask.estimatedDuration()*100);
      currentTask = t;
    }

        int percentageComplete = 0;
        // Guards against dividing by zero when no task has a duration; progress then stays at 0.
        if ( estimatedDuration() > 0 )
        {
            percentageComplete = Math.round( (completedUnits+completedUnitsForTask)/estimatedDuration() );
    }

    reportProgress(percentageComplete, statusText);
    }
}
