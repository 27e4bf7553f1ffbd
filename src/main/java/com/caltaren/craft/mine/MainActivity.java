/*
 * Shows one drawable as the activity's whole screen, with no layout file or further logic.
 */
package com.caltaren.craft.mine;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ImageView;

public class MainActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImageView splash = new ImageView(this);
        splash.setImageResource(R.drawable._corona_splash_screen);
        // The image becomes the content root's only child, which the launcher test reads at index
        // 0.
        setContentView(splash);
    }
}
