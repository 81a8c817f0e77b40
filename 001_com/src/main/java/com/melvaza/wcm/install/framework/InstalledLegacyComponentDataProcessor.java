/*
 * Exposes the components listed in the legacy inventory through the same processor interface, and
 * builds all of its state in the constructor. Only names and inventory entries are kept. Metadata
 * and top-folder lookups return null, the deletion list throws, and cleanUp does nothing.
 */
package com.melvaza.wcm.install.framework;

import com.melvaza.wcm.install.framework.metadata.Component;
import com.melvaza.wcm.install.framework.util.LegacyInventoryUtil;
import com.melvaza.wcm.install.inventory.MyComponents;
import com.melvaza.wcm.install.util.InstallException;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

public class InstalledLegacyComponentDataProcessor implements ComponentDataProcessor {

		
	/**
	 * Inventory order is kept; a duplicate name is listed twice, while the map keeps the later
	 * entry.
	 */
	private ArrayList<String> componentNameList = new ArrayList<String>();
	private HashMap<String, MyComponents.Component> inventoryComponentMap = new HashMap<String, MyComponents.Component>();

		
	public  InstalledLegacyComponentDataProcessor() throws InstallException{
		
		LegacyInventoryUtil legacyInventory = new LegacyInventoryUtil();
		Set<MyComponents.Component> legacyComponents = legacyInventory.installedComponents();
		Iterator<MyComponents.Component> legacyComponentIterator = legacyComponents.iterator();
		while (legacyComponentIterator.hasNext()){
			MyComponents.Component legacyComponent = legacyComponentIterator.next();
			componentNameList.add(legacyComponent.getName());
			inventoryComponentMap.put(legacyComponent.getName(), legacyComponent);
		}
	}
	
	/**
	 * Null for names not in the legacy inventory.
	 */
	public 	MyComponents.Component getInventoryComponent(String componentName){
		return inventoryComponentMap.get(componentName);
	}
	
	@Override
	public Collection<String> getComponentNames() {
		return Collections.unmodifiableCollection(componentNameList);
	}

	/**
	 * Legacy components do not have xml files, so we will never be need to 
	 * retrieve them
	 */
	@Override
	public Component getComponentMetadata(String componentName) {
		return null;
	}

	/** 
	 * Legacy components do not have these files, so we will never be need to 
	 * retrieve them
	 */
	@Override
	public String getTopFolderNameOfComponent(String componentName) {
		return null;
	}

	@Override
	public ArrayList<File> getDeletionFileList(String componentName) {
		// Callers must handle delta components elsewhere, because this method throws on every
		// call.
		throw new UnsupportedOperationException("Deletion file list is only relevant for delta components");
	}

	/**
	 * There is nothing to release, since this processor creates no temp files and loads no jars.
	 */
	public void cleanUp() {
		
	}

}
