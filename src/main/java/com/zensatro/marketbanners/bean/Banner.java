package com.zensatro.marketbanners.bean;

import android.util.DisplayMetrics;

import com.google.gson.annotations.SerializedName;
import com.google.gson.annotations.Since;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * A banner has metadata, images, texts and links.
 */
public class Banner implements Serializable
{
	/**
	 * Default banner language as String
	 */
	private static final String DEFAULT_LANG = Locale.ENGLISH.getLanguage();

	@Since(2.0)
	@SerializedName("metadata")
	public Metadata metadata;

	@Since(2.0)
	@SerializedName("image")
	public List<Image> images;

	@Since(2.0)
	@SerializedName("text")
	public List<Text> texts;

	@Since(2.0)
	@SerializedName("link")
	public List<Link> links;

	/**
	 * Default constructor
	 */
	public Banner()
	{
		// Lists start empty, so lookups on a banner built here iterate nothing rather than fail.
		this.metadata = new Metadata();
		this.images = new ArrayList<Image>();
		this.texts = new ArrayList<Text>();
		this.links = new ArrayList<Link>();
	}

	/**
	 * Get the text in the given language if possible.
	 * 
	 * @param pLocale
	 *            Locale to find
	 * @return The text in the given language or null if no text match
	 */
	public Text getLocalizedText(final Locale pLocale)
	{
		// Exact match on the locale code only; unlike getLocalizedTextFallback there is no English
		// fallback. The first match is returned.
		final String lang = getLocaleCode(pLocale);

		// Seek for a text in locale language
		Text localizedText = null;
		for (final Text text : this.texts)
		{
			if (lang.equals(text.lang))
			{
				localizedText = text;
				break;
			}
		}

		return localizedText;
	}

	/**
	 * Get the text in the given language if possible.
	 * If the text is not available in the wanted language, try to return a default text.<br>
	 * 
	 * @param pLocale
	 *            locale to find
	 * @return The text in the given language if possible.<BR>
	 *         May return null.
	 */
	public Text getLocalizedTextFallback(final Locale pLocale)
	{
		final String lang = getLocaleCode(pLocale);

		// Seek for a text in locale language
		Text defaultText = null;
		Text localizedText = null;
		// Stops at the first localized match; the English text kept is the last one seen before
		// that point. E.g. locale fr with texts [en, fr] returns fr; with [en, de] it returns en.
		for (final Text text : this.texts)
		{
			if (DEFAULT_LANG.equals(text.lang))
			{
				defaultText = text;
			}

			if (lang.equals(text.lang))
			{
				localizedText = text;
				break;
			}
		}

		if (localizedText != null)
		{
			return localizedText;
		}
		return defaultText;
	}

	/**
	 * Get the link in the given language if possible.
	 * If the link is not available in the wanted language, try to return a default link.
	 * 
	 * @param pLocale
	 *            locale to find
	 * @return The link in the given language if possible.<BR>
	 *         May return null.
	 */
	public Link getLocalizedLink(final Locale pLocale)
	{
		final String lang = getLocaleCode(pLocale);

		// Seek for a link in locale language
		Link defaultLink = null;
		Link localizedLink = null;
		// Same search as getLocalizedTextFallback: the first localized link, else English.
		for (final Link link : this.links)
		{
			if (DEFAULT_LANG.equals(link.lang))
			{
				defaultLink = link;
			}

			if (lang.equals(link.lang))
			{
				localizedLink = link;
				break;
			}
		}

		if (localizedLink != null)
		{
			return localizedLink;
		}
		return defaultLink;
	}

	/**
	 * Get the image in the given language if possible.
	 * If the image is not available in the wanted language, try to return a default image.<br>
	 * The last matching image of the list is used.
	 * 
	 * @param pLocale
	 *            Locale to seek
	 * @param pDisplayMetrics
	 *            display metrics of screen
	 * @return The image parameters for the given language, or the default image, or null if neither of both fits
	 */
	public Image getLocalizedImage(final Locale pLocale, final DisplayMetrics pDisplayMetrics)
	{
		final String lang = getLocaleCode(pLocale);

		// Seek for an image in locale language
		Image defaultImage = null;
		Image localizedImage = null;
		// No break here: the last matching entry wins for both the localized and the English
		// image.
		for (final Image image : this.images)
		{
			if (DEFAULT_LANG.equals(image.lang))
			{
				defaultImage = image;
			}

			if (lang.equals(image.lang))
			{
				localizedImage = image;
			}
		}

		Image returnImage = localizedImage;
		if (localizedImage == null)
		{
			returnImage = defaultImage;
		}

		return returnImage;
	}

