package br.com.dina.ui.example;

import android.app.Activity;
import android.os.Bundle;

import com.elvoza.R;

/**
 * Shows the app's about text (row 9 of the home list).
 */
public class About extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.about);
    }
}
