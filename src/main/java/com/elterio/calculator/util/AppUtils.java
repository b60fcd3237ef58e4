package com.elterio.calculator.util;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.ComponentName;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore.Images;
import android.support.v4.app.NavUtils;
import android.support.v4.app.TaskStackBuilder;
import android.view.View;

import com.evtatec.atk.maw.uifw.controller.CanvasController;
import com.elterio.calculator.R;
import com.elterio.calculator.activity.MainActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.apache.commons.io.FileUtils;
import org.apache.commons.io.IOUtils;

/**
 * The app's static helpers.
 */
public final class AppUtils {

    /**
     * Return the same number of epoch milliseconds, except minus the "time portion" (the numbers after the decimal point
     * when converted to a float
     */
    public static Date stripTimePortion(Date theDate) {
        // Truncates to the preceding UTC midnight, e.g. 129600000 (1.5 days) gives 86400000.
        // Division truncates toward zero, so times before 1970 move forward to the next UTC
        // midnight.
        long	oneDayInMilliseconds			= 86400000;
        long 	daysSinceEpoch					= theDate.getTime() / oneDayInMilliseconds;
        long 	milliesecondsSinceEpochAtGMT	= daysSinceEpoch * oneDayInMilliseconds;
        return new Date(milliesecondsSinceEpochAtGMT);
    }

    public static long stripTimePortion(long date){
        final long oneDayInMillis = 1000L * 60L * 60L * 24L;

        // Same result as the Date overload: a negative date has a negative remainder, so it also
        // moves toward the epoch.
        return date - date % oneDayInMillis;
    }

    /**
     * Calculate the number of whole days between two dates, whatever their order.
     */
    static public int getDaysBetween( long oldDate, long newDate  ) {
        final long oneDayInMillis = 1000L * 60L * 60L * 24L;

        // Order does not matter because of abs. Integer division truncates, so 36 hours gives 1.
        long days = Math.abs( newDate - oldDate );

        return Math.round( days / oneDayInMillis );

    }

    /**
     * Replaces the scripted phi with the math symbol phi.
     */
    public static String replacePhi( String content) {
        // Only an exact one-character match is replaced; a longer string containing the character
        // comes back unchanged. Null content throws.
        if ( content.equals( "\u03d5" ) ){
            content = "\u03c6";
        }
        return content;
    }

    /**
     * Replaces the double roof "asymptotically equal to" symbol with the single roof
     * "approximately equal to" symbol.
     */
    public static String replaceEqual( String content) {
        // Only an exact one-character match is replaced; null content throws.
        if ( content.equals( "\u2243" ) ){
            content = "\u2248";
        }
        return content;
    }