	/**
	 * Get the image in the given language if possible, matching the density given in parameter
	 * 
	 * @param pLocale
	 *            Locale to seek
	 * @param pDisplayMetrics
	 *            display metrics of the device
	 * @return The image for the given language if available, or the default image, or null if neither of both fits, and
	 *         matching the given density.
	 */
	public String getLocalizedImageLink(final Locale pLocale, final DisplayMetrics pDisplayMetrics)
	{
		String linkUrl = null;
		final Image image = this.getLocalizedImage(pLocale, pDisplayMetrics);
		if (image != null)
		{
			// Thresholds are DENSITY_XHIGH (320) and DENSITY_HIGH (240). E.g. 280 dpi gets hdpi
			// and 160 dpi gets mdpi. The chosen field may be null.
			final int densityDpi = pDisplayMetrics.densityDpi;
			if (densityDpi >= DisplayMetrics.DENSITY_XHIGH)
			{
				linkUrl = image.xhdpi;
			}
			else if (densityDpi >= DisplayMetrics.DENSITY_HIGH)
			{
				linkUrl = image.hdpi;
			}
			else
			{
				linkUrl = image.mdpi;
			}
		}

		return linkUrl;
	}

	/**
	 * Get an list of image URLS constaining the image for the given locale and the given density matching images.<br>
	 * All the URLs are returned, the first URL is for the most conform match, then the others are could be considered
	 * as fallback.<br>
	 * E.g. if the locale is en and the density is X-HIGH, the first URL will be the X-HIGH en image URL, and then there
	 * will be H-IGH en image URL, then M-EDIUM en image URL, and probably others<br>
	 * <br>
	 * If no image is available for the given locale, the result list use the default language.
	 * If no image is available at all, an empty list is returned.
	 * 
	 * @param pLocale
	 *            Locale to seek
	 * @param pDisplayMetrics
	 *            Display metrics of the screen
	 * @return The list of image URLs.
	 *         It is guaranteed to be not null but may be empty.
	 */
	public List<String> getLocalizedImageLinks(final Locale pLocale, final DisplayMetrics pDisplayMetrics)
	{
		final List<String> links = new ArrayList<String>();
		final Image image = this.getLocalizedImage(pLocale, pDisplayMetrics);
		if (image != null)
		{
			final int densityDpi = pDisplayMetrics.densityDpi;
			// The exact density comes first, then the other Android densities, then retina and
			// normal. Entries may be null where a field is unset.
			if (densityDpi >= DisplayMetrics.DENSITY_XHIGH)
			{
				links.add(image.xhdpi);
				links.add(image.hdpi);
				links.add(image.mdpi);
				links.add(image.retina);
				links.add(image.normal);
			}
			else if (densityDpi >= DisplayMetrics.DENSITY_HIGH)
			{
				links.add(image.hdpi);
				links.add(image.xhdpi);
				links.add(image.mdpi);
				links.add(image.retina);
				links.add(image.normal);
			}
			else
			{
				// At low density normal comes before retina, the reverse of the higher-density
				// orders.
				links.add(image.mdpi);
				links.add(image.hdpi);
				links.add(image.xhdpi);
				links.add(image.normal);
				links.add(image.retina);
			}
		}

		return links;
	}

	@Override
	public boolean equals(final Object pObject)
	{
		// Identity is metadata.id alone, which must be non-null in both banners; hashCode below
		// uses the same field.
		if (!(pObject instanceof Banner))
		{
			return false;
		}

		return ((Banner) pObject).metadata.id.equals(this.metadata.id);
	}

	@Override
	public int hashCode()
	{
		return this.metadata.id.hashCode();
	}

	/**
	 * Get the filename of the image in cache associated to this banner for given language
	 * 
	 * @param pLocale
	 *            locale used to get the filename
	 * @return the file name
	 */
	public String getImageCacheFileName(final Locale pLocale)
	{
		// E.g. id "42" with locale zh-TW gives "42_zh_TW"; BannerAdapter looks for this file in
		// the cache directory.
		return this.metadata.id + "_" + getLocaleCode(pLocale);
	}

	/**
	 * Get the identification code of the given locale.<br>
	 * The return value is the base for locale fallback.
	 * E.g. en-US and en-UK use the en locale, they will have the same code "en"
	 * 
	 * @param pLocale
	 *            Locale to seek
	 * @return The identification code of the given locale
	 */
	public String getLocaleCode(final Locale pLocale)
	{
		// E.g. en-US and en-GB both give "en", while zh-CN gives "zh_CN". These codes are compared
		// with each entry's lang field.
		String lang = pLocale.getLanguage();
		if (lang.equals(Locale.CHINESE.getLanguage()))
		{
			// Chinese language also uses the country code
			lang += "_" + pLocale.getCountry();
		}
		return lang;
	}

