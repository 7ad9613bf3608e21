/*
 * Robolectric tests that drive the belt activity through its card picker, the henshin sound and
 * image sequence, the logo reset, sharing, leaving, screen tracking and its uncaught-error
 * handler. Each test gets a fresh activity from open(), and every media player there reports a
 * 3000 ms length, so completions fire only when the paused main looper is idled past that time.
 * The small helpers find and press views, turn drawables back into resource ids through their
 * shadows, and check which raw sound a player was given. playSequence is shared by the sequence
 * tests and needs the card already in the slot and the big button armed.
 */
package velraria.henshinother.krdiend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.os.Looper;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.analytics.Tracker;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import velraria.henshinother.krdiend.util.AppController;
import velraria.henshinother.krdiend.util.DataCollection;

/** Jobs 2 to 7 and 10 to 13: the belt screen as the app opens it. */
@RunWith(RobolectricTestRunner.class)
public class BeltScreenTest {

	// Longer than any animation: the host's frames move the clock on until a running animation ends.
	static final int SOUND_MS = 3000;
	/**
	 * Rebuilt before each test; some tests replace it with a newly built activity.
	 */
	DiendriverHenshinActivity belt;

	@Before
	public void open() {
		// Must be set before setup, since the activity can make players while it starts; every
		// source then lasts 3000 ms with no preparation delay.
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(SOUND_MS, 0));
		belt = Robolectric.buildActivity(DiendriverHenshinActivity.class).setup().get();
	}

	/**
	 * Moves the paused main looper's clock on by ms and runs everything due by then, such as
	 * posted delays, animation steps and media completions.
	 */
	static void idle(int ms) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
	}

	<T extends View> T view(int id) {
		return belt.findViewById(id);
	}

	void click(int id) {
		// performClick returns true only when a click listener ran, so this also fails on a view
		// with nothing attached.
		assertTrue(view(id).performClick());
	}

	/**
	 * Opens the grid with the card button first and checks it is shown; the item view is null and
	 * the position doubles as the row id.
	 */
	void pick(int position) {
		click(R.id.btn_card);
		GridView grid = view(R.id.lvGrid);
		assertEquals(View.VISIBLE, grid.getVisibility());
		grid.performItemClick(null, position, position);
	}

	int resourceOf(Drawable drawable) {
		// The shadow keeps the resource id the drawable was loaded from, so images are compared by
		// id, not by pixels.
		return shadowOf(drawable).getCreatedFromResId();
	}

	int imageOf(int id) {
		return resourceOf(((ImageView) view(id)).getDrawable());
	}

	int backgroundOf(int id) {
		return resourceOf(view(id).getBackground());
	}

	void assertPlays(MediaPlayer player, int sound) {
		// The expected source is built as an android.resource URI from the package name and raw
		// id, so only a player given that exact URI matches.
		assertEquals(DataSource.toDataSource("android.resource://" + belt.getPackageName() + "/" + sound),
				shadowOf(player).getDataSource());
		assertTrue(player.isPlaying());
	}

	@Test
	public void pickShowsCardAndArmsBigButtonAfter800ms() {
		GridView grid = view(R.id.lvGrid);
		assertEquals(42, grid.getAdapter().getCount());
		View item = grid.getAdapter().getView(5, null, grid);
		assertEquals("Final Attack Ride Diend", ((TextView) item.findViewById(R.id.tv_grid)).getText().toString());
		assertEquals(R.drawable.ic_final_attack_ride_diend,
				resourceOf(((ImageView) item.findViewById(R.id.img_grid)).getDrawable()));

		click(R.id.btn_card);
		belt.onBackPressed();
		assertEquals(View.GONE, grid.getVisibility());
		assertFalse(belt.isFinishing());

		pick(9);
		assertEquals(DataCollection.iconCard[9], imageOf(R.id.btn_card));
		assertFalse(view(R.id.btn_card).isEnabled());
		assertEquals(View.GONE, grid.getVisibility());
		assertEquals(View.VISIBLE, view(R.id.im_place_card).getVisibility());
		assertEquals(R.drawable.im_card_ride_agito_off, imageOf(R.id.im_place_card));
		assertSame(belt.moveIn, view(R.id.im_place_card).getAnimation());
		// The 799 ms and 1 ms split pins the arming delay to exactly 800 ms: disabled one
		// millisecond before, enabled at it.
		idle(799);
		assertFalse(view(R.id.rl_big_tunel).isEnabled());
		idle(1);
		assertTrue(view(R.id.rl_big_tunel).isEnabled());
	}

	/** Plays the whole sequence for the card in the slot and checks each step. */
	void playSequence(int card, int label, int ring, int extra, int loop, int end) {
		click(R.id.rl_big_tunel);
		assertEquals(R.drawable.im_diendrive_part1, imageOf(R.id.im_diend_part1));
		assertEquals(DataCollection.cardOn[card], imageOf(R.id.im_place_card));
		// mpOther is replaced once the change sound ends, so the first player is kept here to
		// check its release.
		MediaPlayer change = belt.mpOther;
		assertPlays(change, R.raw.intro_efect);
		assertFalse(view(R.id.rl_small_tunel).isEnabled());

		// After 3000 ms the change sound completes and is released, the label and effect images
		// appear, and two new players start, one for the extra sound and one for the loop.
		idle(SOUND_MS);
		assertReleased(change);
		assertEquals(label, backgroundOf(R.id.im_text));
		assertEquals(ring, backgroundOf(R.id.im_efect_1));
		assertEquals(DataCollection.logoEfect[card], backgroundOf(R.id.im_efect_2));
		assertEquals(View.VISIBLE, view(R.id.im_efect_3).getVisibility());
		assertPlays(belt.mpOther, extra);
		assertPlays(belt.mpWaiting, loop);
		assertTrue(view(R.id.rl_small_tunel).isEnabled());
		// Each completion of the loop releases that player and starts a new one with the same
		// sound, so the waiting sound repeats.
		MediaPlayer waiting = belt.mpWaiting;
		idle(SOUND_MS);
		assertReleased(waiting);
		assertPlays(belt.mpWaiting, loop);

		// The small button shows its pressed image for 500 ms, drops the waiting player and plays
		// the card's attack sound; the end sound follows after 3000 ms.
		click(R.id.rl_small_tunel);
		assertEquals(R.drawable.im_diendrive_part2_btn_click, imageOf(R.id.im_diend_tunel));
		assertNull(belt.mpWaiting);
		assertPlays(belt.mpOther, DataCollection.soundAttack[card]);
		idle(500);
		assertEquals(R.drawable.im_diendrive_part2_btn_normal, imageOf(R.id.im_diend_tunel));
		idle(SOUND_MS - 500);
		assertPlays(belt.mpOther, end);
		// The card button stays disabled until the end sound has also run its 3000 ms; then the
		// ring fades out with alphaOut.
		assertFalse(view(R.id.btn_card).isEnabled());
		idle(SOUND_MS);
		assertTrue(view(R.id.btn_card).isEnabled());
		assertSame(belt.alphaOut, view(R.id.im_efect_1).getAnimation());
		// The AdBuddiz ad is asked for 10 s later; the stand-in serves none.
		idle(10000);
	}

	/**
	 * END is the state the shadow reports after release().
	 */
	static void assertReleased(MediaPlayer player) {
		assertEquals(ShadowMediaPlayer.State.END, shadowOf(player).getState());
	}

	@Test
	public void henshinSequenceForAnAttackRideCard() {
		// Card 1 with its attack-ride label, red ring and attack sounds.
		pick(1);
		idle(800);
		playSequence(1, R.drawable.txt_attack_rider, R.drawable.im_link_red_dalam,
				R.raw.attack_ride, R.raw.looping_attack, R.raw.attack_ride_efect);
	}

	@Test
	public void nextCardSlidesOldCardOutThenPlaysRiderCard() {
		// Plays card 8 through to the end, then checks that picking card 9 slides the old card out
		// before the new one arrives.
		pick(8);
		idle(800);
		playSequence(8, R.drawable.txt_final_form_rider, R.drawable.im_link_attack_dalam,
				R.raw.final_form_ride, R.raw.looping_attack, R.raw.efect_end_rider);

		pick(9);
		assertEquals(R.drawable.im_card_attack_decade_off, imageOf(R.id.im_place_card));
		assertEquals(R.drawable.im_diendrive_part1_off, imageOf(R.id.im_diend_part1));
		assertSame(belt.moveOut, view(R.id.im_place_card).getAnimation());
		// The slot keeps the old card image for exactly 1000 ms while moveOut runs, then shows
		// card 9; the 800 ms arming delay starts after that.
		idle(999);
		assertEquals(R.drawable.im_card_attack_decade_off, imageOf(R.id.im_place_card));
		idle(1);
		assertEquals(R.drawable.im_card_ride_agito_off, imageOf(R.id.im_place_card));
		assertEquals(View.VISIBLE, view(R.id.im_place_card).getVisibility());
		idle(800);
		playSequence(9, R.drawable.txt_kamen_ride, R.drawable.im_link_red_dalam,
				R.raw.kamen_ride, R.raw.looping_henshin, R.raw.sfx_rider_agito);
	}

	@Test
	public void sequenceStopsWhenChangeSoundCannotPlay() {
		pick(1);
		idle(800);
		// addException makes setting this URI as a source throw, so the change sound never plays:
		// no effects appear and both the small and the card button stay disabled.
		ShadowMediaPlayer.addException(DataSource.toDataSource("android.resource://" + belt.getPackageName()
				+ "/" + R.raw.intro_efect), new IOException("unreadable"));
		click(R.id.rl_big_tunel);
		idle(SOUND_MS);
		assertEquals(View.GONE, view(R.id.im_efect_1).getVisibility());
		assertFalse(view(R.id.rl_small_tunel).isEnabled());
		assertFalse(view(R.id.btn_card).isEnabled());
	}

	@Test
	public void logoResetsTheScreen() {
		pick(1);
		idle(800);
		click(R.id.rl_big_tunel);
		idle(SOUND_MS);
		assertEquals(View.VISIBLE, view(R.id.im_efect_1).getVisibility());

		MediaPlayer waiting = belt.mpWaiting;
		click(R.id.iv_logo);
		assertReleased(waiting);
		idle(SOUND_MS);
		assertFalse(belt.mpWaiting.isPlaying());
		for (int id : new int[] {R.id.im_efect_1, R.id.im_efect_2, R.id.im_efect_3, R.id.im_text,
				R.id.im_place_card, R.id.lvGrid}) {
			assertEquals(View.GONE, view(id).getVisibility());
		}
		assertFalse(view(R.id.rl_big_tunel).isEnabled());
		assertFalse(view(R.id.rl_small_tunel).isEnabled());
		assertTrue(view(R.id.btn_card).isEnabled());
	}

	@Test
	public void shareOpensChooserWithPlainText() {
		click(R.id.rl_share);
		Intent chooser = shadowOf(belt).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertEquals("text/plain", send.getType());
		assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains(belt.getString(R.string.app_name)));
		assertEquals("Diendriver Henshin", send.getStringExtra(Intent.EXTRA_SUBJECT));
	}

	@Test
	public void backLeavesAndFinishAllFinishesOpenScreens() {
		DiendriverHenshinActivity other = Robolectric.buildActivity(DiendriverHenshinActivity.class).setup().get();
		DiendriverHenshinActivity.finishAll();
		assertTrue(other.isFinishing());
		assertTrue(belt.isFinishing());

		belt = Robolectric.buildActivity(DiendriverHenshinActivity.class).setup().get();
		belt.onBackPressed();
		assertNull(belt.mpOther);
		Intent exit = shadowOf(belt).getNextStartedActivity();
		assertEquals(ExitActivity.class.getName(), exit.getComponent().getClassName());
		assertTrue(belt.isFinishing());
	}

	@Test
	public void screenViewReachesTrackerAndBannerStaysHidden() {
		Tracker tracker = ((AppController) belt.getApplication()).getTracker(AppController.TrackerName.APP_TRACKER);
		assertEquals("Diend Driver", tracker.hits.get(tracker.hits.size() - 1).get("&cd"));
		assertEquals(View.GONE, view(R.id.adView).getVisibility());
	}

	@Test
	public void uncaughtErrorsArePrintedAndHandedOn() {
		PrintStream err = System.err;
		Thread.UncaughtExceptionHandler platform = Thread.getDefaultUncaughtExceptionHandler();
		List<Throwable> handedOn = new ArrayList<>();
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		// Autoflush makes each print reach the buffer at once.
		System.setErr(new PrintStream(printed, true));
		try {
			Thread.setDefaultUncaughtExceptionHandler((thread, ex) -> handedOn.add(ex));
			belt = Robolectric.buildActivity(DiendriverHenshinActivity.class).setup().get();
			click(R.id.iv_logo);
			Thread.UncaughtExceptionHandler handler = Thread.getDefaultUncaughtExceptionHandler();
			assertTrue(handler instanceof DiendriverHenshinActivity.MyUncaughtExceptionHandler);
			handler.uncaughtException(Thread.currentThread(), new IllegalStateException("broken belt"));
			handler.uncaughtException(Thread.currentThread(), new OutOfMemoryError("no heap"));
		} finally {
			System.setErr(err);
			Thread.setDefaultUncaughtExceptionHandler(platform);
		}
		assertTrue(printed.toString().contains("broken belt"));
		assertTrue(printed.toString().contains("no heap"));
		assertEquals(2, handedOn.size());
	}
}
