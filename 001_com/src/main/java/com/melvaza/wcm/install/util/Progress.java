package com.melvaza.wcm.install.util;

import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;

/**
 * Singleton class to publish property change event using the
 * java observer/observable pattern.
 *
 * . The singleton <code> Progress.INSTANCE </code> is obtained and an
 * observer is registered for its <code>PropertyChangeEvent</code>.
 *
 * . Any part of the code can then do: <code> Progress.INSTANCE.setProgress(5);
 * </code> to set the counter. The registered observers'
 * <code> PropertyChange </code> interface will then be triggered.
 */
public enum Progress {
	/**
	 * The single enum constant is the one shared instance.
	 */
	INSTANCE;

	private int counter = 0;

	private PropertyChangeSupport changes = new PropertyChangeSupport(this);

	/**
	 * Getter
	 *
	 * @return int
	 */
	protected int getCounter() {
		return this.counter;
	}

	/**
	 * set the value and notify the observers
	 *
	 * @param percentage
	 */
	public void setProgress(final int percentage) {
		// No range is enforced; any int is stored and published.
		final int oldCounter = this.counter;
		this.counter = percentage;
		// Listeners filter on the property name "counter". No event fires when the new value
		// equals the old one.
		this.changes.firePropertyChange("counter", Integer.valueOf(oldCounter), Integer.valueOf(this.counter));
	}

	/**
	 * add the property change listener
	 * @param listener
	 */
	public void addPropertyChangeListener(PropertyChangeListener listener) {
		this.changes.addPropertyChangeListener(listener);
	}

	/**
	 * remove the property change listener
	 * @param listener
	 */
	protected void removePropertyChangeListener(PropertyChangeListener listener) {
		this.changes.removePropertyChangeListener(listener);
	}

}
