package com.zensatro.marketbanners.bean;

import com.google.gson.annotations.SerializedName;
import com.google.gson.annotations.Since;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Metadata for banners
 */
public class Banner$Metadata implements Serializable
{
	/**
	 * id must be non-null: Banner equality, hashing and cache file names all use it.
	 */
	@Since(2.0)
	@SerializedName("id")
	public String id;

	@Since(2.0)
	@SerializedName("source")
	public Banner$Metadata$Source source;

	@Since(2.0)
	@SerializedName("type")
	public Banner$Metadata$Type type;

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
	public List<Banner$Metadata$Platform> platforms;

	@Since(2.0)
	@SerializedName("formFactor")
	public List<Banner$Metadata$FormFactor> formFactors;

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
	public Banner$Metadata()
	{
		// Gson runs this constructor, so these defaults hold when JSON omits the fields: source
		// zensatro, image reachable.
		this.source = Banner$Metadata$Source.zensatro;
		this.platforms = new ArrayList<Banner$Metadata$Platform>();
		this.formFactors = new ArrayList<Banner$Metadata$FormFactor>();

		this.hasReachableImage = true;
	}
}
