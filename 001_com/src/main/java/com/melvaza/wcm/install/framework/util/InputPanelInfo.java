/*
 * Pairs one input panel's XML object with the pre-install component and component name it belongs
 * to, plus a flag recording whether munging code has run for it; only the panel object can be
 * replaced after construction.
 */
package com.melvaza.wcm.install.framework.util;

import com.melvaza.wcm.install.framework.PreInstallComponent;

import org.apache.xmlbeans.XmlObject;

public class InputPanelInfo {
	private PreInstallComponent component = null;
	private String componentName = null;
	private String panelName = null;
    private XmlObject panelObj = null;
	/**
	 * Starts false in the constructor and changes only through setMungingCodeInvoked; nothing in
	 * this class sets it on its own.
	 */
	private boolean mungingCodeInvoked;
	
	public InputPanelInfo(PreInstallComponent component, String componentName, String panelName, XmlObject panelObj){
		this.component = component;
		this.panelName = panelName;
		this.panelObj = panelObj;
		this.componentName = componentName;
		mungingCodeInvoked = false;
	}
	
	public String getPanelName(){
		return this.panelName;
	}
	
    public XmlObject getPanelObj(){
    	return this.panelObj;
    }
    
    public String getComponentName(){
    	return this.componentName;
    }
    
    /**
     * Replaces the object later returned by getPanelObj; a null argument is stored without any
     * check.
     */
    public void setPanel(XmlObject panel){
    	this.panelObj = panel;
    }
    
    public PreInstallComponent getComponent(){
    	return this.component;
    }
	/**
	 * @return the mungingCodeInvoked
	 */
	public boolean isMungingCodeInvoked() {
		return mungingCodeInvoked;
	}
	/**
	 * @param mungingCodeInvoked the mungingCodeInvoked to set
	 */
	public void setMungingCodeInvoked(boolean mungingCodeInvoked) {
		this.mungingCodeInvoked = mungingCodeInvoked;
	}
}
