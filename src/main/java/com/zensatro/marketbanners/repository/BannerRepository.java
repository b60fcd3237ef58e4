package com.zensatro.marketbanners.repository;

import android.annotation.SuppressLint;
import android.content.ComponentName;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.text.format.DateUtils;

import com.google.gson.JsonParseException;
import com.elterio.calculator.R;
import com.elterio.calculator.util.AppUtils;
import com.zensatro.marketbanners.activity.BannersActivity;
import com.zensatro.marketbanners.bean.Banner;
import com.zensatro.marketbanners.bean.Banner.Metadata;
import com.zensatro.marketbanners.bean.Banner.Metadata.FormFactor;
import com.zensatro.marketbanners.bean.Banner.Metadata.Platform;
import com.zensatro.marketbanners.bean.Banners;
import com.zensatro.marketbanners.exception.BannerRequestException;
import com.zensatro.marketbanners.rest.controller.impl.BannersRestController;

import org.apache.commons.io.IOUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Repository that manages read banners and live banners.
 * Has the responsibility to retrieve and to store banners in the application cache.
 */
public final class BannerRepository {

	private static final Platform currentPlatform = Platform.android;
    /**
     * Shared by every repository instance; its content is appended to every load result and
     * emptied by clearCache.
     */
    private static List<Banner> cachedBanners = new ArrayList<Banner>();
    private final SimpleDateFormat dateFormat;
	private final SharedPreferences preferences;
	private final BannersRestController restController;
	private String bannerServerUrl;
	private final Context context;
    private final String appVersion;

	/**
	 * Creates a new BannerRepository.<br>
	 *
	 * @param context Context for accessing system resources.
	 */
    @SuppressLint("SimpleDateFormat")
	public BannerRepository(final Context context) {
        this.context = context;
        // Dates are parsed as the start of the day in the device's time zone.
        this.dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        this.preferences = context.getSharedPreferences(context.getString(R.string.vo_mb_settings_key), Context.MODE_PRIVATE);
		this.restController = new BannersRestController();
        // May be null when the package is not found; filterForDevice then throws for any non-empty
        // list.
        this.appVersion = BannerRepository.getAppVersion(context);
        final String serverUrl = AppUtils.getBannersUrl(context);
        setBannerServerUrl(serverUrl);
	}

	/**
	 * Sets the service URL.
	 *
	 * @param url String URL of the service.
	 */
	public final void setBannerServerUrl(final String url) {
		// A null url throws NullPointerException at endsWith.
		this.bannerServerUrl = url;

		// Ensure that the URL always ends with a '/'
        if (!this.bannerServerUrl.endsWith( "/")) { //$NON-NLS-1$
			// Paths are appended to this base, e.g. "host/api" becomes "host/api/".
			this.bannerServerUrl += '/';
		}
		this.restController.setBannerServerUrl(this.bannerServerUrl);
	}

	public final String getBannerServerUrl() {
		return this.bannerServerUrl;
	}

	/**
	 * Loads banners from the internal cache.
	 *
	 * @return the cached banners.
	 */
	public final synchronized List<Banner> loadBanners() {
		// Loading cached banners filtered for this device
		final List<Banner> banners = this.filterForDevice(this.context, this.readCachedBanners());
        // Appended without filtering or removing duplicates, after the entries read from the file.
        banners.addAll(cachedBanners);
		return banners;
	}

	@SuppressWarnings("unchecked")
	private List<Banner> readCachedBanners() {
		List<Banner> result = new ArrayList<Banner>();
		// Same file name as written by saveBanners.
		File storedFile = new File(this.context.getCacheDir(), "banners"); //$NON-NLS-1$
		if (storedFile.exists()) {
			ObjectInputStream str = null;
			FileInputStream file = null;
			try {
				file = new FileInputStream(storedFile);
				str = new ObjectInputStream(file);
				result = (List<Banner>) str.readObject();
				// Check which banner has been read
				for (Banner banner : result) {
					// Read flags are reapplied from preferences because markAsRead does not
					// rewrite the cache file.
					final boolean read = this.preferences.getBoolean(readPreferenceKey(banner), false);
					banner.metadata.isRead = read;
				}
			} catch (FileNotFoundException e) {
				// Do nothing, file does not exists
			} catch (IOException e) {
				// Do nothing, could not read file
				// Fail safe being the default: empty list of banners
			} catch (ClassNotFoundException e) {
				// Also fail safe, intermediary version caching
			} finally {
				// Any failure leaves the result as an empty list; closeQuietly accepts the null
				// stream left by a failed open.
				IOUtils.closeQuietly(str);
				IOUtils.closeQuietly(file);
			}
		}
		return result;
	}

