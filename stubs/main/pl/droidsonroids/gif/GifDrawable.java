/*
 * Stand-in for the GIF drawable library, whose served build decodes with native libraries made for
 * Android devices only. It shows the GIF resource's picture (its first frame) and does not animate.
 */
package pl.droidsonroids.gif;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;

import java.io.IOException;
import java.io.InputStream;

public class GifDrawable extends BitmapDrawable {

    public GifDrawable(final Resources res, final int id) throws Resources.NotFoundException, IOException {
        super(res, decode(res, id));
    }

    private static Bitmap decode(final Resources res, final int id) throws IOException {
        final InputStream input = res.openRawResource(id);
        try {
            // Any format BitmapFactory can read is accepted here and only one frame is kept,
            // unlike the library, which takes GIF data only and animates it.
            final Bitmap picture = BitmapFactory.decodeStream(input);
            if (picture == null) {
                throw new IOException("Not a picture: " + res.getResourceName(id));
            }
            return picture;
        } finally {
            input.close();
        }
    }

    /** Nothing animates, so there is nothing to stop. */
    public void stop() {
    }

    public void recycle() {
        getBitmap().recycle();
    }
}
