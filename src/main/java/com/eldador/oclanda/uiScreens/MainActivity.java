/*
 * Runs the launch screen: onCreate applies the saved dark-mode choice, inflates the drawer layout
 * and wires its controls, then either passes a ConsentFormLoadListener to consentInformation.b or
 * calls continueAfterConsent directly, which fills the wallpaper list and opens ImageViewActivity
 * on a tap. The binding made in onCreate is what every later step reads. Back closes normally only
 * once a review flag is saved in the default preferences.
 */
package com.eldador.oclanda.uiScreens;

import android.app.UiModeManager;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.widget.ArrayAdapter;

import app.databinding.ActivityMainBinding;
import app.wallpaper.ActivityResultAdapter;
import app.wallpaper.ConsentFormLoadListener;
import app.wallpaper.DarkModeToggleListener;
import app.wallpaper.DrawerToggleListener;
import app.wallpaper.ReviewFlowCallback;
import app.wallpaper.ShareAppListener;
import app.wallpaper.SwitchingClickListener;

import b6.u0_2;

import com.eldador.oclanda.utils.MyApplication;

import eldador.oclanda.R;

/**
 * The launcher: asks for consent when it is required, then lists the wallpapers. The drawer holds
 * dark mode, share and rate; back asks once for an in-app review.
 */
public class MainActivity extends g.d_2 {
    public ActivityMainBinding binding;
    public u0_2 consentInformation;
    public f8.b_2 consentForm;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The same preference drives both the night-mode constant passed below and the switch
        // state, so the switch opens matching the mode actually applied.
        boolean darkMode = PreferenceManager.getDefaultSharedPreferences(this).getBoolean("Key_auto_dark_mode", false);
        g.g_2.x(darkMode ? UiModeManager.MODE_NIGHT_YES : UiModeManager.MODE_NIGHT_NO);
        super.onCreate(savedInstanceState);
        binding = ActivityMainBinding.inflate(getLayoutInflater());
        setContentView(binding.drawerLayout);
        binding.drawerMenu.darkModeSwitch.setChecked(darkMode);
        binding.menuButton.setOnClickListener(new DrawerToggleListener(this));
        binding.drawerMenu.darkModeSwitch.setOnClickListener(new DarkModeToggleListener(this));
        binding.drawerMenu.shareApp.setOnClickListener(new ShareAppListener(this));
        // The first argument selects what SwitchingClickListener does; LibraryCallsTest drives
        // index 1 on a password field, while 0 serves the rate entry here.
        binding.drawerMenu.rateApp.setOnClickListener(new SwitchingClickListener(0, this));
        consentInformation = new u0_2(this);
        // Only a stored status of 2 takes the listener path; any other value, and a missing key
        // read as 0, fills the list at once.
        if (consentInformation.a.b.getInt("consent_status", 0) == 2) {
            consentInformation.b(this, new ConsentFormLoadListener(this));
        } else {
            continueAfterConsent();
        }
    }

    /** Shows the wallpaper list; a tap opens the viewer on that wallpaper. */
    public void continueAfterConsent() {
        // On the status-2 path onCreate never calls this, so the list stays without an adapter
        // until something holding this activity does.
        String[] names = getResources().getStringArray(R.array.wallpaper_names);
        String[] categories = getResources().getStringArray(R.array.wallpaper_categories);
        binding.wallpaperList.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, names));
        // The viewer receives both full arrays plus the tapped index rather than a single entry,
        // so it can page on from there.
        binding.wallpaperList.setOnItemClickListener((parent, view, position, id) -> startActivity(
                new Intent(this, ImageViewActivity.class)
                        .putExtra("POSITION_ID", position)
                        .putExtra("IMAGE_ARRAY", names)
                        .putExtra("IMAGE_CATNAME", categories)));
        if (MyApplication.adsEnabled) {
            u4.a_2.b(this, getString(R.string.admob_interstitial_id), new j4.e_2(new j4.e_2.a_2()),
                    new ActivityResultAdapter(this));
        }
    }

    @Override
    public void onBackPressed() {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(this);
        // Once the flag is set, back behaves as usual; until then super.onBackPressed is skipped
        // and whether the screen closes rests with ReviewFlowCallback, which gets this activity
        // and the manager.
        if (preferences.getBoolean("KEY_IS_REVIEW_DONE", false)) {
            super.onBackPressed();
            return;
        }
        b8.e_2 manager = new b8.e_2(this);
        e8.n_2 task = manager.a();
        task.b.a(new e8.g_2(e8.e_2.a, new ReviewFlowCallback(this, manager)));
        task.c();
    }
}
