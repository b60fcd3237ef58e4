/*
 * Background worker that refreshes banners on each handled intent while the device has an active
 * or connecting network. It takes the server URL from the intent extra or the repository's stored
 * value, and writes that URL back to the repository. It then fetches banners, deletes cache files
 * not named for a current banner, downloads each banner's image and saves the banners. The banners
 * list is kept in a field so the image step marks the same objects that are then saved. When
 * online it broadcasts a changed event, even if the fetch failed, and it finally broadcasts an end
 * event.
 */
package com.zensatro.marketbanners.service;

import android.annotation.SuppressLint;
import android.app.IntentService;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.DisplayMetrics;

import com.zensatro.marketbanners.bean.Banner;
import com.zensatro.marketbanners.repository.BannerRepository;
import com.zensatro.marketbanners.exception.BannerRequestException;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import org.apache.commons.io.IOUtils;
import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;

public class BannersService extends IntentService
{
	/**
	 * Formats file times as HTTP dates for If-Modified-Since, with the US locale so day and month
	 * names are in English.
	 */
	@SuppressLint("SimpleDateFormat")
	private static final SimpleDateFormat httpDateFormat = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss 'GMT'", Locale.US);
	static
	{
		// The GMT zone makes the clock time match the literal 'GMT' suffix; a local zone would
		// write local time labelled as GMT.
		httpDateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
	}
	
	/**
	 * Set by each fetch before cacheBannerImages reads it and sets each banner's reachability
	 * flag.
	 */
	private List<Banner> banners;

    public BannersService()
    {
        super("BannersService");
    }

    @Override
    protected void onHandleIntent(Intent pIntent)
    {
    	// check network status
        boolean online = false;
        final ConnectivityManager cm = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        if (cm != null)
        {
            final NetworkInfo info = cm.getActiveNetworkInfo();
            // A connection still being set up counts as online.
            online = info != null && info.isConnectedOrConnecting();
        }

        if (online)
        {
        	final BannerRepository repository = new BannerRepository(getApplicationContext());
        	String bannerServerUrl;
    		// A non-null extra overrides the stored URL, and either value is written back so the
    		// repository fetches from it.
    		if (pIntent.getExtras() != null && pIntent.getExtras().getString("BANNER_SERVER_URL") != null)
    			bannerServerUrl = pIntent.getExtras().getString("BANNER_SERVER_URL");
    		else
    			bannerServerUrl = repository.getBannerServerUrl();
    		repository.setBannerServerUrl(bannerServerUrl);
    		
            try
            {
            	// A BannerRequestException skips pruning, image caching and saving, but the
            	// changed broadcast is still sent.
            	banners = repository.fetchBanners();
            	
            	// delete old images from cache
            	final File cacheDir = getApplicationContext().getCacheDir();
            	final Locale locale = Locale.getDefault();
            	
            	// Names use the same locale as cacheBannerImages, so a cached image survives only
            	// if it matches a current banner's cache name.
            	final List<String> fileNamesToKeep = new ArrayList<String>();
            	for(Banner banner : banners)
            	{
            		fileNamesToKeep.add(banner.getImageCacheFileName(locale));
            	}
            	
            	// Any file in the cache directory whose name is not in the list is deleted,
            	// whatever wrote it; a null listing prunes nothing.
            	final File[] cachedFiles = cacheDir.listFiles();
            	if(cachedFiles != null)
            	{
	            	for(File cachedFile : cachedFiles)
	            	{
	            		if(!fileNamesToKeep.contains(cachedFile.getName()))
	            			cachedFile.delete();
	            	}
            	}
            	
            	// Images are cached before saving so the saved banners carry their
            	// hasReachableImage flag.
            	cacheBannerImages(bannerServerUrl);
            	repository.saveBanners(banners);
            }
            catch (final BannerRequestException e)
            {
            }
            
            final Intent intent = new Intent();
			intent.setAction("BannersService:onBannersChanged");
	        sendBroadcast(intent);
        }

        // dispatch event
        final Intent intent = new Intent();
		intent.setAction("BannersService:onBannersServiceEnds");
        sendBroadcast(intent);
    }
    
    private void cacheBannerImages(String bannerServerUrl)
    {
    	final Locale locale = Locale.getDefault();    	
    	final File cacheDir = getApplicationContext().getCacheDir();
    	DisplayMetrics metrics = getResources().getDisplayMetrics();
    	
    	for(Banner banner : banners)
    	{
    		// Null links are skipped, and the first link that downloads or answers not-modified
    		// ends the search; if none does, the banner is marked unreachable.
    		boolean hasReachableImage = false;
    		final List<String> imageLinks = banner.getLocalizedImageLinks(locale, metrics);
    		for(String imageLink : imageLinks)
    		{
    			if(imageLink != null)
				{
    				final String imageUrl = bannerServerUrl + imageLink;
    				// Every link of a banner targets the same cache file, so If-Modified-Since
    				// comes from that file even if another link wrote it.
    				if(downloadImage(imageUrl, new File(cacheDir, banner.getImageCacheFileName(locale))))
    				{
    					hasReachableImage = true;
    					break;
    				}
				}
    		}
    		banner.metadata.hasReachableImage = hasReachableImage;
    	}
    }
    
    // return true if the image was downloaded or is not modified
    private static boolean downloadImage(String pLink, File pFile)
    {
    	// Declared outside the try so the IOException handler can tell whether a file was opened
    	// for writing.
    	FileOutputStream output = null;
    	HttpClient httpClient = null;
        try
        {
			//HttpClient
			final BasicHttpParams httpParams = new BasicHttpParams();
	        // Five-second limits for connecting and for each socket read.
	        HttpConnectionParams.setConnectionTimeout(httpParams, 5000);
	        HttpConnectionParams.setSoTimeout(httpParams, 5000);
	        httpClient = new DefaultHttpClient(httpParams);
			final HttpGet request = new HttpGet(pLink);

			/* Cache management */
			if(pFile.exists()) {
			    // The file's local write time lets the server answer 304 instead of resending the
			    // body.
			    request.addHeader("If-Modified-Since", httpDateFormat.format(new Date(pFile.lastModified())));
			}
			
			final HttpResponse response = httpClient.execute(request);
			
			// A 200 rewrites the file and a 304 keeps it, both counting as success; any other
			// status returns false and leaves the file as it was.
			switch (response.getStatusLine().getStatusCode()) {
			case HttpStatus.SC_OK:
			    // if ok, save into the file
				output = new FileOutputStream(pFile);
				
			    final HttpEntity entity = response.getEntity();
			    
			    final InputStream input = entity.getContent();
			    IOUtils.copy(input, output);
				    
			    entity.consumeContent();
			    break;
			case HttpStatus.SC_NOT_MODIFIED:
			    break;
			default:
				return false;
			}
        } catch (MalformedURLException e)
        {
        	// A malformed URL returns false without touching the file.
        	return false;
        } catch (IOException e)
        {
        	// A partly written image is removed, so that the next request fetches it whole.
        	if (output != null) {
        		IOUtils.closeQuietly(output);
        		pFile.delete();
        	}
        	return false;
        } finally
        {
        	IOUtils.closeQuietly(output);
        	// Releases the connection whatever the status, body read or not.
        	if (httpClient != null) {
        		httpClient.getConnectionManager().shutdown();
        	}
        }
        // Reached only after a 200 or 304 response.
        return true;
    }
}
