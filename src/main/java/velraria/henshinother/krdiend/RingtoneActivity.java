/*
 * Shows a grid of ringtone entries from the parallel DataCollection arrays, plays an entry on tap
 * and, after a Yes in a confirmation dialog on long press, copies its sound to external storage
 * and makes it the default ringtone. selectRingtone carries the pressed position from the grid
 * listeners into playRingtone and setRingtone, which index icRingtone, nameRingtone and
 * soundRingtone with it. One MediaPlayer is kept in mpRingtone, and clearSound releases it before
 * each new one. The tap count also triggers the Google interstitial and the RevMob video, while
 * onCreate starts RevMob, its banner and the fullscreen fallback those calls rely on.
 */
package velraria.henshinother.krdiend;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.res.AssetFileDescriptor;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.revmob.RevMob;
import com.revmob.RevMobAdsListener;
import com.revmob.ads.banner.RevMobBanner;
import com.revmob.ads.fullscreen.RevMobFullscreen;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

import velraria.henshinother.krdiend.adap.AllAdapter;
import velraria.henshinother.krdiend.util.DataCollection;
import velraria.henshinother.krdiend.util.GoogleAnalyticsRequest;

public class RingtoneActivity extends Activity {

	RelativeLayout btnBack;
	GridView gv;
	ListView lv;
	/**
	 * Holds the player for the current tap; clearSound sets it to null and playRingtone assigns a
	 * new one.
	 */
	MediaPlayer mpRingtone = null;
	Uri mUri=null;
	/**
	 * Grid position of the last tap or long press. It indexes all three DataCollection arrays, so
	 * nameRingtone and soundRingtone need at least as many entries as icRingtone, which sets the
	 * cell count.
	 */
	int selectRingtone = 0;

	/**
	 * Callers must run this before playRingtone, so a new tap stops and releases the previous
	 * player instead of leaving it playing unreferenced.
	 */
	private void clearSound(){
		if (mpRingtone!=null) {
			mpRingtone.stop();
			mpRingtone.release();
			mpRingtone = null;
		}
	}
	private void playRingtone(){
		try {
			// A fresh player is built for each tap, and prepare is synchronous, so start runs only
			// once the source is ready. Any exception in these steps is caught with nothing done,
			// and the tap stays silent.
			mpRingtone = new MediaPlayer();
			mUri = Uri.parse("android.resource://" + getPackageName() + "/" + DataCollection.soundRingtone[selectRingtone]);

			mpRingtone.setAudioStreamType(AudioManager.STREAM_MUSIC);
			mpRingtone.setDataSource(getApplicationContext(), mUri);
			mpRingtone.prepare();

			// The listener is empty, so a finished player stays in mpRingtone until the next
			// clearSound.
			mpRingtone.setOnCompletionListener(new MediaPlayer.OnCompletionListener()
			{
				public void onCompletion(MediaPlayer mp)
				{
				}
			});	
			mpRingtone.start();
		} catch (Exception e) {
		}
	}

	@Override
	public void onBackPressed() {
		clearSound();
		super.onBackPressed();
		// Called after super so this right-side transition replaces the default exit animation.
		overridePendingTransition(R.anim.trans_right_in, R.anim.trans_right_out);
		finish();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_ringtone_grid);

		btnBack = (RelativeLayout)findViewById(R.id.rl_back);
		gv = (GridView)findViewById(R.id.lvGrid);

		// The first tap's clearSound releases this player before playRingtone replaces it.
		mpRingtone = new MediaPlayer();
		// The final 1 makes AllAdapter inflate the ringtone grid item layout, and the number of
		// cells comes from icRingtone's length.
		AllAdapter adapter = new AllAdapter(DataCollection.icRingtone, RingtoneActivity.this, DataCollection.nameRingtone, 1);
		gv.setAdapter(adapter);
		// Logs the three array lengths, which must agree for every grid position to be a valid
		// index into each array.
		Log.i("Jumlah DATA", DataCollection.icRingtone.length+"_"+DataCollection.nameRingtone.length+"_"+DataCollection.soundRingtone.length);

