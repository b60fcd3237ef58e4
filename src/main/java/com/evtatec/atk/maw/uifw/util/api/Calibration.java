/*
 * Collects pressure-like float samples while a calibration run is active and then turns them into
 * a calibration result held in a shared Data object. A run starts with reset(), which clears
 * earlier results and switches to the collecting state; addSample() only records values while that
 * state is active; computeMedian() ends the run and returns to idle. isCalibrated() only answers
 * true when idle, so it stays false during a run. Callers read the outcome through getData(),
 * which returns the same Data instance that reset() clears in place.
 */
package com.evtatec.atk.maw.uifw.util.api;

import java.io.Serializable;
import java.util.ArrayList;

public final class Calibration
{
  private static final int IDLE = 0;
  private static final int CALIBRATING = 1;
  private int state = IDLE;
  private final Data data = new Data();
  private final ArrayList<Float> samples = new ArrayList<Float>();

  public final Data getData()
  {
    return this.data;
  }

  public final void reset()
  {
    this.state = CALIBRATING;
    this.data.reset();
    this.samples.clear();
  }

  /**
   * The stored value is the mean of all samples except the last four, not a median: with 12 stored
   * samples it sums the first 8 and divides by 8. It relies on reset() having zeroed median,
   * because it adds onto the existing value. count gets the full sample count, 12 here, the last
   * four included.
   */
  public final void computeMedian()
  {
    // the last four samples are left out of the average
    for (int i = 0; i < this.samples.size() - 4; ++i)
    {
      Data currentData = this.data;
      currentData.median += this.samples.get(i);
    }
    Data currentData = this.data;
    currentData.median /= (this.samples.size() - 4);
    this.state = IDLE;
    this.data.count = this.samples.size();
    this.samples.clear();
  }

  public final void addSample(float sampleValue)
  {
    switch (this.state)
    {
    case CALIBRATING:
      // pmin and pmax are updated before the duplicate check below, so a repeated value can still
      // widen the range.
      if (this.samples.size() == 0)
      {
        this.data.pmin = sampleValue;
        this.data.pmax = sampleValue;
      }
      else
      {
        if (this.data.pmin > sampleValue)
          this.data.pmin = sampleValue;
        if (this.data.pmax < sampleValue)
          this.data.pmax = sampleValue;
      }
      // identical values are only recorded once
      for (Float sample : this.samples)
        if (sample.floatValue() == sampleValue)
          return;
      this.samples.add(new Float(sampleValue));
      break;
    default:
      break;
    }
  }

  public final boolean isCalibrated()
  {
    switch (this.state)
    {
    case IDLE:
      // Both conditions are needed: after reset() pmin equals pmax at 0, and count must exceed 10
      // distinct samples, so 11 or more.
      if ((this.data.pmin < this.data.pmax) && (this.data.count > 10))
        return true;
      break;
    default:
      break;
    }
    return false;
  }

  public static class Data
    implements Serializable
  {
    public static final long serialVersionUID = 0L;
    public int count;
    public float median;
    public float pmax;
    public float pmin;

    public Data()
    {
      reset();
    }

    public final void reset()
    {
      this.pmin = 0.0F;
      this.pmax = 0.0F;
      this.count = 0;
      this.median = 0.0F;
    }
  }
}
