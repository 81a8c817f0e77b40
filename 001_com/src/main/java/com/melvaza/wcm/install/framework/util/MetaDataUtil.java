package com.melvaza.wcm.install.framework.util;

import com.melvaza.wcm.install.framework.PreInstallComponent;
import com.melvaza.wcm.install.framework.metadata.Component;
import com.melvaza.wcm.install.framework.metadata.MetadataConfiguration;
import com.melvaza.wcm.install.framework.metadata.MetadataConfigurationDocument;
import com.melvaza.wcm.install.framework.metadata.UserInput;
import com.melvaza.wcm.install.util.InstallException;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Iterator;

import org.apache.log4j.Logger;
import org.apache.xmlbeans.XmlCursor;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;

/**
 *
 * This class has static methods that retrieve information from the
 * XML metadata configuration file
 *
 */
public final class MetaDataUtil {

	/** object for storing the list of panels */
	private static ArrayList<InputPanelInfo> panelList = new ArrayList<InputPanelInfo>(60);

	private static Logger logger = Logger.getLogger(MetaDataUtil.class);

	/**
	 * Forbid instantiation
	 */
	private MetaDataUtil() {}

	/**
	 * Returns bean containing metadata configuration details
	 *
	 * @param metadata
	 *            an xml file
	 * @return the metadata configuration
	 * @throws InstallException
	 */
	public static MetadataConfiguration getMetadataConfiguration(File metadata)
			throws InstallException {
		try {
			// The stream opened here is closed by the overload it is passed to.
			return getMetadataConfiguration(new FileInputStream(metadata),
					metadata.getAbsolutePath());
		} catch (FileNotFoundException e) {
			throw new InstallException(e);
		}
	}

	/**
	 * Returns bean containing metadata configuration details
	 *
	 * @param metadata
	 *            an input stream
	 * @param originalPath
	 *            path from which stream originated, if known. This is only used
	 *            for better error messages so you can say <code>null</code> if
	 *            you don't know.
	 * @return the metadata configuration
	 */
	public static MetadataConfiguration getMetadataConfiguration(
			InputStream metadata, String originalPath)
			throws InstallException {

		MetadataConfigurationDocument metaDoc = null;
		MetadataConfiguration metaConfig = null;
		ArrayList validationErrors = new ArrayList();
		XmlOptions validationOptions = new XmlOptions();
		// Validation errors are collected in this list instead of being thrown, so all of them can
		// be reported in one message.
		validationOptions.setErrorListener(validationErrors);

		try {
			metaDoc = MetadataConfigurationDocument.Factory.parse(metadata);
			metaConfig = metaDoc.getMetadataConfiguration();
			// Each error is appended on its own line after the path, or after "???" when the path
			// is null.
			if( metaConfig.validate(validationOptions)==false ){
				Iterator iter = validationErrors.iterator();
				String message = "invalid meta data file: "+(originalPath==null?"???":originalPath)+"\n";
				while( iter.hasNext() ){
					message += iter.next()+"\n";
				}
				throw new InstallException(message);
			}
		} catch (XmlException e) {
			throw new InstallException(e);
		} catch (IOException e) {
			throw new InstallException(e);
		} finally {
			// The stream is always closed here, including the one opened by the File overload.
			// Close failures are ignored.
			if (metadata != null) {
				try {metadata.close();}
				catch (IOException ignored) {}
			}
		}

		return metaConfig;
	}


	/**
	 * Returns the List containing information for the input panels of the
	 * component.
	 *
	 * One entry is added for each child element of the component's
	 * UserInput element.
	 *
	 * @param metaConfig
	 *            the metadata configuration for the component
	 * @param component
	 *            the component the panels belong to
	 * @return List holding details of the Input Panel for this component
	 */

	public static ArrayList<InputPanelInfo> getInputPanelList(
		Component metaConfig,
		PreInstallComponent component
	) {

		String componentName = metaConfig.getName();
		UserInput userInput = metaConfig.getUserInput();
		XmlCursor cursor = null;
		String panelName = null;
		XmlObject panel = null;
		InputPanelInfo panelInfo = null;

		// The same static list is cleared and returned by every call. A list returned earlier is
		// emptied and refilled by the next call, so callers must copy it to keep it.
		panelList.clear();

		if (userInput != null) {
			cursor = userInput.newCursor();
			// Moving the cursor till the first child element
			// The FirstChild element contains the UserInputPanel
			if (cursor.toFirstChild()) {
				panelName = cursor.getName().getLocalPart();
				panel = cursor.getObject();

				panelInfo =	new InputPanelInfo(
					component,
					componentName,
					panelName,
					panel
				);

				panelList.add(panelInfo);

				//Loop over all the entries in the <UserInput>
				//and add to panelList
				while (cursor.toNextSibling()) {
					panelName = cursor.getName().getLocalPart();
					panel = cursor.getObject();

					panelInfo =	new InputPanelInfo(
						component,
						componentName,
						panelName,
						panel
					);

					panelList.add(panelInfo);
				}
			}
			cursor.dispose();
		}

		return panelList;
	}

	/**
	 * @param metaConfig
	 * @return the hard disk space required for this component.
	 */
	public static long getHardDiskSpaceRequired(
		MetadataConfiguration metaConfig
	) {
		BigInteger size = metaConfig.getComponent()
				.getCompatibilityCheck().getDiskSpace().getSize();
		// longValue keeps only the low-order 64 bits of the size.
		return size.longValue();
	}
}