		btnBack.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				onBackPressed();
			}
		});

		gv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> arg0, View arg1,
					int position, long arg3) {
				selectRingtone = position;

				clearSound();
				playRingtone();

				// countAds is never reset, so the interstitial request fires only when the count
				// reaches 10 and the video request only at 20, within this activity instance.
				countAds++;
				if (countAds==10) {
					showAdsNative();
				}
				if (countAds==20) {
					reqVideoRevMob();
				}
			}
		});

		gv.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {

			@Override
			public boolean onItemLongClick(AdapterView<?> arg0, View arg1, int pos, long id) {
				selectRingtone = pos;
				showDialog();
				// Returning true consumes the long press, so the item click listener does not also
				// play the sound.
				return true;
			}
		});

		GoogleAnalyticsRequest.setRequestAnalytics(this, "Diend Ringtone");

		// RevMob must start before the banner and fullscreen calls, which all use revmob, and
		// reqFullRevMob prepares the ad that the video path falls back to.
		revmob = RevMob.start(this);
		showBannerRevMob();
		reqFullRevMob();
	}

	int countAds=0;

	/**
	 * Runs only from the dialog's Yes button. It copies the selected sound to a file named after
	 * its soundRingtone entry, registers that file in MediaStore with the nameRingtone entry as
	 * title, and sets the resulting URI as the default ringtone.
	 */
	private void setRingtone(){

		// The directory is built from the app_name string. On failure mkdirs is not checked, and
		// the FileOutputStream below then throws, which ends the method before anything is set.
		File k = new File(Environment.getExternalStorageDirectory(), "/Kamen Rider Audio/"+getString(R.string.app_name)+"/" );

		if (!k.exists()) {
			k.mkdirs();
		}

		String path=Environment.getExternalStorageDirectory().getAbsolutePath()+"/Kamen Rider Audio/"+getString(R.string.app_name)+"/";

		File file=new File(path+"/"+DataCollection.soundRingtone[selectRingtone]+".mp3");

		Uri mUri = Uri.parse("android.resource://" + getPackageName() + "/raw/" + DataCollection.soundRingtone[selectRingtone]);

		//copy file to sdcard
		ContentResolver mCr = getContentResolver();
		AssetFileDescriptor soundFile;
		try {

			soundFile = mCr.openAssetFileDescriptor(mUri, "r");
		} catch (FileNotFoundException e1) {
			// Without the sound there is nothing to copy or set.
			return;
		}

		// Copies in 1024-byte chunks until read returns -1; for example, a 2500-byte sound is
		// written as 1024, 1024 and 452 bytes.
		byte[] readData = new byte[1024];
		FileInputStream fis;
		try {
			fis = soundFile.createInputStream();
			// An existing file with the same name is truncated and overwritten.
			FileOutputStream fos = new FileOutputStream(file);
			int i = fis.read(readData);

			while (i != -1)
			{
				fos.write(readData, 0, i);
				i = fis.read(readData);
			}

			fos.close();
			fis.close();
		} catch (IOException e) {
			// A missing or partial copy is not made the ringtone.
			return;
		}

		// Now insert it into the database 
		ContentValues values = new ContentValues();
		values.put(MediaStore.MediaColumns.DATA, file.getAbsolutePath()); 
		values.put(MediaStore.MediaColumns.TITLE, DataCollection.nameRingtone[selectRingtone]);  
		values.put(MediaStore.MediaColumns.MIME_TYPE, "audio/mp3"); 
		// file.length() is read after the copy, so it reflects the bytes actually written.
		values.put(MediaStore.MediaColumns.SIZE, file.length()); 
		values.put(MediaStore.Audio.Media.ARTIST, getString(R.string.app_name)); 
		values.put(MediaStore.Audio.Media.IS_RINGTONE, true); 
		values.put(MediaStore.Audio.Media.IS_NOTIFICATION, true); 
		values.put(MediaStore.Audio.Media.IS_ALARM, false); 
		values.put(MediaStore.Audio.Media.IS_MUSIC, false);  

		// Chooses the MediaStore audio table that matches the file's path.
		Uri uri = MediaStore.Audio.Media.getContentUriForPath(file.getAbsolutePath()); 
		// If a row with the same DATA path already exists, the insert can return null.
		// newUri.toString() then throws, and the catch below shows the failure.
		Uri newUri = mCr.insert(uri, values); 

		// Writing system settings needs the WRITE_SETTINGS permission. Any failure shows a failure
		// toast, and the success toast appears only if both writes complete.
		try {
			RingtoneManager.setActualDefaultRingtoneUri(getApplicationContext(),
					RingtoneManager.TYPE_RINGTONE, newUri);

			// Stores the same URI a second time, as a string, directly in Settings.System.
			Settings.System.putString(mCr, Settings.System.RINGTONE, newUri.toString());

			Toast.makeText(getApplicationContext(), "Success set ringtone.", Toast.LENGTH_SHORT).show();
		} catch (Throwable t) { 
			Toast.makeText(getApplicationContext(), "Failed to set ringtone.", Toast.LENGTH_SHORT).show();
		}

	}

	/**
	 * setRingtone reads selectRingtone when Yes is pressed, so the entry set is the one from the
	 * long press that opened this dialog.
	 */
	private void showDialog (){

		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setTitle("Confirmation");
		builder.setMessage("Are you sure to set ringtone ?");
		builder.setPositiveButton("Yes",new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
				setRingtone();
				dialog.dismiss();
			}
		});
		builder.setNegativeButton("No", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
				dialog.dismiss();
			}
		});

		AlertDialog alert = builder.create();
		alert.show();		
	}

	RevMob revmob;
	RevMobFullscreen videoRevMob;
	RevMobFullscreen fullscreenRevMob;

	private void reqVideoRevMob(){

		// A loaded video is shown at once, and a partial load falls back to the fullscreen ad that
		// reqFullRevMob created in onCreate.
		videoRevMob = revmob.createVideo(RingtoneActivity.this, new RevMobAdsListener() {
			@Override
			public void onRevMobVideoLoaded() {
				Log.i("Data RevMob", "RevMob video loaded.");
				showVideoRevMob();
			}

			@Override
			public void onRevMobVideoNotCompletelyLoaded() {
				Log.i("Data RevMob", "RevMob video has not been completely loaded.");

				showFullRevMob();
			}

			@Override
			public void onRevMobVideoStarted() {
				Log.i("Data RevMob", "RevMob video started.");	
			}

			@Override
			public void onRevMobVideoFinished() {
				Log.i("Data RevMob", "RevMob video finished playing");
			}
		});
	}

	private void reqFullRevMob(){
		fullscreenRevMob = revmob.createFullscreen(this, null);
	}

	private void showFullRevMob(){
		// Relies on fullscreenRevMob having been created by reqFullRevMob in onCreate.
		fullscreenRevMob.show();
	}

	private void showVideoRevMob(){
		videoRevMob.showVideo();
	}
	ViewGroup viewBanner;
	RevMobBanner bannerRevMob;

	private void showBannerRevMob(){

		// viewBanner is assigned only after createBanner returns, and the received callback then
		// makes the banner container visible.
		bannerRevMob = revmob.createBanner(this, new RevMobAdsListener() {
			@Override
			public void onRevMobAdReceived() {
				Log.i("[RevMob]", "onAdReceived");
				viewBanner.setVisibility(View.VISIBLE);
			}
			@Override
			public void onRevMobAdNotReceived(String message) {
				Log.i("[RevMob]", "RevMob ad not received.");
			}
			@Override
			public void onRevMobAdDismissed() {
				Log.i("[RevMob]", "Ad dismissed.");
			}
			@Override
			public void onRevMobAdClicked() {
				Log.i("[RevMob]", "Ad clicked.");
			}
			@Override
			public void onRevMobAdDisplayed() {
				Log.i("[RevMob]", "Ad displayed.");
			}
		});
		viewBanner = (ViewGroup) findViewById(R.id.bannerView);
		viewBanner.addView(bannerRevMob);		
	}

	private static final String LOG_TAG = "InterstitialAds";
	InterstitialAd interstitial;

	public void displayInterstitial() {
		// Does nothing if no ad is loaded yet; onAdLoaded calls it once loading completes.
		if (interstitial.isLoaded()) {
			interstitial.show();
		}
	}

	private void showAdsNative() {
		// Each call builds a new interstitial that shows itself from onAdLoaded, while a failed
		// load is only logged.
		interstitial = new InterstitialAd(RingtoneActivity.this);
		interstitial.setAdUnitId(getResources().getString(R.string.ad_unit_id_native));

		AdRequest adRequest = new AdRequest.Builder()
		.build();

		interstitial.setAdListener(new AdListener(){
			@Override
			public void onAdFailedToLoad(int errorCode) {
				Log.d(LOG_TAG, "gatot");
			}

			@Override
			public void onAdLoaded() {
				Log.d(LOG_TAG, "onAdLoaded");
				displayInterstitial();
			}

		});		
		interstitial.loadAd(adRequest);
	}	
}
