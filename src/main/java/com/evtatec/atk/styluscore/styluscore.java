/*
 * Holds the callback interface through which the native engine loads and stores its licence and
 * instance data as bytes, and asks for dates, the app name and the device id.
 */
package com.evtatec.atk.styluscore;

/**
 * The styluscore module.
 */
public class styluscore {

  /**
   * Keeps the engine's protection data; the engine calls it while it checks its licence.
   */
  public interface IRuntimeEngineListener {
    byte[] getInstanceData();

    byte[] getLicenceData();

    void init(byte[] data);

    void reset(byte[] data);

    void storeInstanceData(byte[] data);

    void storeLicenceData(byte[] data);

    void storeLastSuccessfulConnexionDate();

    String getAppName();

    String getDeviceId();

    byte[] requestLicenceData(String url, int nbOfSeconds);

    long getDate();

    long getLastSuccessfulConnexionDate();
  }
}