	/**
	 * Retrieves a new set of banners from the server (blocking I/O call).<br>
	 * You must call it on a background thread preferably so as not to block UI.
	 *
	 * @return A list of {@link Banner}.
	 * @throws BannerRequestException if an exception has been thrown when getting banners.
	 */
	public final List<Banner> fetchBanners() throws BannerRequestException {
		List<Banner> banners = new ArrayList<Banner>();
		try {
			// Retrieve banners from the server
			Banners response = this.restController.getContent();
			// Check whether we can parse the response
			if (response != null && !"2.0".equals(response.getVersion())) { //$NON-NLS-1$
				// Unknown version, ignore response
				response = null;
			}
			// Update banners
			banners = response != null ? response.getBanners() : banners;
		} catch (IOException e) {
			// I/O and JSON errors both surface as BannerRequestException; a null response is not
			// an error.
			throw new BannerRequestException("Reading error on banners data.", e);
		} catch (JsonParseException e) {
			throw new BannerRequestException("Parsing error on banners data.", e);
		}
		// Filter received banners
		return this.filterForDevice(this.context, banners);
	}

	/**
	 * Saves the given banners.<br>
	 *
	 * @param banners List of banners to be stored.
	 */
	public final void saveBanners(final List<Banner> banners) {
		Calendar now = Calendar.getInstance();
		// Start of the current day counted from the epoch (UTC), not local midnight: with a day of
		// 86,400,000 ms, a time of 90,000,000 gives 86,400,000.
		final long midnight = now.getTimeInMillis() - (now.getTimeInMillis() % DateUtils.DAY_IN_MILLIS);
		final SharedPreferences.Editor preferenceEditor = this.preferences.edit();

		for (Banner bannerObj : banners) {
			// Get registered time for the banner, per language
            final Locale current = Locale.getDefault();
            // Keyed per banner id and language, e.g. id "42" with "en" gives "42en-time", so each
            // language gets its own registered time.
            final String timeKey = bannerObj.metadata.id + current.getLanguage() + "-time"; //$NON-NLS-1$
			// Once stored, the first registered time is kept and never moves forward on later
			// saves.
			final long reference = this.preferences.getLong(timeKey, midnight);
			bannerObj.metadata.registeredTime = reference;
			// Store the registered time if not yet stored
			if (!this.preferences.contains(timeKey)) {
				preferenceEditor.putLong(timeKey, midnight);
			}
			// Read preference
			final String readKey = BannerRepository.readPreferenceKey(bannerObj);
			bannerObj.metadata.isRead = this.preferences.getBoolean(readKey, false);
		}
		// commit writes synchronously, so the stored times are persisted before the cache file is
		// written.
		preferenceEditor.commit();

		// Store the banners as an object
		ObjectOutputStream str = null;
		try {
			// The cache file is overwritten as a whole on every save.
			str = new ObjectOutputStream(new FileOutputStream(new File(this.context.getCacheDir(), "banners"))); //$NON-NLS-1$
			str.writeObject(banners);
			str.flush();
			// The current language is recorded only after the banners were written successfully.
			this.preferences.edit().putString("currentLanguage", Locale.getDefault().getISO3Language()).commit(); //$NON-NLS-1$
		} catch (FileNotFoundException e) {
			// Do nothing, the cache file could not be opened
		} catch (IOException e) {
			// Do nothing, we were unable to write the file
			// Fail safe strategy is to not store banners so we do not impair the end-user experience
		} finally {
			IOUtils.closeQuietly(str);
		}
	}

