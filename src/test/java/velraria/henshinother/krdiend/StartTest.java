/*
 * Robolectric tests of startup: they resolve the manifest's launcher activity as a home screen
 * would, then check that the splash opens the belt screen after 3000 ms, and that Back on the
 * splash opens the exit screen instead, which finishes as soon as it is created.
 */
package velraria.henshinother.krdiend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import velraria.henshinother.krdiend.util.AppController;

/** Job 1: the manifest's launcher starts the splash, which opens the belt screen or, on Back, the exit screen. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

	@SuppressWarnings("unchecked")
	private Activity launch() throws Exception {
		Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
				.setPackage(RuntimeEnvironment.getApplication().getPackageName());
		ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(main, 0);
		Class<? extends Activity> launcher = (Class<? extends Activity>) Class.forName(info.activityInfo.name);
		return Robolectric.buildActivity(launcher, main).setup().get();
	}

	@Test
	public void splashOpensBeltScreenAfterThreeSeconds() throws Exception {
		assertTrue(RuntimeEnvironment.getApplication() instanceof AppController);
		Activity splash = launch();
		ShadowActivity shadow = shadowOf(splash);
		assertTrue(splash instanceof SplashActivity);

		// Nothing starts at 2900 ms; 100 ms more reaches 3000 ms, when the belt screen is started
		// with trans_left_in and the splash finishes.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2900));
		assertEquals(null, shadow.peekNextStartedActivity());
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));

		Intent next = shadow.getNextStartedActivity();
		assertEquals(DiendriverHenshinActivity.class.getName(), next.getComponent().getClassName());
		assertEquals(R.anim.trans_left_in, shadow.getPendingTransitionEnterAnimationResourceId());
		assertTrue(splash.isFinishing());
		Activity belt = Robolectric.buildActivity(DiendriverHenshinActivity.class, next).setup().get();
		assertTrue(belt.findViewById(R.id.btn_card).isEnabled());
	}

	@Test
	public void backOnSplashOpensExitInstead() throws Exception {
		Activity splash = launch();
		splash.onBackPressed();
		Intent exit = shadowOf(splash).getNextStartedActivity();
		assertEquals(ExitActivity.class.getName(), exit.getComponent().getClassName());
		// Idling 5000 ms, past the 3000 ms delay, shows Back also stops the belt screen from
		// opening later.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(5000));
		assertEquals(null, shadowOf(splash).getNextStartedActivity());

		// Only create is run; the exit screen is already finishing after it.
		Activity exitScreen = Robolectric.buildActivity(ExitActivity.class, exit).create().get();
		assertTrue(exitScreen.isFinishing());
	}
}
