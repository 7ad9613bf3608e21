/*
 * Shows the splash layout for three seconds, then opens DiendriverHenshinActivity with a left
 * slide and finishes. The delayed step is a Runnable posted on myHandler, and both back and
 * onDestroy remove it, so the main screen does not open after the splash is gone. Back instead
 * starts ExitActivity in a cleared new task.
 */
package velraria.henshinother.krdiend;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;

public class SplashActivity extends Activity {

	MediaPlayer mpSplash = new MediaPlayer();

	@Override
	public void onBackPressed() {
		// Cancel first, so the pending launch cannot follow the exit screen.
		myHandler.removeCallbacks(myRunnable);
		
		super.onBackPressed();
		Intent intent = new Intent(SplashActivity.this, ExitActivity.class);
		intent.addCategory(Intent.CATEGORY_HOME);
		// With FLAG_ACTIVITY_NEW_TASK, FLAG_ACTIVITY_CLEAR_TASK empties the task first, leaving
		// ExitActivity alone in it.
		intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP |
				Intent.FLAG_ACTIVITY_SINGLE_TOP |
				Intent.FLAG_ACTIVITY_NEW_TASK |
				Intent.FLAG_ACTIVITY_NO_ANIMATION |
				Intent.FLAG_ACTIVITY_CLEAR_TASK);
		startActivity(intent);
		finish();
	}

	private Runnable myRunnable;
	private Handler myHandler;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_splass);


		myHandler = new Handler();
		
		myRunnable = new Runnable()
		{
			@Override
			public void run() 
			{
				Intent in = new Intent(SplashActivity.this, DiendriverHenshinActivity.class);
				startActivity(in);
				overridePendingTransition(R.anim.trans_left_in, R.anim.trans_left_out);

				finish();
			}
		};
		myHandler.postDelayed(myRunnable, 3000);
	}

	@Override
	protected void onDestroy() {
		// A splash that is destroyed early, as on rotation, no longer opens the main screen; its
		// player is released with it.
		myHandler.removeCallbacks(myRunnable);
		if (mpSplash != null) {
			mpSplash.release();
		}
		super.onDestroy();
	}
	
	private void clearSound(){
		if(mpSplash != null || mpSplash.isPlaying() ){
			mpSplash.stop();
			mpSplash.reset();
			mpSplash = null;
		}
		finish();
	}

}
