/*
 * Converts text to and from a compact transport form. compress encodes the string as UTF-8,
 * deflates it at best compression and Base64-encodes the result; decompress reverses those steps.
 * Both return null for null input and wrap encoding or stream errors in ConfigException. main
 * round-trips a sample JSON request and prints each stage.
 */
package com.melvaza.wcm.service.iwovregistry.utils;

import com.melvaza.wcm.service.iwovregistry.common.ConfigException;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.zip.DataFormatException;
import java.util.zip.Deflater;
import java.util.zip.Inflater;

import org.apache.commons.codec.binary.Base64;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public final class CompressionUtil
{
	private static Log logger = LogFactory.getLog(CompressionUtil.class);
	
	private CompressionUtil()
	{

	}

	public static String compress(final String inputxml) throws ConfigException
	{
		ByteArrayOutputStream bos = null;
		try
		{
			if (logger.isDebugEnabled())
			{
				logger.debug("Compress :: inputxml :: " + inputxml);
			}

			// Checked after the debug log, so compress(null) logs "null" and then returns null
			// without creating a Deflater.
			if (inputxml == null)
			{
				return null;
			}

			// Encode a String into bytes
			byte[] input = inputxml.getBytes("UTF-8");

			// Compress the bytes
			Deflater compressor = new Deflater();
			compressor.setLevel(Deflater.BEST_COMPRESSION);
			compressor.setStrategy(Deflater.DEFAULT_STRATEGY);
			compressor.setInput(input);
			// finish() marks the input as complete, so the loop below drains every compressed byte
			// and then finished() turns true.
			compressor.finish();
			// The initial capacity equals the input length; the stream grows if the deflated
			// output is larger.
			bos = new ByteArrayOutputStream(input.length);
			byte[] buf = new byte[1024];
			while (!compressor.finished())
			{
				// Each call writes up to 1024 bytes, e.g. 2500 compressed bytes arrive as 1024,
				// 1024 and 452.
				int count = compressor.deflate(buf);
				bos.write(buf, 0, count);
			}
			// Frees the native zlib memory held by the Deflater.
			compressor.end();

			byte[] compressedData = bos.toByteArray();
			Base64 base64 = new Base64();

			// Base64-encode the compressed bytes into a String
			String output = new String(base64.encode(compressedData), "UTF-8");

			return output;

		}
		catch (UnsupportedEncodingException uee)
		{
			logger.error(uee.getLocalizedMessage());
			throw new ConfigException(uee.getLocalizedMessage());
		}
		finally
		{

			try
			{
				if (bos != null)
				{
					bos.close();
				}
			}
			catch (IOException ioe)
			{
				logger.error(ioe.getLocalizedMessage());
				throw new ConfigException(ioe.getLocalizedMessage());
			}

		}
	}

	public static String decompress(final String inputxml) throws ConfigException
	{
		Base64 base64 = new Base64();
		ByteArrayOutputStream bos = null;

		try
		{
			if (logger.isDebugEnabled())
			{
				logger.debug("Compress :: inputxml :: " + inputxml);
			}

			if (inputxml == null)
			{
				return null;
			}

			// Base64-decode the String into the compressed bytes
			byte[] compressedData = base64.decode(inputxml.getBytes("UTF-8"));

			// Decompress the bytes
			Inflater decompressor = new Inflater();
			decompressor.setInput(compressedData);

			// Capacity starts at the compressed size; text usually inflates larger, so the buffer
			// grows as needed.
			bos = new ByteArrayOutputStream(compressedData.length);

			byte[] buf = new byte[1024];
			while (!decompressor.finished())
			{
				try
				{
					int count = decompressor.inflate(buf);
					bos.write(buf, 0, count);
					// Truncated input: no further data can be inflated
					if (count == 0 && (decompressor.needsInput() || decompressor.needsDictionary()))
					{
						break;
					}
				}
				catch (DataFormatException dfe)
				{
					// Corrupt input cannot be inflated any further
					logger.error(dfe.getLocalizedMessage());
					break;
				}
			}

			// After a break for truncated or corrupt data, whatever was inflated so far is
			// returned rather than an error.
			decompressor.end();
			byte[] decompressedData = bos.toByteArray();

			// Decode a byte array into a String
			String output = new String(decompressedData, "UTF-8");

			return output;
		}
		catch (IOException ioe)
		{
			logger.error(ioe.getLocalizedMessage());
			throw new ConfigException(ioe.getLocalizedMessage());
		}
		finally
		{
			try
			{
				if (bos != null)
				{
					bos.close();
				}
			}
			catch (IOException ioe)
			{
				logger.error(ioe.getLocalizedMessage());
				throw new ConfigException(ioe.getLocalizedMessage());
			}
		}
	}

	public static void main(String[] args) throws ConfigException
	{
		// The sample uses the same keys as ConfigConstants: adaptorId, serviceId, isSecure,
		// requestType, params, methodName and clientId.
		String str = "{\"adaptorId\":\"IWServerConfig\",\"serviceId\":\"TestServiceId\",\"isSecure\":false,\"requestType\":\"soap\",\"params\":{\"TestParamKey\":\"TestParamValue\"},\"methodName\":\"getWebserverPort\",\"clientId\":\"TestClientId\"}";
		System.out.println("str :: " + str);
		String comStr = compress(str);
		System.out.println("comStr :: " + comStr);
		System.out.println("comStr :: " + new String(comStr));
		String decomStr = decompress(comStr);
		System.out.println("decStr :: " + decomStr);
		
	}
}
