/*
 * Drives a single screen where the user picks a card from a grid, slides it into place, presses
 * the large control to play an intro sound and show spinning effect images, then presses the small
 * control to play the card's own sound and a closing sound. The steps are chained together by
 * MediaPlayer completion listeners and Handler delays. The fields statusInsertCard,
 * statusHorActive, statusLoopAttack, selectCard and tempSelectCard carry state from one step to
 * the next. mpOther plays the one-shot sounds, and mpWaiting plays a loop from the moment the
 * effect appears until the small control is pressed. After the closing sound a full-screen ad is
 * scheduled, and the back key leaves through ExitActivity.
 */
package velraria.henshinother.krdiend;

import android.app.Activity;
import android.content.Intent;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Debug;
import android.os.Handler;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.purplebrain.adbuddiz.sdk.AdBuddiz;
import com.purplebrain.adbuddiz.sdk.AdBuddizLogLevel;

import java.io.IOException;
import java.util.ArrayList;

import velraria.henshinother.krdiend.adap.AllAdapter;
import velraria.henshinother.krdiend.util.DataCollection;
import velraria.henshinother.krdiend.util.GoogleAnalyticsRequest;

public class DiendriverHenshinActivity extends Activity{
	AdView adView;
	ImageView imPart1, imPart3, imTunel, btnCard, btnReset, imEfect1, imEfect2, imEfect3, imText, imPlaceCard;
	RelativeLayout btnSmallTunel, btnBigTunel;
	GridView gvCar;
	Animation alphaShow, alphaOut, rotateLeft, rotateRight, upText, moveIn, moveOut;
	private Handler myHandlerAds;
	private Runnable myRunnableAds;
	private Handler myHandlerOther;
	private Runnable myRunnableOther;
	Bundle bunSaved;
	
	// SETTING FOR EXIT APPLICATION PROGRAM
	private static ArrayList<DiendriverHenshinActivity> activities = new ArrayList<DiendriverHenshinActivity>();
	// Each screen joins the list once, when it is made, so the reset's second onCreate does not add it again.
	{
		activities.add(this);
	}
	/**
	 * Finishes every screen still in activities. finish only schedules destruction, so the remove
	 * in onDestroy runs later and does not change the list while this loop walks it.
	 */
	public static void finishAll(){
		for(Activity tmpActivity : activities){
			tmpActivity.finish();
		}
	}
	
	Animation.AnimationListener alphaOutAnimList = new Animation.AnimationListener() {
		@Override
		public void onAnimationEnd(Animation anim) {}
		@Override
		public void onAnimationRepeat(Animation anim) {}
		@Override
		public void onAnimationStart(Animation anim) {}
	};
	
	Animation.AnimationListener alphaAnimList = new Animation.AnimationListener() {
		@Override
		public void onAnimationEnd(Animation anim) {}
		@Override
		public void onAnimationRepeat(Animation anim) {}
		@Override
		public void onAnimationStart(Animation anim) {}
	};
	
	Animation.AnimationListener rotateLeftAnimList = new Animation.AnimationListener() {
		@Override
		public void onAnimationEnd(Animation anim) {}
		@Override
		public void onAnimationRepeat(Animation anim) {}
		@Override
		public void onAnimationStart(Animation anim) {}
	};
	
	Animation.AnimationListener rotateRightAnimList = new Animation.AnimationListener() {
		@Override
		public void onAnimationEnd(Animation anim) {}
		@Override
		public void onAnimationRepeat(Animation anim) {}
		@Override
		public void onAnimationStart(Animation anim) {}
	};
	
	Animation.AnimationListener upAnimList = new Animation.AnimationListener() {
		@Override
		public void onAnimationEnd(Animation anim) {}
		@Override
		public void onAnimationRepeat(Animation anim) {}
		@Override
		public void onAnimationStart(Animation anim) {}
	};
	
