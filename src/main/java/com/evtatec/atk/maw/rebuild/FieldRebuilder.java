package com.evtatec.atk.maw.rebuild;

import com.evtatec.atk.maw.result.InkFieldUtils;
import com.evtatec.atk.styluscore.Candidate;
import com.evtatec.atk.styluscore.InkField;
import com.evtatec.atk.styluscore.InkItem;
import com.evtatec.atk.styluscore.InkRange;
import com.evtatec.atk.styluscore.InkTag;
import com.evtatec.atk.styluscore.Segment;

/**
 * Rebuilds an ink field one character at a time and grafts the per-character fields together in
 * list order.
 */
public final class FieldRebuilder {

    private CharCorrector corrector;

    public final InkField rebuildField(InkField field) {
        float baseline, midlineShift;
        // Baseline and midline shift are read once from the source field and applied to every
        // rebuilt character.
        baseline = field.topLevelSegment().baseline();
        midlineShift = field.topLevelSegment().midlineShift();
        CharEntryList elementList = new CharEntryList();
        elementList.addAll(FieldRebuilder.collectEntries(field.topLevelSegment()));
        // Without a corrector the collected entries are rebuilt as they are.
        CharEntryList correctedList = corrector != null ? corrector.correctedEntries() : elementList;
        InkField graftedField = new InkField();
        // char entries to ink field
        for (CharEntry element : correctedList.getEntries()) {
            // Entries with items keep their ink. Entries without items get a text-only candidate
            // and a tagged ghost range.
            InkField charField;
            if (element.getItems() != null) {
                int candType = 5;
                charField = InkField.fromItemList(element.getItems(),element.getText(), baseline,candType);
                Segment newSegment  = charField.topLevelSegment();
                // The shift is set on the segment and the segment is then stored back into the
                // field.
                newSegment.setMidlineShift(midlineShift);
                charField.setTopLevelSegment(newSegment);
            } else {
                // Create a candidate for the char
                Candidate place = new Candidate();
                place.setType(5);
                place.setLabel(element.getText());
                // Create a segment for the char
                Segment base = new Segment();
                // The candidate is appended and selected before the ghost range is appended.
                base.append(place);
                base.selectLastCandidate();
                base.setBaseline(baseline);
                base.setMidlineShift(midlineShift);
                // Create a ghost zone for the segment
                InkRange ghost = new InkRange(InkItem.createStringHolder(1L));
                base.append(ghost);
                // Create an InkField for the char
                charField = InkField.fromSegment(base);
                // Tag the ink field with the ghost zone
                InkTag tag = new InkTag(5, ghost);
                charField = charField.taggedWith(tag);
            }
            // The first character field replaces the initial blank field. Later ones are grafted
            // on, so an empty list returns an empty InkField.
            if (InkFieldUtils.isBlank(graftedField)) {
                graftedField = charField;
            } else {
                graftedField = graftedField.grafted(charField);
            }
        }
        return graftedField;

    }

    /*
     * Recursively collect char entries within the selected candidate.
     * For a candidate of type 5, one entry is added per character of its
     * label; otherwise each segment of the candidate is visited recursively.
     */
    private static CharEntryList collectEntries(Segment segment) {
        // Walks only the selected candidate at each level.
        CharEntryList list = new CharEntryList();
        if (segment.selectedCandidate().type() == 5) {

            // Splits by UTF-16 code unit. A type-5 label "12" yields entries "1" and "2", both
            // sharing the same segment.items() list.
            for (int i = 0; i < segment.selectedCandidate().label().length(); ++i) {
                 list.add(new CharEntry(segment.selectedCandidate().label()
                        .substring(i, i + 1), segment.items()));
            }
        } else {
            for (Segment child : segment.selectedCandidate().segments()) {
                list.addAll(FieldRebuilder.collectEntries(child));
            }
        }
        return list;
    }

}
