package com.evtatec.atk.maw.result;

import com.evtatec.atk.maw.util.TimeStampComparator;
import com.evtatec.atk.styluscore.InkField;
import com.evtatec.atk.styluscore.InkItem;
import com.evtatec.atk.styluscore.InkRange;
import com.evtatec.atk.styluscore.Segment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

/**
 * This utility class is used to check if an InkField is blank.
 * It needs to manage if there are strokes, segments or recognized segments.
 */
public final class InkFieldUtils
{
	static
	{
		new ArrayList<Object>();
	}

	/**
	 * Sets the order of the list returned by getUntaggedSegments.
	 */
	private static final TimeStampComparator segmentComparator = new TimeStampComparator();

	// ======================================================================================
	// public methods
	// ======================================================================================

	/**
	 * Return true if the inkField is empty or only contains items of type 0.
	 * Pending is not considered.
	 *
	 * @param inkField The field to check ; must NOT be <code>null</code>.
	 *
	 * @return true if the inkfield is blank, false otherwise.
	 */
	public static boolean isBlank(final InkField inkField)
	{
		// An empty field is blank. A non-empty field is blank only if every item has type 0.
		boolean result = inkField.isEmpty();

		if (!result)
		{
			result = true;

			for (final InkItem inkItem : inkField.items())
			{
				if (inkItem.type() != 0)
				{
					result = false;

					break;
				}
			}
		}

		return result;
	}

	/**
	 * Reports empty unless the first pending stroke has type 4 or some segment from segments(5)
	 * has a range that is(4). Later pending strokes are not looked at.
	 */
	public static boolean isPendingEmpty(final InkField inkField)
	{
		boolean result = inkField.pendingStrokes().isEmpty();

		if (!result)
		{
			result = true;

			// only the first pending item is checked
			final Iterator<InkItem> iterator = inkField.pendingStrokes().iterator();

			if (iterator.hasNext() && iterator.next().type() == 4)
			{
				result = false;
			}
		}

		if (result)
		{
			for (final Iterator<Segment> iterator = inkField.segments(5).iterator(); iterator.hasNext();)
			{
				final Segment segment = iterator.next();

				if (segment.inkRange().is(4))
				{
					result = false;

					break;
				}
			}
		}

		return result;
	}

	public static List<Segment> getUntaggedSegments(final InkField inkField)
	{
		final List<Segment> untaggedSegments = new ArrayList<Segment>();

		// Works on a copy, so removals do not touch the field's own list.
		untaggedSegments.addAll(inkField.segments(5));

		final InkRange range = inkField.tagRange(5);

		// Walks backward so removing by index never skips the next element.
		for (int i = untaggedSegments.size() - 1; 0 <= i; --i)
		{
			final Segment segment = untaggedSegments.get(i);

			if (range.contains(segment.inkRange()))
			{
				untaggedSegments.remove(i);
			}
		}

		// The result is sorted by the shared comparator.
		Collections.sort(untaggedSegments, InkFieldUtils.segmentComparator);

		return untaggedSegments;
	}
}
