/*
 * Background thread that reinstalls the packaged assets under files/Calculator whenever the
 * version stored there is missing or differs from the app's version code, then reports progress to
 * an InstallListener. run does the file work off the calling thread and posts message 0 when a
 * reinstall starts and message 1 when it ends. handleMessage turns these messages into listener
 * calls on the thread that built the installer. Coming from version 13 also lowers the decimals
 * preference by one.
 */
package com.elterio.calculator.setup;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Message;
import android.preference.PreferenceManager;

import com.elterio.calculator.R;

import org.apache.commons.io.FileUtils;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

public final class AssetInstaller extends Thread implements Handler.Callback {
    private final InstallListener listener;
    private final Handler handler;
    private final File dataDir;
    private final Context context;

    public AssetInstaller(Context context, InstallListener listener) {
        this.context = context;
        this.listener = listener;
        // Handler() binds to the constructing thread's Looper, so the installer must be built on a
        // thread that has one, and the listener is called there rather than on this worker thread.
        this.handler = new Handler(this);
        this.dataDir = new File(this.context.getFilesDir(), "Calculator");
    }

    @Override
    public final void run() {
        int installedVersion = readStoredVersion();

        // reinstall the packaged assets when the stored version is missing or differs
        if(installedVersion == -1 || installedVersion != getAppVersionCode()) {
            // Posted before any file is touched, so the listener hears of the install first.
            handler.obtainMessage(0).sendToTarget();

            try {
                // The whole directory is wiped, so nothing from the previous install remains; a
                // failure here is only logged, and copying still goes ahead.
                FileUtils.deleteDirectory(dataDir);
                dataDir.mkdirs();
            }
            catch(IOException e) {
                e.printStackTrace();
            }

            try {
                String[] assetFiles = context.getAssets().list("pack");
                for(String target : assetFiles) {
                    File targetFile = new File(dataDir, target);
                    InputStream is = context.getAssets().open("pack" + File.separator + target);
                    FileUtils.copyInputStreamToFile(is, targetFile);
                }
                writeLocalsFile();
                // Written only after every asset has been copied; if any copy throws, no version
                // file exists and the next run reinstalls.
                writeVersionFile();
            }
            catch(IOException e) {
                e.printStackTrace();
            }
        }

        // coming from version 13, show one decimal fewer
        if(installedVersion == 13) {
            String prefResolutionKey = context.getString(R.string.pref_decimals_shown_key);
            String defaultValue = PreferenceManager.getDefaultSharedPreferences(context)
                    .getString(prefResolutionKey, "3");
            int resolution = Integer.parseInt(defaultValue);
            // Example: a stored "3" (also the default when unset) becomes "2"; a value of 1 or
            // less is left as is. This check runs whether or not the reinstall branch above ran.
            if(resolution > 1) {
                SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(context).edit();
                editor.putString(prefResolutionKey, String.valueOf(resolution - 1));
                editor.commit();
            }
        }

        // Sent whether or not a reinstall happened.
        handler.obtainMessage(1).sendToTarget();
    }

    @Override
    public final boolean handleMessage(Message msg) {
        if(msg.what == 0)
            listener.onInstallStarted();
        else if(msg.what == 1)
            listener.onInstallFinished();
        // Returning false lets the Handler's own handleMessage run too; message codes other than 0
        // and 1 are ignored.
        return false;
    }

    /**
     * Returns the app's version code, or -1 if it cannot be read.
     */
    private int getAppVersionCode() {
        int currentVersion = -1;
        try {
            PackageManager manager = context.getPackageManager();
            PackageInfo info = manager.getPackageInfo(context.getPackageName(), 0);
            currentVersion = info.versionCode;
        }
        catch(PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        return currentVersion;
    }

    /**
     * Returns -1 when the version file is missing, unreadable or not a plain integer; text with a
     * trailing newline fails parsing and so forces a reinstall.
     */
    private int readStoredVersion() {
        int savedVersion = -1;
        File previousVersion = new File(dataDir, "version");
        if(previousVersion.exists()) {
            try {
                String number = FileUtils.readFileToString(previousVersion);
                savedVersion = Integer.parseInt(number);
            }
            catch(NumberFormatException e) {
                e.printStackTrace();
            }
            catch(IOException e) {
                e.printStackTrace();
            }
        }

        return savedVersion;
    }

    private void writeVersionFile() {
        try {
            // Only the digits are written, with no newline, so readStoredVersion can parse the
            // file back.
            String versionNumber = String.valueOf(getAppVersionCode());
            FileUtils.writeByteArrayToFile(new File(dataDir, "version"), versionNumber.getBytes());
        }
        catch(IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Writes locals.txt with the "Calculator:" entry for the current version.
     */
    private void writeLocalsFile() {
        try {
            // Kept in the files root rather than in the Calculator directory, so the wipe in run
            // leaves it alone; for version code 14 it holds "Calculator:14".
            File localsFile = new File(context.getFilesDir(), "locals.txt");
            int versionCode = getAppVersionCode();
            byte[] fileContents = ("Calculator:" + versionCode).getBytes();
            FileUtils.writeByteArrayToFile(localsFile, fileContents);
        }
        catch(IOException e) {
            e.printStackTrace();
        }
    }
}
