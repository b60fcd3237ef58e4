/*
 * Receives the start and end of an asset install from AssetInstaller.
 */
package com.elterio.calculator.setup;

public interface InstallListener {
    void onInstallStarted();
    void onInstallFinished();
}
