package com.melvaza.wcm.install.api;

import java.io.IOException;
import java.net.ServerSocket;
import java.util.HashMap;
import java.util.HashSet;

import org.apache.log4j.Logger;

/**
 * Reservations live in static maps shared by every PortManager, while the error message belongs to
 * each instance. Both maps are guarded by the lock on ports.
 */
public class PortManager {

	/**
	 * 
	 * To represent the valid states after port validation
	 *
	 */
	public static enum ValidationResult {VALID, INVALID, BUSY, RESERVED};
	
	/**
	 * Used to save the reserved ports, port being used as key for faster lookups, and name of the input field storing this port value
	 */
	private static HashMap<Integer, String> ports = new HashMap<Integer, String>();
	
	/**
	 * Used to save the port values for all the fields
	 * Required for cleaning up the ports map
	 */
	private static HashMap<String, Integer> fields = new HashMap<String, Integer>();

	/**
	 * Error message to be displayed on the UI
	 */
	private StringBuffer errorMessage = new StringBuffer();

	private static Localizer lang = new Localizer();
	
	private static Logger logger = Logger.getLogger(PortManager.class);

	/**	
	 * Method validates the port numbers specified in the panel
	 * 
	 * @param portFields array of input field names for which ports are to be validated
	 * @param panelData HashMap containing all the key(field name)value(field value) pairs for a panel,
	 * @return boolean indicates whether port validation passed or not
	 */
	public boolean validatePorts(String[] portFields, HashMap<String, String> panelData){
		if(portFields == null || panelData == null)
			throw new IllegalArgumentException("Parameters portFields and panelData can't be null");
		boolean status = true;
		boolean duplicatePorts = false;

		HashSet<String> invalidPorts = new HashSet<String>();
		HashSet<String> busyPorts = new HashSet<String>();
		HashSet<String> reservedPorts = new HashSet<String>();
		
		//Keeps track of currently entered ports in the panel
		HashSet<String> panelPorts = new HashSet<String>();

		// Refreshing first releases any ports these fields reserved earlier, so re-entering the
		// same values is not reported RESERVED. The release stays even when validation fails.
		synchronized (ports) {
			
			//Refresh, otherwise entering currently set port values again is giving error
			refreshPanelFields(portFields);

			//check ports for panel
			for(String field : portFields){
				String port = panelData.get(field);
				if(logger.isDebugEnabled())
					logger.debug("Validating port field : " + field + "=" + port);
				
				//Check for duplicate ports in current panel
				if(!duplicatePorts && !panelPorts.add(port)){
					duplicatePorts = true;
					status = false;
				}
				
				ValidationResult result = validatePort(port);
				switch(result){
				case INVALID:
					status = false;
					invalidPorts.add(port);
					break;
				case RESERVED:
					status = false;
					reservedPorts.add(port);
					break;
				case BUSY:
					status = false;
					busyPorts.add(port);
					break;
				default:
					break;
				}
			}
			
			// Messages are appended to the existing text, so callers reset it with
			// resetErrorMessage before validating again.
			if(!status){
				if(duplicatePorts)
					errorMessage.append(lang.getLocalizedString("preinstall.validateports.errormessage4") + "\n\n");
				if(!invalidPorts.isEmpty())
					errorMessage.append(lang.getLocalizedString("preinstall.validateports.errormessage1", new String[]{getList(invalidPorts)}));
				if(!busyPorts.isEmpty())
					errorMessage.append(lang.getLocalizedString("preinstall.validateports.errormessage2", new String[]{getList(busyPorts)}));
				if(!reservedPorts.isEmpty())
					errorMessage.append(lang.getLocalizedString("preinstall.validateports.errormessage3", new String[]{getList(reservedPorts)}));
			}
		}
		return status;
	}
	
	/**
	 * Joins values with commas, e.g. {"8080","8443"} gives "8080,8443" or "8443,8080", as HashSet
	 * order is not defined.
	 */
	private String getList(HashSet<String> portsSet){
		StringBuffer sb = new StringBuffer();
		for(String port : portsSet){
			sb.append(port + ",");
		}
		if(sb.length() > 0)
			sb.deleteCharAt(sb.length() - 1);
		return sb.toString();
	}
	
