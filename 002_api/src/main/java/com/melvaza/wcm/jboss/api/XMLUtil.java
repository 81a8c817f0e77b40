/*
 * Reads XML files into dom4j documents, serializes nodes back to text, and writes text to disk as
 * UTF-8. parse builds a newly configured SAXReader on every call, and the string from
 * toStringConverter can be saved with writeText.
 */
package com.melvaza.wcm.jboss.api;

import com.melvaza.wcm.install.util.InstallException;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.StringWriter;

import org.apache.log4j.Logger;
import org.dom4j.Document;
import org.dom4j.DocumentException;
import org.dom4j.Node;
import org.dom4j.io.OutputFormat;
import org.dom4j.io.SAXReader;
import org.dom4j.io.XMLWriter;
import org.xml.sax.SAXException;

public class XMLUtil
{
	private static final String DEFAULT_ENCODING = "UTF-8";
	private static Logger logger = Logger.getLogger(XMLUtil.class);

	/**
	 * Returns a SAXReader instance with default configuration.
	 */
	private static SAXReader getReader() throws SAXException
	{
		SAXReader reader = new SAXReader();
		reader.setEncoding(DEFAULT_ENCODING);
		// These three features keep the parser from loading an external DTD or expanding external
		// general and parameter entities.
		reader.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
		reader.setFeature("http://xml.org/sax/features/external-general-entities", false);
		reader.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
		reader.setIgnoreComments(false);
		reader.setMergeAdjacentText(true);
		// Whitespace-only text between elements is dropped and adjacent text nodes are merged, so
		// indentation in the source does not become separate nodes.
		reader.setStripWhitespaceText(true);
		reader.setValidation(false);
		return reader;
	}

	/**
	 * Creates missing parent directories and the file before writing; FileOutputStream then
	 * truncates any existing content, so the bytes replace the file rather than being appended.
	 */
	private static void write(File file, byte[] fileContent)
			throws IOException
			{
		if (!file.exists())
		{
			File dir = file.getParentFile();
			if (!dir.exists())
			{
				dir.mkdirs();
			}
			file.createNewFile();
		}
		FileOutputStream f = new FileOutputStream(file);
		try
		{
			f.write(fileContent);
		}
		finally
		{
			f.close();
		}
			}

	/**
	 * Saves a String to specified File.
	 */
	public static void writeText(File file, String fileContent) throws IOException
	{
		write(file, fileContent.getBytes("UTF-8"));
	}

	/**
	 * With indent true, children go on new lines indented by two spaces; with omitDecl true the
	 * XML declaration is left out. Empty elements are written in short form such as <a/>, and text
	 * is kept untrimmed. A write failure is rethrown as an InstallException.
	 */
	public static String toStringConverter(Node node, boolean indent, boolean omitDecl) throws InstallException
	{
		StringWriter buffer = new StringWriter();
		try
		{
			OutputFormat outformat = new OutputFormat();
			outformat.setAttributeQuoteCharacter('"');
			outformat.setEncoding(DEFAULT_ENCODING);
			outformat.setExpandEmptyElements(false);
			outformat.setIndent(indent ? "  " : null);
			outformat.setNewlines(indent);
			outformat.setNewLineAfterDeclaration(true);
			outformat.setOmitEncoding(false);
			outformat.setPadText(false);
			outformat.setSuppressDeclaration(omitDecl);
			outformat.setTrimText(false);
			XMLWriter writer = new XMLWriter(buffer, outformat);
			writer.write(node);
			writer.flush();
			writer.close();
		}
		catch (IOException ioe)
		{

			ioe.printStackTrace();
			throw new InstallException("Error while writing XML to String: " + ioe.getMessage());
		}

		return (buffer.toString());

	}

	/**
	 * Parses XML file from the file system.
	 */
	public static Document parse(File inputFile) throws DocumentException, SAXException
	{
		SAXReader xmlReader = getReader();
		Document document = xmlReader.read(inputFile);
		return document;
	}
}
