/*
 * Robolectric tests for the ringtone activity, opened with the exact intent the belt screen's
 * ringtone button sends. They check that the 67-sound grid plays one sound at a time, that ad
 * objects appear after enough taps, that Back leaves with its animation, and that a confirmed long
 * press copies the raw sound to external storage and makes it the ringtone. Players report a 3000
 * ms length, as in the belt tests, and the dialog buttons' work is run by idling the main looper.
 */
package velraria.henshinother.krdiend;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;

import com.google.android.gms.analytics.Tracker;
import com.revmob.ads.banner.RevMobBanner;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import velraria.henshinother.krdiend.util.AppController;
import velraria.henshinother.krdiend.util.DataCollection;

/** Jobs 8 and 9: the ringtone screen as the belt screen opens it. */
@RunWith(RobolectricTestRunner.class)
public class RingtoneScreenTest {

	RingtoneActivity ringtone;
	GridView grid;

	@Before
	public void open() {
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(3000, 0));
		DiendriverHenshinActivity belt = Robolectric.buildActivity(DiendriverHenshinActivity.class).setup().get();
		assertTrue(belt.findViewById(R.id.rl_ringtone).performClick());
		Intent intent = shadowOf(belt).getNextStartedActivity();
		assertEquals(RingtoneActivity.class.getName(), intent.getComponent().getClassName());
		// The activity is built from the captured intent, so it sees the same component and extras
		// the belt screen sent.
		ringtone = Robolectric.buildActivity(RingtoneActivity.class, intent).setup().get();
		grid = ringtone.findViewById(R.id.lvGrid);
	}

	void tap(int position) {
		// The item view is null and the position doubles as the row id.
		grid.performItemClick(null, position, position);
	}

	void assertPlays(int position) {
		// The expected sound is the raw id at the same position in DataCollection.soundRingtone,
		// given as an android.resource URI.
		assertEquals(DataSource.toDataSource("android.resource://" + ringtone.getPackageName() + "/"
				+ DataCollection.soundRingtone[position]), shadowOf(ringtone.mpRingtone).getDataSource());
		assertTrue(ringtone.mpRingtone.isPlaying());
	}

	@Test
	public void tapPlaysSoundAndBackReturns() {
		assertEquals(67, grid.getAdapter().getCount());
		View item = grid.getAdapter().getView(29, null, grid);
		assertEquals("Kabuki 2", ((TextView) item.findViewById(R.id.tv_grid)).getText().toString());

		tap(3);
		MediaPlayer first = ringtone.mpRingtone;
		assertPlays(3);
		tap(29);
		// Tapping a second sound stops the first player.
		assertFalse(first.isPlaying());
		assertPlays(29);

		// The taps so far number 2, so these 8 make 10: the interstitial exists by then and the
		// video ad does not.
		for (int i = 2; i < 10; i++) {
			tap(i);
		}
		assertNotNull(ringtone.interstitial);
		assertNull(ringtone.videoRevMob);
		// Ten more taps make 20, after which the video ad has been made.
		for (int i = 10; i < 20; i++) {
			tap(i);
		}
		assertNotNull(ringtone.videoRevMob);

		// Back finishes with trans_right_in as the enter animation and leaves no sound playing.
		assertTrue(ringtone.findViewById(R.id.rl_back).performClick());
		assertTrue(ringtone.isFinishing());
		assertEquals(R.anim.trans_right_in, shadowOf(ringtone).getPendingTransitionEnterAnimationResourceId());
		assertFalse(first.isPlaying());
	}

	AlertDialog longPress(int position) {
		// The long-click listener is called directly with a null view; the newest dialog is taken
		// and its question is checked.
		grid.getOnItemLongClickListener().onItemLongClick(grid, null, position, position);
		AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
		assertEquals("Are you sure to set ringtone ?", shadowOf(dialog).getMessage().toString());
		return dialog;
	}

	File copyOf(int position) {
		// The copy is expected under external storage at Kamen Rider Audio, then the app name,
		// then the raw resource id with .mp3 added.
		return new File(Environment.getExternalStorageDirectory(), "Kamen Rider Audio/"
				+ ringtone.getString(R.string.app_name) + "/" + DataCollection.soundRingtone[position] + ".mp3");
	}

	@Test
	public void yesCopiesSoundAndMakesItTheRingtone() throws Exception {
		longPress(7).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();

		byte[] sound;
		try (InputStream in = ringtone.getResources().openRawResource(DataCollection.soundRingtone[7])) {
			sound = in.readAllBytes();
		}
		assertArrayEquals(sound, Files.readAllBytes(copyOf(7).toPath()));
		String set = Settings.System.getString(ringtone.getContentResolver(), Settings.System.RINGTONE);
		assertTrue(set, set.startsWith("content://media/"));
		ContentValues row = shadowOf(ringtone.getContentResolver()).getInsertStatements().get(0).getContentValues();
		assertEquals(copyOf(7).getAbsolutePath(), row.getAsString(MediaStore.MediaColumns.DATA));
		assertEquals(DataCollection.nameRingtone[7], row.getAsString(MediaStore.MediaColumns.TITLE));
		assertEquals("Success set ringtone.", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void failedCopyIsNotMadeTheRingtone() throws Exception {
		// A plain file where the Kamen Rider Audio folder should be keeps the folder from being
		// made, so the copy fails; then nothing is inserted, set or shown.
		new File(Environment.getExternalStorageDirectory(), "Kamen Rider Audio").createNewFile();
		longPress(7).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(shadowOf(ringtone.getContentResolver()).getInsertStatements().isEmpty());
		assertNull(Settings.System.getString(ringtone.getContentResolver(), Settings.System.RINGTONE));
		assertNull(ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void noChangesNothing() {
		// No closes the dialog and leaves no file, no ringtone and no toast.
		AlertDialog dialog = longPress(7);
		dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(dialog.isShowing());
		assertFalse(copyOf(7).exists());
		assertNull(Settings.System.getString(ringtone.getContentResolver(), Settings.System.RINGTONE));
		assertNull(ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void screenViewReachesTrackerAndBannerStaysHidden() {
		Tracker tracker = ((AppController) ringtone.getApplication()).getTracker(AppController.TrackerName.APP_TRACKER);
		assertEquals("Diend Ringtone", tracker.hits.get(tracker.hits.size() - 1).get("&cd"));
		// The banner holder is hidden, and its first child is a RevMobBanner.
		ViewGroup banner = ringtone.findViewById(R.id.bannerView);
		assertEquals(View.GONE, banner.getVisibility());
		assertTrue(banner.getChildAt(0) instanceof RevMobBanner);
	}
}
