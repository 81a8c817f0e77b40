/*
 * A mutable record of one installer inventory entry: its name, version, location and install and
 * update dates, each stored by its own setter. Only the name has a getter.
 */
package com.melvaza.wcm.install.util;

import java.util.Date;

/**
 * A component entry of the installer inventory.
 */
public class InstalledComponent {
	private String name;
	private String version;
	private String location;
	/**
	 * The setters keep the caller's Date reference as given, so later changes to that object show
	 * up here.
	 */
	private Date installDate;
	private Date updateDate;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setVersion(String version) {
		this.version = version;
	}

	public void setLocation(String location) {
		this.location = location;
	}

	public void setInstallDate(Date installDate) {
		this.installDate = installDate;
	}

	public void setUpdateDate(Date updateDate) {
		this.updateDate = updateDate;
	}
}
