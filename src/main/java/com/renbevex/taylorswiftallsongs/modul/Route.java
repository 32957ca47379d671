package com.renbevex.taylorswiftallsongs.modul;

import android.app.Activity;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.renbevex.taylorswiftallsongs.R;

/**
 * Swaps the fragment shown in R.id.frame. Every move is put on the back stack.
 */
public class Route {

    public static void gotofragment(FragmentManager fm, Fragment fragment) {
        fm.beginTransaction().replace(R.id.frame, fragment).addToBackStack(null).commit();
    }

    /**
     * Clears the back stack first, so each bottom navigation tab starts anew.
     */
    public static void gotofragmentbotnav(FragmentManager fm, Fragment fragment) {
        fm.popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        gotofragment(fm, fragment);
    }

    public static void gotofragmentplayer(FragmentManager fm, Fragment fragment, String tag) {
        gotofragmentwithTag(fm, fragment, tag);
    }

    /**
     * The tag lets the fragment be found later with findFragmentByTag.
     */
    public static void gotofragmentwithTag(FragmentManager fm, Fragment fragment, String tag) {
        fm.beginTransaction().replace(R.id.frame, fragment, tag).addToBackStack(null).commit();
    }

    public static void backPress(Activity activity) {
        activity.onBackPressed();
    }
}