	/**
	 * When the outgoing card finishes sliding, it is hidden and its animation is cleared so the
	 * view does not keep the last frame. showCard later makes it visible again with a new image.
	 */
	Animation.AnimationListener moveOutAnimList = new Animation.AnimationListener() {
		@Override
		public void onAnimationEnd(Animation anim) {
			imPlaceCard.setVisibility(View.GONE);
			imPlaceCard.clearAnimation();
		}
		@Override
		public void onAnimationRepeat(Animation anim) {}
		@Override
		public void onAnimationStart(Animation anim) {}
	};
	
	Animation.AnimationListener moveAnimList = new Animation.AnimationListener() {
		@Override
		public void onAnimationEnd(Animation anim) {
		}
		@Override
		public void onAnimationRepeat(Animation anim) {}
		@Override
		public void onAnimationStart(Animation anim) {}
	};
	
	/**
	 * Set by resetAll once a full play has ended, so the next grid pick first slides the old card
	 * out through outCard. defaultData clears it, so after a reset the next pick goes straight to
	 * showCard.
	 */
	Boolean statusInsertCard = false;
	/**
	 * True while the card grid is open; in that state the back key closes the grid instead of
	 * leaving the screen.
	 */
	Boolean statusHorActive = false;
	/**
	 * Chosen in showCard from the card's type, and read by soundWaiting to pick which loop to
	 * play.
	 */
	Boolean statusLoopAttack = false;
	String LOG_TAG = "AdsHenshinBelt";
	/**
	 * Player for the one-shot sounds; soundChange, soundExtra, soundCard and soundEnd each replace
	 * it in turn.
	 */
	MediaPlayer mpOther = null;
	/**
	 * Player for the looping sound that showEfect starts and soundCard stops.
	 */
	MediaPlayer mpWaiting = null;
	
	/**
	 * Grid position of the current card, used as the index into every DataCollection array.
	 */
	int selectCard = 0;
	/**
	 * Copy of selectCard taken when a card is shown, so outCard can draw the previous card after
	 * selectCard has already moved to the new pick.
	 */
	int tempSelectCard = 0;
	
	/**
	 * Stops, releases and drops both players; each is set to null so later null checks skip it.
	 */
	private void clearSound(){
        if (mpOther != null) {
        	mpOther.stop();
        	mpOther.release();
        	mpOther = null;	
        }
        if (mpWaiting != null) {
        	mpWaiting.stop();
        	mpWaiting.release();
        	mpWaiting = null;	
        }
    }
	
	/**
	 * Puts the screen into its no-card state: the effects, the card and the grid are hidden, and
	 * both controls stay disabled until showCard and showEfect enable them in that order.
	 */
	private void defaultData(){
        statusInsertCard = false;
        statusLoopAttack = false;
        imEfect1.setVisibility(View.GONE);
        imEfect2.setVisibility(View.GONE);
        imEfect3.setVisibility(View.GONE);
        imText.setVisibility(View.GONE);
        imPlaceCard.setVisibility(View.GONE);
        gvCar.setVisibility(View.GONE);
        btnSmallTunel.setEnabled(false);
        btnBigTunel.setEnabled(false);
	}
	