	/**
	 * Method validates a single port by checking if it is reserved and then if it is available 
	 * on system by opening a socket connection on that port
	 *
	 * @param strPort port to validate
	 * @return ValidationResult 
	 */
	private ValidationResult validatePort(String strPort) {
		if(strPort == null || "".equals(strPort)){
			if(logger.isDebugEnabled())
				logger.debug("Parameter strPort can't be null or empty");
			ValidationResult result = ValidationResult.INVALID;
			return result;
		}
		
		ValidationResult result = ValidationResult.VALID;
		ServerSocket svr = null;
		try{
			// Surrounding spaces are trimmed, so " 8080 " is read as 8080.
			Integer port = Integer.valueOf(strPort.trim());
			// The reservation check comes first, so a port held by another field is reported
			// RESERVED without trying to bind it.
			if(ports.containsKey(port)){
				if(logger.isDebugEnabled())
					logger.debug("Returning ValidationResult : " + ValidationResult.RESERVED + ", for Port : " + strPort);
				return ValidationResult.RESERVED;
			}
			else{
				// Binding is the availability test; the socket is closed in finally, so the check
				// never keeps the port.
				svr = new ServerSocket(port.intValue());
			}
		}
		catch(NumberFormatException nfe){
			result = ValidationResult.INVALID;
		}
		catch(IllegalArgumentException iae){
			result = ValidationResult.INVALID;
		}
		catch (IOException e) {
			result = ValidationResult.BUSY;
		}
		finally{
			if(svr != null){
				try {
					svr.close();
					svr = null;
				} catch (IOException ioe) {
					logger.warn("Exception while closing ServerSocket", ioe);
				}
			}
		}
		if(logger.isDebugEnabled())
			logger.debug("Returning ValidationResult : " + result + ", for Port : " + strPort);
		return result;
	}

	/**
	 * Method removes the given fields and their ports from the reservation maps
	 *
	 * @param portFields array of input field names for which ports are to be validated
	 */
	private void refreshPanelFields(String[] portFields) {
		for(String field : portFields){
			
			Integer oldPort = fields.remove(field);
			if(oldPort != null)
				ports.remove(oldPort);
		}
	}
	
	/**
	 * Method reserves the ports and the fields in the PortManager ports map
	 *
	 * @param portFields array of input field names for which ports are to be validated
	 * @return boolean value if the ports were reserved successfully or not
	 */
	public boolean reservePorts(String[] portFields, HashMap<String, String> panelData) {
		if(portFields == null || panelData == null)
			throw new IllegalArgumentException("Parameters portFields and panelData can't be null");
		synchronized (ports) {
			//check
			for(String field : portFields){
				String port = panelData.get(field);
				if(field == null || "".equals(field) || port == null){
					if(logger.isDebugEnabled())
						logger.debug("Input field names and port values can't be null");
					return false;
				}
				else if(ports.containsKey(Integer.valueOf(port.trim()))){
					if(logger.isDebugEnabled())
						logger.debug("Can't reserve the port " + port + ", for input field : " + field + ", it is already reserved by another field");
					return false;
				}
			}
			
			//reserve
			for(String field : portFields){
				String port = panelData.get(field);
				//Save the field, so that in case of validation failure we can clean up the ports map
				//removes the ports using field as a key and adds again, required in case when user changes port number in the same panel
				Integer oldPort = fields.remove(field);
				if(oldPort != null)
					ports.remove(oldPort);
				
				Integer newPort = Integer.valueOf(port.trim());
				ports.put(newPort, field);
				fields.put(field, newPort);
				if(logger.isDebugEnabled())
					logger.debug("Port " + port + " is reserved for input field : " + field);
			}
		}
		return true;
	}
	
	/**
	 * Method used to query if a port is reserved for some input field
	 * @param strPort port to query for
	 * @return boolean result 
	 */
	public boolean isReserved(String strPort){
		boolean containsKey;
		synchronized (ports) {
			// A null or non-numeric strPort throws NumberFormatException.
			Integer port = new Integer(strPort);
			containsKey = ports.containsKey(port);
		}
		return containsKey;
	}

	/**
	 * Method used by installer to get any validation error messages 
	 * @return String
	 */
	public String getErrorMessage() {
		return errorMessage.toString();
	}
	
	/**
	 * Method used by installer to reset the error messages before performing validation
	 */
	public void resetErrorMessage(){
		errorMessage = new StringBuffer();
	}
}
