package com.evtatec.atk.maw.conversion;

import com.evtatec.atk.styluscore.InkField;

/**
 * Object with properties enabling user to get from and to angle conversion
 * units.
 */

public final class AngleConversion {

    private InkField fromField;
    private InkField toField;
    /**
     * Both solved flags and the trigonometry flag start false. The angle unit starts at 0.
     */
    private boolean fromSolved;
    private boolean toSolved;
    private int angleUnit;
    private boolean trigoUsedInProcess;

    /** Instantiates a new conversion. */
    public AngleConversion() {}

    /** @return ink field containing text for conversion from */
    public final InkField getFromField() {
        return fromField;
    }

    /**  @param fromField ink field containing text for conversion from */
    public final void setFromField(InkField fromField) {
        this.fromField = fromField;
    }

    /** @return ink field containing text for conversion to */
    public final InkField getToField() {
        return toField;
    }

    /** @param toField ink field containing text for conversion to */    
    public final void setToField(InkField toField) {
        this.toField = toField;
    }

    /**
     * @return true if the from field is solved
     */
    public final boolean isFromSolved() {
        return fromSolved;
    }

    /**
     * @param fromSolved true if the from field is solved
     */
    public final void setFromSolved(boolean fromSolved) {
        this.fromSolved = fromSolved;
    }

    /**
     * @return true if the to field is solved
     */
    public final boolean isToSolved() {
        return toSolved;
    }

    /**
     * @param toSolved true if the to field is solved
     */
    public final void setToSolved(boolean toSolved) {
        this.toSolved = toSolved;
    }

    /**
     * @return true if a trigonometric function is used in the entry
     */
    public final boolean isTrigoUsed() {
        return trigoUsedInProcess;
    }

    /**
     * @param trigoUsedInProcess true if a trigonometric function is used in
     *        the entry
     */
    public final void setTrigoUsed(boolean trigoUsedInProcess) {
        this.trigoUsedInProcess = trigoUsedInProcess;
    }

    /**
     * @return the angle unit of the conversion
     */
    public final int getAngleUnit() {
        return angleUnit;
    }

    /**
     * @param angleUnit of the conversion
     */
    public final void setAngleUnit(int angleUnit) {
        this.angleUnit = angleUnit;
    }

    @Override
    public final String toString() {
       StringBuilder sb = new StringBuilder("[");
       sb.append("From : ").append(fromField.selectedLabel()).
          append(" \t").
          append("To : ").append(toField.selectedLabel()).
          append(" \t").
          append("FromSolved : ").append(fromSolved).
          append("\t").
          append("ToSolved : ").append(toSolved).
          append(" \t").
          append("AngleUnit : ").append(angleUnit).
          append(" \t").
          append("IsTrigoUsed : ").append(trigoUsedInProcess).
          append("]");
       return sb.toString();
    }

} // end of AngleConversion
