/*
 * Finishes itself as soon as it is created and moves its task to the back, so starting it on a
 * cleared task leaves the app.
 */
package velraria.henshinother.krdiend;

import android.app.Activity;
import android.os.Bundle;

public class ExitActivity extends Activity {
	
	@Override
    public void onBackPressed() {
        super.onBackPressed();
        moveTaskToBack(true);
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        onBackPressed();
    }
}
