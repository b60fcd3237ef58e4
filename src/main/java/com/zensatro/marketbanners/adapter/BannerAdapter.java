package com.zensatro.marketbanners.adapter;

import android.content.Context;
import android.net.Uri;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.elterio.calculator.R;
import com.zensatro.marketbanners.bean.Banner;
import com.zensatro.marketbanners.bean.Banner.Metadata.Source;
import com.zensatro.marketbanners.bean.Banner.Text;

import java.io.File;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * An adapter of banners
 */
public final class BannerAdapter extends ArrayAdapter<Banner>
{
	/**
	 * Maps each source to its header label. A source with no entry gets no section header, so add
	 * one for each new Source constant.
	 */
	private static final Map<Source, Integer> sourceLabels = new HashMap<Source, Integer>();

	// Ensure there is a label for each source type
	static
	{
		sourceLabels.put(Source.zensatro, R.string.vo_mb_source_zensatro);
		sourceLabels.put(Source.partner, R.string.vo_mb_source_partners);
	}

	/**
	 * Layout inflater
	 */
	private final LayoutInflater inflater;

	/**
	 * Locale of application
	 */
	private final Locale locale;

	/**
	 * Destination directory of cache files
	 */
	private final String cacheDirPath;

	/**
	 * Set of indices (of data) that must be shown as section start
	 */
	private final Set<Integer> sectionStarts;

	/**
	 * Banners
	 */
	private final List<Banner> banners;

	/**
	 * Default constructor
	 * 
	 * @param pContext
	 *            Context of application
	 * @param pBanners
	 *            List of banners to show
	 * @param pDisplayMetrics
	 *            The display metrics
	 */
	public BannerAdapter(final Context pContext, final List<Banner> pBanners, final DisplayMetrics pDisplayMetrics)
	{
		// Resource id 0 is unused because getView inflates its own layout.
		super(pContext, 0, pBanners);

		this.inflater = LayoutInflater.from(pContext);
		// The locale is fixed at construction; this adapter does not see a later locale change.
		this.locale = java.util.Locale.getDefault();
		// The trailing separator lets file names be appended directly when building the image
		// path.
		this.cacheDirPath = pContext.getCacheDir().getAbsolutePath() + File.separator;

		this.sectionStarts = new HashSet<Integer>();
		this.banners = pBanners;
		this.computeSectionStarts();
	}

	/**
	 * Recompute the set of section starts
	 */
	private void computeSectionStarts()
	{
		// Indices depend on list order, so this must run again whenever the banners list changes.
		sectionStarts.clear();

		final Set<String> existingSources = new HashSet<String>();
		for (int i = 0; i < this.banners.size(); i++)
		{
			final Source source = this.banners.get(i).metadata.source;
			// A banner without a source always starts a section, but it has no label, so getView
			// hides its header.
			if (source == null)
			{
				this.sectionStarts.add(i);
			}
			else
			{
				// Only the first banner of each source is marked. E.g. sources [partner, partner,
				// null, partner] give starts {0, 2}.
				if (!existingSources.contains(source.name()))
				{
					this.sectionStarts.add(i);
					existingSources.add(source.name());
				}
			}
		}
	}

	@Override
	public final void notifyDataSetChanged()
	{
		super.notifyDataSetChanged();
		// Keeps section indices in step with the current list.
		this.computeSectionStarts();
	}

	@SuppressWarnings("synthetic-access")
	@Override
	public final View getView(final int pPosition, final View pConvertView, final ViewGroup pParent)
	{
		final View convertView;

		final Banner banner = this.getItem(pPosition);

		// Setup holder
		if (pConvertView == null)
		{
			// Child views are looked up once per inflated view; recycled views reuse the holder
			// from the tag.
			convertView = this.inflater.inflate(R.layout.vo_mb_item_banner, pParent, false);
			final BannerViewHolder holder = new BannerViewHolder();
			holder.image = (ImageView) convertView.findViewById(R.id.vo_mb_banner_image);
			holder.newFlag = (ImageView) convertView.findViewById(R.id.vo_mb_banner_new_flag);
			holder.text = (TextView) convertView.findViewById(R.id.vo_mb_banner_text);
			holder.section = (TextView) convertView.findViewById(R.id.vo_mb_banner_section);
			convertView.setTag(holder);
		}
		else
		{
			convertView = pConvertView;
		}

		// Hide helper views
		final TextView idView = (TextView) convertView.findViewById(R.id.vo_mb_banner_id);
		final TextView imageUrlView = (TextView) convertView.findViewById(R.id.vo_mb_banner_image_url);
		idView.setVisibility(View.GONE);
		imageUrlView.setVisibility(View.GONE);

		final BannerViewHolder holder = (BannerViewHolder) convertView.getTag();

		// Setup new flag
		holder.newFlag.setVisibility(banner.metadata.isRead ? View.GONE : View.VISIBLE);

		// Check whether the banner main image is cached
		final File imageFile = new File(this.cacheDirPath, banner.getImageCacheFileName(this.locale));
		// The image is shown only when its cache file exists; otherwise the localized text is
		// shown instead.
		final boolean imageExist = imageFile.exists();

		// Display headers when this banner starts a new section of source
		if (this.sectionStarts.contains(pPosition))
		{
			final Integer imageLabelId = sourceLabels.get(banner.metadata.source);
			if (imageLabelId != null)
			{
				holder.section.setText(getContext().getString(imageLabelId));
				holder.section.setVisibility(View.VISIBLE);
			}
			else
			{
				holder.section.setVisibility(View.GONE);
			}
		}
		else
		{
			holder.section.setVisibility(View.GONE);
		}

		if (!imageExist)
		{
			final Text text = banner.getLocalizedTextFallback(this.locale);
			if (text != null)
			{
				holder.text.setText(text.string);
			}
			else
			{
				holder.text.setText(null);
			}
			holder.text.setVisibility(View.VISIBLE);
			holder.image.setVisibility(View.GONE);
		}
		else
		{
			final Uri uri = Uri.parse(this.cacheDirPath + banner.getImageCacheFileName(this.locale));
			holder.image.setImageURI(uri);
			holder.image.setVisibility(View.VISIBLE);
			holder.text.setVisibility(View.GONE);
		}

		return convertView;
	}
}