	/**
	 * Metadata for banners
	 */
	public static class Metadata implements Serializable
	{
		/**
		 * id must be non-null: Banner equality, hashing and cache file names all use it.
		 */
		@Since(2.0)
		@SerializedName("id")
		public String id;

		@Since(2.0)
		@SerializedName("source")
		public Source source;

		@Since(2.0)
		@SerializedName("type")
		public Type type;

		/**
		 * Versions and dates are kept as raw strings; nothing here parses or compares them.
		 */
		@Since(2.0)
		@SerializedName("minimumVersion")
		public String minimumVersion;

		@Since(2.0)
		@SerializedName("maximumVersion")
		public String maximumVersion;

		@Since(2.0)
		@SerializedName("beginDate")
		public String beginDate;

		@Since(2.0)
		@SerializedName("endDate")
		public String endDate;

		@Since(2.0)
		@SerializedName("publicationDate")
		public String publicationDate;

		@Since(2.0)
		@SerializedName("platform")
		public List<Platform> platforms;

		@Since(2.0)
		@SerializedName("formFactor")
		public List<FormFactor> formFactors;

		@Since(2.0)
		@SerializedName("name")
		public String name;

		/**
		 * Variable for internal use only.
		 * 
		 * This indicates if the user has read this banner.
		 */
		public boolean isRead;

		/**
		 * Variable for internal use only.
		 * 
		 * Time when the banner was registered
		 */
		public long registeredTime;

		/**
		 * Variable for internal use only.
		 * 
		 * This indicates if the main image of this banner is reachable.
		 */
		public boolean hasReachableImage;

		/**
		 * Default constructor
		 */
		public Metadata()
		{
			// Gson runs this constructor, so these defaults hold when JSON omits the fields: source
			// zensatro, image reachable.
			this.source = Source.zensatro;
			this.platforms = new ArrayList<Platform>();
			this.formFactors = new ArrayList<FormFactor>();

			this.hasReachableImage = true;
		}

		/**
		 * Possible source of banner
		 */
		public enum Source
		{
			/**
			 * Names match the JSON; unknown values read as null and get no header.
			 */
			zensatro, partner
		}

		/**
		 * Possible banner type
		 */
		public enum Type
		{
			/**
			 * Constants are matched by name against the JSON type field.
			 */
			custom, application, news
		}

		/**
		 * Possible platform values
		 */
		public enum Platform
		{
			/**
			 * Names are the JSON values; an unlisted value is read as null.
			 */
			android, ios, metro
		}

		/**
		 * Possible Form Factor values
		 */
		public enum FormFactor
		{
			/**
			 * Constant names must match the JSON strings exactly; renaming one makes existing values parse
			 * as null.
			 */
			phone, phablet, tablet
		}
	}

	/**
	 * Image data
	 */
	public static class Image implements Serializable
	{
		/**
		 * lang is compared with Banner.getLocaleCode, so it must look like "en" or "zh_CN". Unset
		 * density URLs stay null.
		 */
		@Since(2.0)
		@SerializedName("lang")
		public String lang;

		@Since(2.0)
		@SerializedName("normal")
		public String normal;

		@Since(2.0)
		@SerializedName("retina")
		public String retina;

		@Since(2.0)
		@SerializedName("xhdpi")
		public String xhdpi;

		@Since(2.0)
		@SerializedName("hdpi")
		public String hdpi;

		@Since(2.0)
		@SerializedName("mdpi")
		public String mdpi;
	}

	/**
	 * Text data
	 */
	public static class Text implements Serializable
	{
		/**
		 * lang follows the Banner.getLocaleCode form; an "en" entry is the display fallback.
		 */
		@Since(2.0)
		@SerializedName("lang")
		public String lang;

		@Since(2.0)
		@SerializedName("type")
		public Type type;

		@Since(2.0)
		@SerializedName("string")
		public String string;

		/**
		 * Possible text type
		 */
		public enum Type
		{
			/**
			 * This is the only value; any other JSON type string is read as null.
			 */
			plain
		}
	}

	/**
	 * Link data
	 */
	public static class Link implements Serializable
	{
		/**
		 * lang must match Banner.getLocaleCode output; English entries act as the fallback.
		 */
		@Since(2.0)
		@SerializedName("lang")
		public String lang;

		@Since(2.0)
		@SerializedName("type")
		public Type type;

		@Since(2.0)
		@SerializedName("url")
		public String url;

		/**
		 * Possible link type
		 */
		public enum Type
		{
			/**
			 * Gson maps JSON strings to these names; unknown values become null.
			 */
			web, custom;
		}
	}
}