	/**
	 * Mark the given banners to be read by the user (save banner status in local preferences).
	 *
	 * @param banners List of banners to mark as read.
	 */
	public final void markAsRead(final List<Banner> banners) {
		final SharedPreferences.Editor preferenceEditor = this.preferences.edit();
		for (Banner bannerObj : banners) {
			// The key includes the language, so banners show as unread again after a language
			// change.
			preferenceEditor.putBoolean(BannerRepository.readPreferenceKey(bannerObj), true);
			bannerObj.metadata.isRead = true;
		}
		preferenceEditor.commit();
	}

	/**
	 * Clears all banners stored in cache.
	 */
	public final synchronized void clearCache() {
		// Only the in-memory list is emptied; the cache file on disk is left as is.
		cachedBanners.clear();
	}

    /**
     * Check if there is unread banner.<br>
     *
     * @return {@code true} if there is at least one unread banner, {@code false} otherwise.
     */
    public final boolean hasUnreadBanners() {
    	// Reads the cache file and filters it, so this call blocks on I/O.
    	List<Banner> bList = this.loadBanners();
    	boolean isUnread = false;
    	for(Banner banner : bList) {
    		if(!banner.metadata.isRead) {
    			isUnread = true;
    			break;
    		}
    	}
    	return isUnread;
    }

	/**
	 * @param bannerList List of banners to filter.
     * @param context Android context.
	 * @return A new filtered list of banners.
	 */
	private List<Banner> filterForDevice(final Context context, final List<Banner> bannerList) {
		final List<Banner> filteredList = new ArrayList<Banner>(bannerList.size());

		// Metadata references for lighter filtering
		Metadata current;

		// Determine the form factor of the current device
		final boolean tablet = context.getResources().getBoolean(R.bool.vo_mb_is_tablet);
        final boolean phablet = context.getResources().getBoolean(R.bool.vo_mb_is_phablet);
        final boolean phone = context.getResources().getBoolean(R.bool.vo_mb_is_phone);
        // Tablet wins over phablet, which wins over phone; with none set, the value is null and
        // only banners with no form factors pass.
        final FormFactor currentFormFactor = tablet ? FormFactor.tablet : phablet ? FormFactor.phablet : phone ? FormFactor.phone : null;

        for (Banner banner : bannerList) {
			current = banner.metadata;

            // Filter out versions that do not apply to current device
            if (appVersion != null) {
                final String minimumVersion = current.minimumVersion;
                final String maximumVersion = current.maximumVersion;
                boolean inside = true;
                if (minimumVersion != null) {
                    // Bounds are inclusive: app "1.4" with minimum "1.2" and maximum "1.4" is
                    // kept.
                    inside = BannerRepository.compareVersions(appVersion, minimumVersion) >= 0;
                }
                if (maximumVersion != null) {
                    inside = inside & BannerRepository.compareVersions(appVersion, maximumVersion) <= 0;
                }
                if (!inside) {
                    continue;
                }
            } else {
                throw new IllegalStateException("You must provide an application version."); //$NON-NLS-1$
            }

            // Filter out dates that do not apply to current device
			if (!this.isWithinDateRange(current)) {
				continue;
			}

			// Filter out platforms that do not apply to current device
			final List<Platform> platforms = current.platforms;
			// An empty platform list means the banner applies to every platform.
			final boolean platformIsForCurrent = platforms.isEmpty() || platforms.contains(BannerRepository.currentPlatform);
			if (!platformIsForCurrent) {
				continue;
			}

			// Filter out form factors that do not apply to current device
			final boolean formFactorIsForCurrent = current.formFactors.isEmpty() || current.formFactors.contains(currentFormFactor);
			if (!formFactorIsForCurrent) {
				continue;
			}

			// Filter out banners without content for current locale
			final boolean chosenContent = banner.metadata.hasReachableImage || banner.getLocalizedTextFallback(Locale.getDefault()) != null;
			if (!chosenContent) {
				continue;
			}

			// Valid Banner, add to filtered list
			filteredList.add(banner);
		}
		return filteredList;
	}

