/*
 * Shows the home fragment as the activity's whole content, added only on a first creation.
 */
package com.telrara.livewallpaper.activity;

import android.app.Activity;
import android.os.Bundle;

import com.telrara.livewallpaper.fragment.HomeFragment;

public class MainActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A recreated activity gets its fragment back from the fragment manager.
        if (savedInstanceState == null) {
            // The tag is how other code finds this fragment again through findFragmentByTag, as
            // the tests do.
            getFragmentManager().beginTransaction()
                    .add(android.R.id.content, HomeFragment.launch(0), HomeFragment.TAG)
                    .commit();
        }
    }
}
