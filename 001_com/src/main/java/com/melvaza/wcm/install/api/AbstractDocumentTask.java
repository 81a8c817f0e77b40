package com.melvaza.wcm.install.api;

import com.melvaza.wcm.install.framework.installdoc.condition.ValueCondition;

import java.util.ArrayList;

/**
 * Base class for tasks described by an install document.
 * Holds the name, dependencies, failure type, status and phase of the task.
 */
public abstract class AbstractDocumentTask extends AbstractTask
{

    /**
     * How a failure of this task is meant to be treated. New tasks default to fatal.
     */
    public enum FailureType
    { 
        fatal, 
        warn;
    }
    
    /**
     * Lifecycle state of the task. Every new task starts as pending.
     */
    public enum StatusType
    {
        pending,
        completed,
        failed;
    }

    /**
     * Stays null until setDependencies is called. The getter hands back the stored list itself, so
     * edits through it change this task.
     */
    private ArrayList<String> dependencies = null;

    private FailureType failureType = FailureType.fatal;

    /**
     * Should the task be reflected in system state?
     */
    private boolean commit = true;
    
    private String name = null;

    private StatusType status = StatusType.pending;
    
    private String phase = null;

    public ArrayList<String> getDependencies()
    {
        return this.dependencies;
    }

    public FailureType getFailureType()
    {
        return this.failureType;
    }

    public String getName()
    {
        return this.name;
    }

    public StatusType getStatus()
    {
        return this.status;
    }

    public boolean isCommit()
    {
        return this.commit;
    }

    public void setCommit(boolean commit)
    {
        this.commit = commit;
    }

    public void setDependencies(ArrayList<String> dependencies)
    {
        this.dependencies = dependencies;
    }

    public void setFailureType(FailureType failureType)
    {
        this.failureType = failureType;
    }

    public void setName(String name)
    {
        this.name = name;
    }

    public void setStatus(StatusType statusType)
    {
        this.status = statusType;
    }

    /**
     * @return the phase
     */
    public String getPhase() {
        return phase;
    }

    /**
     * @param phase the phase
     */
    public void setPhase(String phase) {
        this.phase = phase;
    }    
    
    /**
     * Sets the value of the condition represented by the name passed in.
     * All conditions are stored in a single namespace, keyed by
     * component name and the given name.
     * 
     * @param callback to link to component 
     * @param name x to form compname.x expected
     * @param value new value to set
     */
    public void setValueForCondition(Callback callback, String name, String value)
    {
        // The key is the component name, a dot, then the given name. For example, component "web"
        // and name "ready" give "web.ready". CONDITIONS is a static field, so every task writing
        // the same key touches one shared entry.
        String key = callback.getComponent().getName() + "." + name;
        ValueCondition.CONDITIONS.put(key, value);
    }
}