	/**
	 * Tells if the current date is within the begin and end dates of the given metadata.<br>
	 * Metadata without any of these dates is always within range.
	 *
	 * @param meta The metadata input to state on.
	 * @return {@code true} if the banner should be kept, {@code false} otherwise or if a date cannot be parsed.
	 */
	private boolean isWithinDateRange(final Metadata meta) {
        // Without a begin or end date the banner is always kept.
        if (meta.beginDate != null || meta.endDate != null) {
            try {
                final Date now = Calendar.getInstance().getTime();
                // Get the required dates
                final Date beginDate;
                if (meta.beginDate == null) {
                    beginDate = null;
                } else {
                    beginDate = this.dateFormat.parse(meta.beginDate);
                }
                final Date endDate;
                if (meta.endDate == null) {
                    endDate = null;
                } else {
                    endDate = this.dateFormat.parse(meta.endDate);
                }
                // For each combination of set dates do a specific date comparison
                if (endDate == null) {
                    // The begin day counts from its first moment, while the end date is exclusive:
                    // a banner ending on a day disappears at the start of that day.
                    return beginDate.before(now);
                } else if (beginDate == null) {
                    return endDate.after(now);
                } else {
                    return beginDate.before(now) && endDate.after(now);
                }
            } catch (ParseException e) {
                // Invalid date, banner is discarded
            } catch (NullPointerException e) {
                // Missing date, banner is discarded
            }
            // Reached only when a date could not be parsed.
            return false;
        }
        return true;
	}

    /**
     * Compare two version numbers in the format 1.2.3 (major, minor and build numbers).<br>
     *
     * @param left  First version to compare.
     * @param right Second version to compare.
     * @return -1 if version {@code left} is before version {@code right}, 0 if they are equal and 1 otherwise.
     */
    private static int compareVersions(final String left, final String right) {
        int result = 0;
        final String[] leftVersion = TextUtils.split(left, "\\."); //$NON-NLS-1$
        final String[] rightVersion = TextUtils.split(right, "\\."); //$NON-NLS-1$
        int i = 0;
        boolean same = true;
        // Go forward on the numbers as long as the sub versions are the same
        while (i < leftVersion.length && i < rightVersion.length && same) {
            same = leftVersion[i].equals(rightVersion[i]);
            if (same) {
                i++;
            }
        }
        // Only the first three sub versions are compared, numerically if possible, else by their count
        if (i <= 2) {
            // When parts differ but are not both numeric, the part counts decide: "1.2a" vs "1.2b"
            // gives 0. An empty part, or digits beyond int range, make Integer.valueOf throw
            // NumberFormatException.
            if (i < 3 && i < leftVersion.length && i < rightVersion.length && TextUtils.isDigitsOnly(leftVersion[i]) && TextUtils.isDigitsOnly(rightVersion[i])) {
                final int value = Integer.valueOf(leftVersion[i]).compareTo(Integer.valueOf(rightVersion[i]));
                if (value < 0) {
                    result = -1;
                } else if (value != 0) {
                    result = 1;
                }
            } else if (leftVersion.length < rightVersion.length) {
                result = -1;
            } else if (leftVersion.length != rightVersion.length) {
                result = 1;
            }
        }
        return result;
    }

    /**
     * @param banner Banner needing a read preference key.
     * @return A key to be used and stored in shared preferences for the read state. Different per banner ID and per locale.
     */
    private static String readPreferenceKey(final Banner banner) {
        final Locale current = Locale.getDefault();
        // The key includes the language, so read state is tracked separately for each language.
        return banner.metadata.id + current.getLanguage() + "-read"; //$NON-NLS-1$
    }
    private static String getAppVersion(final Context context) {
        String retVal = null;
        try {
            final ComponentName callingActivity = new ComponentName(context, BannersActivity.class);
            // The version name comes from the package that contains BannersActivity; null is
            // returned when the package is not found.
            retVal = context.getPackageManager().getPackageInfo(callingActivity.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // Do nothing
        }
        return retVal;
    }
}
