/*
 * Exit screen whose three buttons share one listener class, ExitClickListener, each instance bound
 * to this activity and told apart only by the action number it is given.
 */
package demo.ads;

import android.os.Bundle;

import com.example.dpmaker.R;

import base.BaseActivity;
import demo.ads.helpers.ExitClickListener;

/**
 * Opened by back on the home screen: Share (action 0), Exit (1) and Cancel (2).
 */
public class ExitScreen extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exit);
        findViewById(R.id.exitShare).setOnClickListener(new ExitClickListener(this, 0));
        findViewById(R.id.exitYes).setOnClickListener(new ExitClickListener(this, 1));
        findViewById(R.id.exitNo).setOnClickListener(new ExitClickListener(this, 2));
    }
}
