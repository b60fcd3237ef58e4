/*
 * Content provider that hands out file descriptors for files under the app's private files
 * directory, taking the URI's encoded path as a path relative to that directory. Only openFile
 * does work: it turns the mode string into ParcelFileDescriptor flags, checks the target's
 * canonical path against the directory, then opens the file. The other operations return 0, null
 * or true.
 */
package com.elterio.calculator.export;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;

public class ExportContentProvider extends ContentProvider {

    @Override
    public int delete(Uri url, String where, String[] args) {
        return 0;
    }

    @Override
    public String getType(Uri url) {
        return null;
    }

    @Override
    public Uri insert(Uri url, ContentValues values) {
        return null;
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public ParcelFileDescriptor openFile(Uri url, String mode) throws FileNotFoundException {
        // The encoded path is used as it stands, without decoding; canonicalising below resolves
        // any ".." segments before the directory check.
        File privateFile = new File(getContext().getFilesDir(), url.getEncodedPath());

        // "r" gives read only, "w" write only, "rw" both, and "+" adds append. Writing creates a
        // missing file, and "w" alone empties it first.
        int fileMode = 0;
        if(mode.contains("w")) {
            fileMode = ParcelFileDescriptor.MODE_WRITE_ONLY | ParcelFileDescriptor.MODE_CREATE;
        }
        // Example: "rw" sets write-only and create, then read-only; the two access bits together
        // equal MODE_READ_WRITE, and no truncate is added because the mode is not exactly "w".
        if(mode.equals("w")) {
            fileMode |= ParcelFileDescriptor.MODE_TRUNCATE;
        }
        if(mode.contains("r")) {
            fileMode |= ParcelFileDescriptor.MODE_READ_ONLY;
        }
        if(mode.contains("+")) {
            fileMode |= ParcelFileDescriptor.MODE_APPEND;
        }

        ParcelFileDescriptor pfd = null;
        try {
            // only files inside the app's files directory may be opened
            String filesRoot = getContext().getFilesDir().getCanonicalPath() + File.separator;
            if(privateFile.getCanonicalPath().startsWith(filesRoot)) {
                pfd = ParcelFileDescriptor.open(privateFile, fileMode);
            }
        }
        catch(FileNotFoundException e) {
            throw e;
        }
        catch(IOException e) {
            // getCanonicalPath can throw IOException, which is rethrown as FileNotFoundException,
            // the only checked exception openFile declares.
            throw new FileNotFoundException(e.getMessage());
        }

        // Null when the path resolves outside the files directory.
        return pfd;
    }

    @Override
    public Cursor query(Uri url, String[] projection, String selection, String[] selectionArgs,
                        String sortOrder) {
        return null;
    }

    @Override
    public int update(Uri url, ContentValues values, String where, String[] whereArgs) {
        return 0;
    }
}