	@Override
	public void onBackPressed() {
		// Pending callbacks are cancelled on both branches, so closing the grid also drops a
		// scheduled ad.
		myHandlerAds.removeCallbacks(myRunnableAds);
    	myHandlerOther.removeCallbacks(myRunnableOther);
    	if(statusHorActive){
    		gvCar.setVisibility(View.GONE);
    		statusHorActive = false;
    	}else{
			clearSound();
	        super.onBackPressed();
	        // ExitActivity is started on a new, cleared task; it finishes itself and moves that
	        // task to the back.
	        Intent startMain = new Intent(this, ExitActivity.class);
	        startMain.addCategory(Intent.CATEGORY_HOME);
	        startMain.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP |
	        		Intent.FLAG_ACTIVITY_SINGLE_TOP |
	        		Intent.FLAG_ACTIVITY_NEW_TASK |
	        		Intent.FLAG_ACTIVITY_NO_ANIMATION |
	        		Intent.FLAG_ACTIVITY_CLEAR_TASK);
	        startActivity(startMain);
	        finish();
    	}
	}
	
    @Override
    protected void onCreate(Bundle savedInstanceState) {
    	// The reset button calls onCreate again with the bundle kept from the first call.
    	super.onCreate(savedInstanceState);
    	bunSaved = savedInstanceState;
    	// A new handler is installed on every onCreate, resets included. Its constructor captures
    	// the handler it replaces.
    	Thread.setDefaultUncaughtExceptionHandler(new MyUncaughtExceptionHandler());
        // On reset, inflating again replaces every view, so all the lookups and listeners below
        // must run after this line.
        this.setContentView(R.layout.layout_diendriver);
        imPart1 = (ImageView)findViewById(R.id.im_diend_part1);
        imPart3 = (ImageView)findViewById(R.id.im_diend_part3);
        imPlaceCard = (ImageView)findViewById(R.id.im_place_card);
        imTunel = (ImageView)findViewById(R.id.im_diend_tunel);
        btnCard = (ImageView)findViewById(R.id.btn_card);
        imEfect1 = (ImageView)findViewById(R.id.im_efect_1);
        imEfect2 = (ImageView)findViewById(R.id.im_efect_2);
        imEfect3 = (ImageView)findViewById(R.id.im_efect_3);
        imText = (ImageView)findViewById(R.id.im_text);
        btnSmallTunel = (RelativeLayout)findViewById(R.id.rl_small_tunel);
        btnBigTunel = (RelativeLayout)findViewById(R.id.rl_big_tunel);
        gvCar = (GridView)findViewById(R.id.lvGrid);
        btnReset = (ImageView)findViewById(R.id.iv_logo);
        
        // The grid shows iconCard with nameCard. A tapped position then indexes the same order in
        // cardOn, cardOff, typeCard, soundAttack and logoEfect.
        AllAdapter adapCar = new AllAdapter(DataCollection.iconCard, this, DataCollection.nameCard, 0);
        gvCar.setAdapter(adapCar);
        
        // Runs after the views are found, so a reset also starts with no card, hidden effects and
        // both controls disabled.
        defaultData();
        
        alphaShow 		= AnimationUtils.loadAnimation(this, R.anim.alpha_show);
        alphaShow.setAnimationListener(alphaAnimList);
        alphaOut 		= AnimationUtils.loadAnimation(this, R.anim.alpha_out);
        alphaOut.setAnimationListener(alphaOutAnimList);
        rotateLeft		= AnimationUtils.loadAnimation(this, R.anim.rotate_left);
        rotateLeft.setAnimationListener(rotateLeftAnimList);
        rotateRight 	= AnimationUtils.loadAnimation(this, R.anim.rotate_right);
        rotateRight.setAnimationListener(rotateRightAnimList);
        upText 			= AnimationUtils.loadAnimation(this, R.anim.card_up_move);
        upText.setAnimationListener(upAnimList);
        moveIn 			= AnimationUtils.loadAnimation(this, R.anim.left_in);
        moveIn.setAnimationListener(moveAnimList);
        moveOut 			= AnimationUtils.loadAnimation(this, R.anim.left_out);
        moveOut.setAnimationListener(moveOutAnimList);
        
        // Opening the grid cancels a pending ad, so the ad does not appear over the picker.
        btnCard.setOnClickListener(new View.OnClickListener() {
		    @Override
		    public void onClick(View v) {
		    	statusHorActive = true;
		    	gvCar.setVisibility(View.VISIBLE);
		    	myHandlerAds.removeCallbacks(myRunnableAds);
		    }

		});
        
        // Example: picking position 3 while statusInsertCard is true slides out the old card drawn
        // from tempSelectCard, then shows card 3 after 1000 ms; on the first pick showCard runs at
        // once. btnCard stays disabled until resetAll.
        gvCar.setOnItemClickListener(new AdapterView.OnItemClickListener() {
        	public void onItemClick(android.widget.AdapterView<?> parent,
        		android.view.View view, int position, long id){
				statusHorActive = false;
				selectCard = position;
				btnCard.setImageResource(DataCollection.iconCard[position]);
				btnCard.setEnabled(false);
				if(statusInsertCard){
        			outCard();
        		}else{
        			showCard();
        		}
				gvCar.setVisibility(View.GONE);
        	}
        });
        
        // Placeholders with no data source. The first soundChange and soundWaiting release them
        // before building players that hold real sounds.
        mpOther = new MediaPlayer();
        mpWaiting = new MediaPlayer();
        
        // No-op runnables, so removeCallbacks in onBackPressed and onDestroy has a handler and a
        // runnable before any real one is posted.
        myHandlerAds = new Handler();
		myRunnableAds = new Runnable() {
			@Override
			public void run() {
			}
		};
		
		myHandlerOther = new Handler();
		myRunnableOther = new Runnable() {
			@Override
			public void run() {
			}
		};
		
        btnReset.setOnClickListener(new View.OnClickListener() {
		    @Override
		    public void onClick(View v) {
		    	// Reset stops the sounds, then runs onCreate again, which inflates the layout again
		    	// and rebuilds all views and listeners.
		    	clearSound();
		    	onCreate(bunSaved);
		    }
		});
        
        // Second control press: plays the card's own sound, and the pressed image reverts after
        // 500 ms. The control stays disabled until showEfect enables it again.
        btnSmallTunel.setOnClickListener(new View.OnClickListener() {
		    @Override
		    public void onClick(View v) {
		    	imTunel.setImageResource(R.drawable.im_diendrive_part2_btn_click);
		    	soundCard();
		    	btnSmallTunel.setEnabled(false);
		    	myHandlerOther = new Handler();
				myRunnableOther = new Runnable() {
					@Override
					public void run() {
						imTunel.setImageResource(R.drawable.im_diendrive_part2_btn_normal);
					}
				};
				myHandlerOther.postDelayed(myRunnableOther, 500);
		    }
		});
        
        // First control press once a card is in: switches the parts and the card to their on
        // images and starts the intro, whose end calls showEfect.
        btnBigTunel.setOnClickListener(new View.OnClickListener() {
		    @Override
		    public void onClick(View v) {
		    	imPart1.setImageResource(R.drawable.im_diendrive_part1);
		    	imPart3.setImageResource(R.drawable.im_diendrive_part3);
		    	imPlaceCard.setImageResource(DataCollection.cardOn[selectCard]);
		    	soundChange();
		    	btnBigTunel.setEnabled(false);
		    }
		});
        
        RelativeLayout btnShare = (RelativeLayout)findViewById(R.id.rl_share);
        RelativeLayout btnRingtone = (RelativeLayout)findViewById(R.id.rl_ringtone);
        btnShare.setOnClickListener(new View.OnClickListener() {
		    @Override
		    public void onClick(View v) {
		    	goToShare();
		    }
		});
        
        btnRingtone.setOnClickListener(new View.OnClickListener() {
		    @Override
		    public void onClick(View v) {
		    	goToRingtone();
		    }
		});
        
        GoogleAnalyticsRequest.setRequestAnalytics(this, "Diend Driver");
        buildAds();
    }
    
    /**
     * The banner starts hidden and is shown only after an ad loads or opens, so a failed load
     * leaves no empty space.
     */
    private void buildAds(){
	    adView = (AdView) this.findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder().build();
		adView.setVisibility(View.GONE);
		adView.loadAd(adRequest);
		adView.setAdListener(new AdListener() {
			@Override
			public void onAdOpened() {
				adView.setVisibility(View.VISIBLE);
			}
			@Override
			public void onAdLoaded() {
				adView.setVisibility(View.VISIBLE);
			}
	    });
    }
    
    /**
     * Opens RingtoneActivity with a left slide; this screen is not finished, so it stays on the
     * back stack.
     */
    private void goToRingtone(){
    	Intent it = new Intent(DiendriverHenshinActivity.this, RingtoneActivity.class);     
		startActivity(it);
		overridePendingTransition(R.anim.trans_left_in, R.anim.trans_left_out);
    }
    
    /**
     * Sends a fixed plain-text message and subject through the system chooser.
     */
    private void goToShare(){
    	Intent sharingIntent = new Intent(Intent.ACTION_SEND);
		sharingIntent.setType("text/plain");
		String shareBody = "Check out ~ Kamen Rider Diendriver Henshin ~ "+ " in http://rider-apps.example";
		sharingIntent.putExtra(android.content.Intent.EXTRA_TEXT, shareBody);
		sharingIntent.putExtra(Intent.EXTRA_SUBJECT, "Diendriver Henshin");
		startActivity(Intent.createChooser(sharingIntent, "Share using"));
    }
    
    /**
     * Releases the players and cancels the callbacks stored last. Removing this screen from
     * activities stops finishAll from reaching a destroyed screen.
     */
    @Override
    public void onDestroy(){
    	super.onDestroy();
    	clearSound();
    	myHandlerAds.removeCallbacks(myRunnableAds);
    	myHandlerOther.removeCallbacks(myRunnableOther);
    	activities.remove(this);
    	AdBuddiz.onDestroy();
    }
    
    @Override
    public void onPause(){
    	super.onPause();
    }
   
    @Override
    public void onResume(){
    	super.onResume();
    }
    
    /**
     * Shows the previous card from tempSelectCard in its off state, slides it out, and shows the
     * new card after 1000 ms. moveOutAnimList hides the view when the slide ends, before showCard
     * makes it visible again.
     */
    private void outCard(){
		imPart1.setImageResource(R.drawable.im_diendrive_part1_off);
    	imPart3.setImageResource(R.drawable.im_diendrive_part3_off);
    	imPlaceCard.setImageResource(DataCollection.cardOff[tempSelectCard]);
    	imPlaceCard.startAnimation(moveOut);
    	// Each delayed step creates a new Handler and Runnable and stores them in the shared
    	// fields, so onBackPressed and onDestroy cancel only the one stored last.
    	myHandlerOther = new Handler();
		myRunnableOther = new Runnable() {
			@Override
			public void run() {
				showCard();
			}
		};
		myHandlerOther.postDelayed(myRunnableOther, 1000);
	}
	
	/**
	 * Slides the selected card in using its off image, and records it in tempSelectCard for a
	 * later outCard.
	 */
	private void showCard(){
		imPlaceCard.setImageResource(DataCollection.cardOff[selectCard]);
		imPlaceCard.setVisibility(View.VISIBLE);
        imPlaceCard.startAnimation(moveIn);
        tempSelectCard = selectCard;
        // Example: typeCard "diend attack" sets statusLoopAttack, so soundWaiting later loops
        // looping_attack; a type such as "diend" clears it, and looping_henshin plays instead.
        if(DataCollection.typeCard[selectCard].equals("diend attack") || DataCollection.typeCard[selectCard].equals("final attack diend") || DataCollection.typeCard[selectCard].equals("final form decade")){
        	statusLoopAttack = true;
        }else{
        	statusLoopAttack = false;
        }
		myHandlerOther = new Handler();
		myRunnableOther = new Runnable() {
			@Override
			public void run() {
				btnBigTunel.setEnabled(true);
			}
		};
		// The large control unlocks 800 ms after the slide-in starts.
		myHandlerOther.postDelayed(myRunnableOther, 800);
	}
	
	/**
	 * Reached only from the intro sound's completion listener, so the effects appear only after
	 * that sound has played to its end.
	 */
	private void showEfect(){
		soundExtra();
		int dataText;
		int dataLingDalam;
		int dataLingLuar;
		String data = DataCollection.nameCard[selectCard]; 
		// Example: the name "Barrier" gets the attack text with the red rings, "Final Form Ride
		// Decade" gets the final form text with the attack rings, and any name not listed gets
		// txt_kamen_ride with the red rings.
		if(data.equals("Diend Power Up") || data.equals("Barrier") || data.equals("Blast") || data.equals("Cross Attack") || data.equals("Illusion") || data.equals("Invisible") || data.equals("Gekijyouban")){
			dataText = R.drawable.txt_attack_rider;
		}else if(data.equals("Final Attack Ride Diend")){
			dataText = R.drawable.txt_final_attack_rider;
		}else if(data.equals("Final Form Ride Decade")){
			dataText = R.drawable.txt_final_form_rider;
		}else{
			dataText = R.drawable.txt_kamen_ride;
		}
		if(data.equals("Final Attack Ride Diend") || data.equals("Final Form Ride Decade")){
			dataLingDalam = R.drawable.im_link_attack_dalam;
			dataLingLuar = R.drawable.im_link_attack_luar;
		}else{
			dataLingDalam = R.drawable.im_link_red_dalam;
			dataLingLuar = R.drawable.im_link_red_luar;
		}
		
        // The images are set as backgrounds, and logoEfect supplies the card's centre image.
        imEfect1.setBackgroundResource(dataLingDalam);
        imEfect2.setBackgroundResource(DataCollection.logoEfect[selectCard]);
        imEfect3.setBackgroundResource(dataLingLuar);
        imText.setBackgroundResource(dataText);
        imEfect1.setVisibility(View.VISIBLE);
        imEfect2.setVisibility(View.VISIBLE);
        imEfect3.setVisibility(View.VISIBLE);
        imText.setVisibility(View.VISIBLE);
        imEfect1.startAnimation(rotateLeft);
        imEfect2.startAnimation(alphaShow);
        imEfect3.startAnimation(rotateRight);
        imText.startAnimation(upText);
        // The loop starts while soundExtra's announcement is still playing on mpOther, so the two
        // players sound together.
        soundWaiting();
        // The small control unlocks only now, after the effects have started.
        btnSmallTunel.setEnabled(true);
	}
	
	/**
	 * Fades all four effect views with one shared alphaOut animation; their visibility is not
	 * changed here.
	 */
	private void offEfect(){
		imEfect1.startAnimation(alphaOut);
        imEfect2.startAnimation(alphaOut);
        imEfect3.startAnimation(alphaOut);
        imText.startAnimation(alphaOut);
	}
	
	private void soundChange(){
		if (mpOther != null) {
			mpOther.release();
		}
		mpOther = new MediaPlayer();
        // A raw resource is addressed by an android.resource URI built from the package name and
        // the resource id.
        Uri mUri = Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.intro_efect);
        try {                                     
            mpOther.setAudioStreamType(AudioManager.STREAM_MUSIC);
            mpOther.setDataSource(getApplicationContext(), mUri);
            mpOther.prepare();
            mpOther.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                public void onCompletion(MediaPlayer mp) {
                	showEfect();
                }
            });
            mpOther.start();
        } catch (Exception e) {
        }
	}
	
	/**
	 * Releasing mpWaiting also drops its completion listener, so soundWaiting does not restart the
	 * loop. The card's sound comes from soundAttack[selectCard], and its end leads to soundEnd.
	 */
	private void soundCard(){
		if (mpWaiting != null) {
        	mpWaiting.stop();
        	mpWaiting.release();
        	mpWaiting = null;	
        }
		
		// The extra sound may still be playing here; it releases itself when it ends.
		mpOther = new MediaPlayer();
        Uri mUri = Uri.parse("android.resource://" + getPackageName() + "/" + DataCollection.soundAttack[selectCard]);
        try {                                     
            mpOther.setAudioStreamType(AudioManager.STREAM_MUSIC);
            mpOther.setDataSource(getApplicationContext(), mUri);
            mpOther.prepare();
            mpOther.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                public void onCompletion(MediaPlayer mp) {
                	soundEnd();
                }
            });
            mpOther.start();
        } catch (Exception e) {
        }
	}
	
	/**
	 * Picks the announcement by typeCard. Example: "final attack diend other" plays
	 * final_attact_rider_other, and any type not listed plays kamen_ride.
	 */
	private void soundExtra(){
		if (mpOther != null) {
			mpOther.release();
		}
		mpOther = new MediaPlayer();
        Uri mUri;
        if(DataCollection.typeCard[selectCard].equals("diend attack")){
        	mUri = Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.attack_ride);
        }else if(DataCollection.typeCard[selectCard].equals("diend other")){
        	mUri = Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.kaijin_ride);
        }else if(DataCollection.typeCard[selectCard].equals("final attack diend")){
        	mUri = Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.final_attack_ride);
        }else if(DataCollection.typeCard[selectCard].equals("final attack diend other")){
        	mUri = Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.final_attact_rider_other);
        }else if(DataCollection.typeCard[selectCard].equals("final form decade")){
        	mUri = Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.final_form_ride);
        }else{
        	mUri = Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.kamen_ride);
        }
        try {                                     
            mpOther.setAudioStreamType(AudioManager.STREAM_MUSIC);
            mpOther.setDataSource(getApplicationContext(), mUri);
            mpOther.prepare();
            mpOther.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                public void onCompletion(MediaPlayer mp) {
                	// The player releases itself, but mpOther is cleared only if no later sound
                	// has taken the field, so a newer player is never set to null.
                	mp.release();
                	if (mpOther == mp) {
                		mpOther = null;
                	}
                }
            });
            mpOther.start();
        } catch (Exception e) {
        }
	}
	
	/**
	 * Picks the closing sound by typeCard; each listed type has its own sound, and any other, such
	 * as "diend other", plays efect_end_rider. Its end calls resetAll.
	 */
	private void soundEnd(){
		// mpOther here is the card's player, which has just finished; it is released before being
		// replaced.
		if (mpOther != null) {
			mpOther.release();
		}
		mpOther = new MediaPlayer();
        Uri mUri;
        if(DataCollection.typeCard[selectCard].equals("diend")){
        	mUri = Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.henshin_diend_finish);
        }else if(DataCollection.typeCard[selectCard].equals("diend attack")){
        	mUri = Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.attack_ride_efect);
        }else if(DataCollection.typeCard[selectCard].equals("final attack diend")){
        	mUri = Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.final_attack_ride_end);
        }else if(DataCollection.typeCard[selectCard].equals("agito")){
        	mUri = Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.sfx_rider_agito);
        }else if(DataCollection.typeCard[selectCard].equals("blade")){
        	mUri = Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.sfx_rider_blade);
        }else if(DataCollection.typeCard[selectCard].equals("decade")){
        	mUri = Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.sfx_rider_decade);
        }else if(DataCollection.typeCard[selectCard].equals("deno")){
        	mUri = Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.sfx_rider_deno);
        }else if(DataCollection.typeCard[selectCard].equals("faiz")){
        	mUri = Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.sfx_rider_faiz);
        }else if(DataCollection.typeCard[selectCard].equals("hibiki")){
        	mUri = Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.sfx_rider_hibiki);
        }else if(DataCollection.typeCard[selectCard].equals("kabuto")){
        	mUri = Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.sfx_rider_kabuto);
        }else if(DataCollection.typeCard[selectCard].equals("kiva")){
        	mUri = Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.sfx_rider_kiva);
        }else if(DataCollection.typeCard[selectCard].equals("ryuki")){
        	mUri = Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.sfx_rider_ryuki);
        }else{
        	mUri = Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.efect_end_rider);
        }
        try {                                     
            mpOther.setAudioStreamType(AudioManager.STREAM_MUSIC);
            mpOther.setDataSource(getApplicationContext(), mUri);
            mpOther.prepare();
            mpOther.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                public void onCompletion(MediaPlayer mp) {
                	resetAll();
                }
            });
            mpOther.start();
        } catch (Exception e) {
        }
	}
	
	/**
	 * Builds a new player on every completion, releasing the finished one, so the sound loops until
	 * soundCard or clearSound stops it.
	 */
	private void soundWaiting(){
		if (mpWaiting != null) {
			mpWaiting.release();
		}
		mpWaiting = new MediaPlayer();
        Uri mUri;
        // statusLoopAttack was set in showCard for the current card.
        if(statusLoopAttack){
        	mUri = Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.looping_attack);
        }else{
        	mUri = Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.looping_henshin);
        }
        try {                                     
            mpWaiting.setAudioStreamType(AudioManager.STREAM_MUSIC);
            mpWaiting.setDataSource(getApplicationContext(), mUri);
            mpWaiting.prepare();
            mpWaiting.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                public void onCompletion(MediaPlayer mp) {
                	soundWaiting();
                }
            });
            mpWaiting.start();
        } catch (Exception e) {
        }
	}
	
	/**
	 * Ends a play: fades the effects, re-enables the card button and marks a card as inserted, so
	 * the next pick goes through outCard. An ad shows 10 s later unless the grid is opened or back
	 * is pressed first.
	 */
	private void resetAll(){
		offEfect();
    	btnCard.setEnabled(true);
    	statusInsertCard = true;
    	myHandlerAds = new Handler();
		myRunnableAds = new Runnable() {
			@Override
			public void run() {
				showAds();
			}
		};
		myHandlerAds.postDelayed(myRunnableAds, 10000);
	}
	
	/**
	 * Caches and then shows a full-screen AdBuddiz ad, with this screen as its host.
	 */
	private void showAds(){
		AdBuddiz.setLogLevel(AdBuddizLogLevel.Info);
		AdBuddiz.setPublisherKey("YOUR_ADBUDDIZ_PUBLISHER_KEY");
		AdBuddiz.cacheAds(this);
		AdBuddiz.showAd(this);
	}
	
	//THIS CLASS FOR CATCH THE EXCEPTION
	public static class MyUncaughtExceptionHandler implements Thread.UncaughtExceptionHandler{
		// The handler in place before, which ends the process; one left by an earlier onCreate is
		// skipped, so each error is printed once.
		private final Thread.UncaughtExceptionHandler previous;
		public MyUncaughtExceptionHandler(){
			// This runs before onCreate installs the new instance, so current is the handler about
			// to be replaced.
			Thread.UncaughtExceptionHandler current = Thread.getDefaultUncaughtExceptionHandler();
			previous = current instanceof MyUncaughtExceptionHandler ? ((MyUncaughtExceptionHandler) current).previous : current;
		}
	    @Override
	    public void uncaughtException(Thread thread, Throwable ex) {
	    	// Only an OutOfMemoryError writes a heap dump; every error is then printed and handed on
	    	// to the previous handler.
	    	if(ex.getClass().equals(OutOfMemoryError.class)){
		    	try {
		    		// The dump goes to a fixed path on external storage; an IOException there is
		    		// printed, and handling carries on.
		    		Debug.dumpHprofData("/sdcard/dump.hprof");
				} catch (IOException e) {
					e.printStackTrace();
				}
	    	}
	        ex.printStackTrace();
	        if (previous != null) {
	        	previous.uncaughtException(thread, ex);
	        }
	    }
	}
}
