package com.zensatro.marketbanners.comparator;

import com.zensatro.marketbanners.bean.Banner;
import com.zensatro.marketbanners.bean.Banner.Metadata.Source;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Comparator;
import java.util.Date;

/**
 * Compares {@link Banner} objects to know which one to display first.
 */
public final class BannerComparator implements Comparator {

    /**
     * Banners from this source are placed ahead of banners from any other source.
     */
    private static final Source preferredSource = Source.zensatro;
    /**
     * Kept per instance because SimpleDateFormat is not thread-safe; a comparator must not be
     * shared across threads.
     */
    private final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");

    @Override
	public final int compare(final Object left, final Object right) {
        final Banner banner1 = (Banner) left;
        final Banner banner2 = (Banner) right;
        final Source source1 = banner1.metadata.source;
        final Source source2 = banner2.metadata.source;
        // Starts at 1, so a banner with no source sorts after the other, and so does a
        // non-preferred source compared with the preferred one. Two banners without a source
        // count as the same source.
        int compareResult = 1;
        if (source1 == null && source2 == null) {
            compareResult = 0;
        } else if (source1 != null) {
            if (source2 == null) {
                compareResult = -1;
            } else if (preferredSource.equals(source1) && source1.equals(source2)) {
                // Compare sources by name
                compareResult = source1.name().compareTo(source2.name());
            } else if (preferredSource.equals(source1)) {
                compareResult = -1;
            } else if (!preferredSource.equals(source2)) {
                compareResult = source1.name().compareTo(source2.name());
            }
        }
        // Only banners with the same source name, or both without one, reach the date comparison.
        if (compareResult == 0) {
            // Compare publication dates
            compareResult = compareByPublicationDate(banner1, banner2);
        }
        return compareResult;
    }

    private int compareByPublicationDate(final Banner banner1, final Banner banner2) {
        Date date1 = new Date(0);
        Date date2 = new Date(0);
        if (banner1.metadata.publicationDate != null) {
            try {
                date1 = dateFormat.parse(banner1.metadata.publicationDate);
            } catch (ParseException e) {
                // Do nothing
            }
        }
        if (banner2.metadata.publicationDate != null) {
            try {
                date2 = dateFormat.parse(banner2.metadata.publicationDate);
            } catch (ParseException e) {
                // Do nothing
            }
        }
        // Missing or unparseable dates count as the epoch and sort before every parsed date; older
        // dates come first.
        return date1.compareTo(date2);
    }
}
