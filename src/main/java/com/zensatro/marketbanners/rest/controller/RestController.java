package com.zensatro.marketbanners.rest.controller;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.lang.reflect.Type;
import java.net.URL;
import java.net.URLConnection;
import java.util.Locale;

/**
 * Class in charge of handling the parsing of data.
 * 
 * @param <T> the type of data to parse
 */
public abstract class RestController<T> {

	/**
	 * Used for both the connect and read timeouts, in milliseconds, so each is 15 seconds.
	 */
	private static final int TIMEOUT = 15000;
	private final Gson mGson;


	/**
	 * Builds a new RestController
	 * 
	 * @param pVersion version used in conjunction with the @Since and @Until annotation in the bean
	 */
	protected RestController(Double pVersion) {
		// Gson skips fields whose @Since is above pVersion or whose @Until is at or below it.
		mGson = new GsonBuilder().setVersion(pVersion).create();
	}

	/**
	 * Parsing an URL.
	 * 
	 * @param pUrl URL
	 * @param pType Type of Bean used for parsing
	 * @throws IOException IOException
	 * @return null if the content could not be read or parsed
	 */
	protected T parseJson(URL pUrl, Class<T> pType) throws IOException {
		URLConnection con = pUrl.openConnection();
		con.setConnectTimeout(TIMEOUT);
		con.setReadTimeout(TIMEOUT);

		// fall back to US English when the default locale has no ISO3 language
		String language = Locale.getDefault().getISO3Language();
		if (language.length() == 0) {
			// The three-letter US English code is sent when the default locale yields an empty
			// ISO3 language.
			language = new Locale("en", "US").getISO3Language();
		}
		con.setRequestProperty("Accept-Language", language);

		T jsonObject = null;
		// Any read or parse failure gives null instead of an exception, so only openConnection can
		// throw IOException here.
		try {
			jsonObject = parseJson(con.getInputStream(), pType);
		} catch (Throwable t) {
		}

		return jsonObject;
	}
	
	/**
	 * Unlike the Class overload, connection and Gson failures reach the caller, and an empty ISO3
	 * language is sent as is.
	 */
	protected T parseJson(URL pUrl, Type pType) throws IOException
	{
		final URLConnection con = pUrl.openConnection();
		con.setConnectTimeout(TIMEOUT);
		con.setReadTimeout(TIMEOUT);
		con.setRequestProperty("Accept-Language", Locale.getDefault().getISO3Language());
		
		final Reader reader = new InputStreamReader(con.getInputStream());		
		final T jsonObject;
		try {
			jsonObject = mGson.fromJson(reader, pType);
		} finally {
			reader.close();
		}
		
		return jsonObject;
	}
	
	protected T parseJson(InputStream pInput, Class<T> pType) throws IOException
	{
		final Reader reader = new InputStreamReader(pInput);
		
		// The reader, and with it pInput, is closed even when parsing fails.
		try
		{
			return mGson.fromJson(reader, pType);
		}
		finally
		{
			reader.close();
		}
	}
	
	/**
	 * Malformed content gives null instead of a JsonParseException.
	 */
	protected T parseJson(JsonElement pInput, Type pType)
	{
		T jsonObject = null;
		try
		{
			jsonObject = mGson.fromJson(pInput, pType);
		} catch (JsonParseException e)
		{
		}
		
		return jsonObject;
	}
}
