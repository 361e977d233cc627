/*
 * Activity that shows one horoscope selection screen chosen by the caller. The intent extra
 * FRAGMENT_NAME holds the ordinal of a FragmentsList constant; on first creation that index picks
 * one of four fragments, which gets the whole extras bundle as its arguments and is added to
 * main_astro_selection. The home button finishes the activity.
 */
package com.zalvara.android.feature.astro;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.gujaratishaadi.android.R;
import com.zalvara.android.feature.base.BaseActivity;
import com.zalvara.android.feature.horoscope.AstroCityFragment;
import com.zalvara.android.feature.horoscope.AstroCountryFragment;
import com.zalvara.android.feature.horoscope.AstroFormatFragment;
import com.zalvara.android.feature.horoscope.AstroLanguageFragment;

public class AstroViewsSelectionActivity extends BaseActivity {

    /**
     * Callers pass ordinals of these constants, so reordering or inserting one changes which
     * fragment an existing int opens.
     */
    public enum FragmentsList {
        AstroLanguageFragment,
        AstroCountryFragment,
        AstroFormatFragment,
        AstroCityFragment
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_astro_views_selection);

        Bundle bundle = getIntent() != null ? getIntent().getExtras() : null;
        // Only on a fresh start; after recreation the fragment manager restores the fragment
        // already added, and adding again would stack a second one.
        if (savedInstanceState == null) {
            showSelectedFragment(bundle);
        }

        setStatusBarColorForLollyPop();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    private void showSelectedFragment(Bundle bundle){

        Fragment showThisFragment = null;

        // starts a fragment transaction
        FragmentTransaction transaction = getSupportFragmentManager()
                .beginTransaction();
        // A missing key reads as 0 and opens AstroLanguageFragment; 3 opens AstroCityFragment, and
        // any value outside 0..3 throws ArrayIndexOutOfBoundsException. bundle must not be null
        // here.
        FragmentsList fragmentNameFromBundle = FragmentsList.values()[bundle.getInt("FRAGMENT_NAME")];
        switch (fragmentNameFromBundle) {
            case AstroLanguageFragment:
                showThisFragment = new AstroLanguageFragment();
                break;
            case AstroCountryFragment:
                showThisFragment = new AstroCountryFragment();
                break;
            case AstroFormatFragment:
                showThisFragment = new AstroFormatFragment();
                break;
            case AstroCityFragment:
                showThisFragment = new AstroCityFragment();
                break;
        }

        if (showThisFragment != null) {
            showThisFragment.setArguments(bundle);
            // places the fragment into the container, then commits
            transaction.add(R.id.main_astro_selection, showThisFragment);
            transaction.commit();
        }

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                return true;
            default:
                break;
        }
        return super.onOptionsItemSelected(item);
    }
}