    /**
     * Generates a Bitmap with a background set on it and the content drawn over it,
     * cropped to the given rectangle plus padding.
     *
     * @return a bitmap with the image serialized onto it, or null if the rectangle is empty
     */
    public static Bitmap generateData(Context context, RectF viewRect, CanvasController canvasController, BitmapDrawable background) {

        Bitmap image = null;


        float density = context.getResources().getDisplayMetrics().density;
        // 48 dp of padding on every side, e.g. density 2 gives 96 px per side and 192 px in total.
        int padding = Math.round(48 * density);
        int paddingDbl = padding * 2;
        int contentWidth = Math.round( viewRect.right - viewRect.left )+paddingDbl;
        int contentHeight = Math.round( viewRect.bottom - viewRect.top )+paddingDbl;

        // A rectangle whose right edge is 0 produces no bitmap, and null is returned.
        if( viewRect.right != 0 ) {

            image = Bitmap.createBitmap(contentWidth, contentHeight, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(image);

            //Tile the background over the canvas
            int xRepeats = (int)Math.ceil(((canvas.getWidth() / 2f) / background.getIntrinsicWidth()));
            // Each repeat count covers half the canvas, so whole tiles meet exactly at the centre
            // line.
            int yRepeats = (int)Math.ceil(((canvas.getHeight() / 2f) / background.getIntrinsicHeight()));

            //Shift the tiles so that a tile edge falls on the centre of the canvas
            int yRemainder = Math.round((canvas.getHeight() / 2f) - (yRepeats * background.getIntrinsicHeight()));
            int xRemainder = Math.round((canvas.getWidth() / 2f) - (xRepeats * background.getIntrinsicWidth()));
            background.setTileModeXY(Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);

            // The bounds grow by the size of the shift so the translated tiles still reach the far
            // edges.
            background.setBounds(0,0, canvas.getWidth()+Math.abs(xRemainder), canvas.getHeight()+Math.abs(yRemainder));

            // save/restore keeps the tile shift from affecting the content drawn next.
            canvas.save();
            canvas.translate(xRemainder, yRemainder);
            background.draw(canvas);
            canvas.restore();


            // Moves viewRect's top-left corner to (padding, padding) so the cropped content lands
            // inside the padded bitmap.
            canvas.translate((-viewRect.left)+padding, (-viewRect.top)+padding);

            ((View)canvasController).draw( canvas ); //draw the entire widget

    }

        return image;
    }

    /**
     * Returns the mime type given the file content.
     * @return string mime type
     */
    public static String getMimeType( String content) {
        String mimeType = "text/plain";
        // The match is case-sensitive; a lowercase doctype stays text/plain.
        if ( content.contains("<!DOCTYPE html")==true ){
            mimeType="text/html";
        }

        return mimeType;
    }

    /**
     * Returns the content of a raw resource, or an empty string if it can't be read.
     * @param res The application's resources
     * @param resId resource identifier of raw resource
     */
    public static String getRawContent(Resources res, int resId){
        String content = "";
        InputStream inputStream = null;
        try {
            inputStream = res.openRawResource(resId);

            // This IOUtils overload decodes with the platform default charset.
            content = IOUtils.toString(inputStream);

        } catch (Resources.NotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            IOUtils.closeQuietly(inputStream);
        }
        return content;
    }

    public static String getVersionName( Context context) {

        // Stays null when the package lookup fails. The ComponentName only supplies this context's
        // package name.
        String versionName = null;
        try {

            ComponentName comp = new ComponentName(context, MainActivity.class);
            PackageInfo pinfo = context.getPackageManager().getPackageInfo(comp.getPackageName(), 0);

            versionName = pinfo.versionName;
        } catch (android.content.pm.PackageManager.NameNotFoundException e) {

        }
        return versionName;
    }

    /**
     * Reduces the version number to just the two largest levels
     *
     * @param context
     * @return the reduced version name, or null if there is no version name
     */
    public static String getSmallVersionName(Context context) {
        String smallVersionName = getVersionName(context);
        if ( smallVersionName==null ){
            return null;
        }

        // split takes a regex, so the dot is escaped; an unescaped "." would match every
        // character.
        String[] stringVersion = smallVersionName.split("\\.");

        StringBuilder sBuild = new StringBuilder();

        // Keeps at most the first two parts: "2.5.1" gives "2.5", and "3" gives "3". The dot is
        // added only after the first part, and only when another part follows.
        for (int i = 0; i < stringVersion.length && i < 2; i++){
            sBuild.append( stringVersion[i] );

            if ( i < (stringVersion.length-1) && i <= 0 ){
                sBuild.append(".");
            }
        }

        smallVersionName = sBuild.toString();

        return smallVersionName;
    }

    /**
     * Draws the background tiled over the canvas.
     *
     */
    private static void drawBackground(Canvas canvas, BitmapDrawable background){
        //Tile the background over the canvas
        int xRepeats = (int)Math.ceil(((canvas.getWidth() / 2f) / background.getIntrinsicWidth()));
        // Worked example: a 500 px canvas with a 64 px tile gives ceil(250/64) = 4 repeats, so
        // xRemainder = 250 - 256 = -6. The bounds then widen by 6.
        int yRepeats = (int)Math.ceil(((canvas.getHeight() / 2f) / background.getIntrinsicHeight()));

        //Shift the tiles so that a tile edge falls on the centre of the canvas
        int yRemainder = Math.round((canvas.getHeight() / 2f) - (yRepeats * background.getIntrinsicHeight()));
        int xRemainder = Math.round((canvas.getWidth() / 2f) - (xRepeats * background.getIntrinsicWidth()));
        background.setTileModeXY(Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);

        background.setBounds(0,0, canvas.getWidth()+Math.abs(xRemainder), canvas.getHeight()+Math.abs(yRemainder));

        canvas.save();
        canvas.translate(xRemainder, yRemainder);
        background.draw(canvas);
        canvas.restore();

    }


    /**
     * Locates key strings in the license that need to have substitutions based on the version/app/place/whatever
     * and replaces them with their values.
     *
     * @param res
     * @return the license text
     */
    public static String getLicense( Resources res) {
        Map<String, String> keyString = new HashMap<String, String>();
        keyString.put("{#RegisteredAppNameUpper}", "EXAMPLEWARE");
        keyString.put("{#RegisteredTradeMark}", "EXAMPLEWARE");
        keyString.put("{#RegisteredAppName}", "Exampleware");
        keyString.put("{#SubAppNameUpper}", "CALCULATOR");
        keyString.put("{#SubAppName}", "Calculator");
        keyString.put("{#RegisteredTradeMarkPostFix}", "CALCULATOR");
        keyString.put("{#RegisteringCompany}", "EXAMPLE COMPANY");
        keyString.put("{#AppPublisherUpper}", "EXAMPLE COMPANY");

        String License = AppUtils.getRawContent( res, R.raw.license);

        // String.replace is literal and replaces every occurrence. Each key ends with "}", so no
        // key is a substring of another and HashMap iteration order does not change the result. If
        // the raw resource is missing, the result is empty.
        Iterator<Map.Entry<String, String>> entries = keyString.entrySet().iterator();
        while (entries.hasNext()) {
            Map.Entry<String, String> entry = entries.next();

            License = License.replace(entry.getKey(), entry.getValue() );
        }

        return License;

    }

    private static final void clearCache(final File cacheDir) {
        // Empty the cache of PNG files.
        final File[] contents = cacheDir.listFiles(new PngFileFilter());
        // Only .png files are removed; other files and subdirectories stay.
        for (final File file : contents) {
            file.delete();
        }
    }

    /**
     * @param context Context for accessing the app's resources.
     * @return The base address of the banner server, from the app's resource banners_url.
     */
    public static String getBannersUrl(final Context context) {
        return context.getString(R.string.banners_url);
    }

    public static String getManifestValue(Context context, String key) throws PackageManager.NameNotFoundException {
        ApplicationInfo app = context.getPackageManager().getApplicationInfo(context.getPackageName(),PackageManager.GET_META_DATA);
        Bundle bundle = app.metaData;
        return bundle.getString(key);
    }

	public static final File writeBitmapToCache(final Context context, final Bitmap bitmap) {
		File cacheFile = null;
		FileOutputStream outStream = null;
        try{
			final File cacheDir;
			// Above API 8 the app's external files directory is used. Otherwise the
			// Android/data/<package>/cache path is built under external storage.
			if (Build.VERSION.SDK_INT > Build.VERSION_CODES.FROYO) {
				cacheDir = getExternalStorageCacheDir(context);
			} else {
				final File dir = Environment.getExternalStorageDirectory();
				cacheDir = new File(dir,
						String.format("/Android/data/%s/cache/", context.getPackageName()));
			}
			// Earlier PNGs are cleared only when the directory already existed, so each write
			// leaves at most one fresh image beside anything else in there.
			if (!cacheDir.exists()) {
				cacheDir.mkdirs();
			} else {
				clearCache(cacheDir);
			}

			// Named by the current time in milliseconds, so each write gets a distinct name.
			cacheFile = new File(cacheDir, System.currentTimeMillis() + ".png");

            outStream = new FileOutputStream(cacheFile);
        // PNG is lossless, so the quality argument 90 is ignored.
        if (!bitmap.compress(Bitmap.CompressFormat.PNG, 90, outStream)) {
            cacheFile = null;
        }
        }catch (Exception e){
            cacheFile = null;
        }finally {
                IOUtils.closeQuietly(outStream);
            }
		// Null after a failure, so that no empty or partial file is shared.
		return cacheFile;
	}

    public static final void shareText(final Context context, final String message) {
        final Intent actionIntent = new Intent();
        actionIntent.setAction(Intent.ACTION_SEND);
        actionIntent.setType("text/plain");
        actionIntent.putExtra(Intent.EXTRA_TEXT, message);
        context.startActivity(actionIntent);
    }

    public static final boolean shareBitmap(final Context context, final String message, final File image) {
        // insert image into media store & get content uri
        final ContentValues values = new ContentValues(2);
        values.put(Images.Media.MIME_TYPE, "image/png");
        values.put(Images.Media.DISPLAY_NAME, image.getName());
        final ContentResolver contentResolver = context.getContentResolver();
        // Each call adds a new media store row, which gets a copy of the file.
        final Uri contentUri = contentResolver.insert(Images.Media.EXTERNAL_CONTENT_URI, values);
        OutputStream output = null;
        try {
            output = contentResolver.openOutputStream(contentUri);
            FileUtils.copyFile(image, output);
        } catch (IOException e) {
            return false;
        } finally {
            IOUtils.closeQuietly(output);
        }

        // share it
        final Intent actionIntent = new Intent();
        actionIntent.setAction(Intent.ACTION_SEND);
        actionIntent.setType("image/png");
        actionIntent.putExtra(Intent.EXTRA_TEXT, message);
        actionIntent.putExtra(Intent.EXTRA_STREAM, contentUri);
        context.startActivity(Intent.createChooser(actionIntent, context.getText(R.string.menu_share)));
        // True once the copy is in the media store and the chooser is started.
        return true;
    }

    /**
     * Goes back to the root activity, creating a new task in the process. Good for responding to the up button in actionbar,
     * since this is a known root/parent activity we will always return to.
     */
    public static void goBackToMain(Activity activity)
    {
        // Up always leads to MainActivity, whatever this activity's declared parent.
        Intent upIntent = new Intent(activity, MainActivity.class);
        if (NavUtils.shouldUpRecreateTask(activity, upIntent)) {
            // This activity is NOT part of this app's task, so create a new task
            // when navigating up, with a synthesized back stack.
            TaskStackBuilder.from(activity)
                            // Navigate up to the closest parent
                    .addNextIntent(upIntent)
                    .startActivities();
            // The rebuilt stack replaces this activity, so it is finished.
            activity.finish();
        } else {
            // This activity is part of this app's task, so simply
            // navigate up to the logical parent activity.
            NavUtils.navigateUpTo(activity, upIntent);
        }
    }

    @TargetApi(8)
    private static final File getExternalStorageCacheDir(final Context context) {
        // @TargetApi only silences the lint check; the runtime check here is what keeps
        // getExternalFilesDir off older platforms.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.FROYO) {
            return context.getExternalFilesDir(null);
        } else {
            final File dir = Environment.getExternalStorageDirectory();
            return new File(dir,
                    String.format("/Android/data/%s/cache/", context.getPackageName()));
        }
    }

}
