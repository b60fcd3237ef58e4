/*
 * Accepts only files whose name ends in ".png"; the check is case-sensitive, so "A.PNG" is
 * rejected.
 */
package com.elterio.calculator.util;

import java.io.File;
import java.io.FileFilter;

final class PngFileFilter implements FileFilter {

    public PngFileFilter() {
        super();
    }

    @Override
    public final boolean accept(final File file) {
        return file.getName().endsWith(".png");
    }

}
